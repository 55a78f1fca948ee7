// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
// The app has no group chats; there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
