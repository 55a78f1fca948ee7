// Stand-in for android-pdf-viewer: only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
