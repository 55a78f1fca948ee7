// Stand-in for the SmartRefreshLayout library: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** Handed to a header when it is set up; this app's header does not use it. */
public interface RefreshKernel {
}
