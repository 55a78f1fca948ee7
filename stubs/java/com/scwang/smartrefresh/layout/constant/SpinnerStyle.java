// Stand-in for the SmartRefreshLayout library: only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves: Translate moves it along with the content. */
public enum SpinnerStyle {
    Translate
}
