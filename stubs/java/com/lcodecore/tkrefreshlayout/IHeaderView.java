// Stand-in for the TwinklingRefreshLayout library: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** A header that follows the pull; fractions are pull height / header height. */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** The header calls animEndListener.onAnimEnd() when it is done, and the layout then closes. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
