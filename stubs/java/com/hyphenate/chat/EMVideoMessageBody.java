// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
    private String localUrl;
    private String localThumb;
    private int length;

    public EMVideoMessageBody(String localUrl, String localThumb, int length) {
        this.localUrl = localUrl;
        this.localThumb = localThumb;
        this.length = length;
    }
}
