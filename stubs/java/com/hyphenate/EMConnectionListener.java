// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
