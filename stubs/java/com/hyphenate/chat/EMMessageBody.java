// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
