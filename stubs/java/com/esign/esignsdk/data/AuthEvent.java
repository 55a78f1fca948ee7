// Stand-in for the e-sign SDK: only the members this app calls. The EventBus event the SDK
// posts with a JSON result.
package com.esign.esignsdk.data;

public class AuthEvent {
    public String result;

    public AuthEvent(String result) {
        this.result = result;
    }
}
