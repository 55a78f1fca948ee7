// Stand-in for the e-sign SDK: only the members this app calls. Signing and face checks are not
// rebuilt: the H5 page never opens and no AuthEvent is ever posted, so nothing is signed.
package com.esign.esignsdk;

import android.app.Activity;

public class EsignSdk {
    private static final EsignSdk instance = new EsignSdk();

    public static EsignSdk getInstance() {
        return instance;
    }

    public void startH5Activity(Activity activity, String url) {
    }

    public void finishH5Activity() {
    }
}
