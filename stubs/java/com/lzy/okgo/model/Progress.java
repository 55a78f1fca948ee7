// Stand-in for the OkGo library: only the members this app calls.
package com.lzy.okgo.model;

/** How far a transfer has got, in bytes. totalSize is -1 when the length is not known. */
public class Progress {
    public long currentSize;
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
