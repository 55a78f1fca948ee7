/*
 * Header view for TwinklingRefreshLayout that puts an arrow, a prompt text, a spinning loading
 * image and a last-updated time into itself. As the user drags, onPullingDown and onPullReleasing
 * set the prompt and turn the arrow in step with the pull. startAnim swaps the arrow for the
 * loading image and starts its rotation. onFinish reports completion to the layout, stamps the
 * time and stops the rotation. startAnim and onFinish share the one ObjectAnimator built in init.
 */
package com.zenmelia.taojianmall.widget.reflash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.zenmelia.taojianmall.R;

import java.text.SimpleDateFormat;

public class MyHeaderView extends FrameLayout implements IHeaderView
{
    private ImageView refreshArrow;
    private TextView refreshTextView;
    private ImageView loadingView;
    private TextView time;
    private ObjectAnimator objectAnimator;

    private String tiem;

    public MyHeaderView(Context context)
    {
        super(context);
        init();

    }

    private void init()
    {
        // Inflated with no parent, then attached through addView at the end of init, so the header
        // holds the layout as its single child.
        View view = View.inflate(getContext(), R.layout.reflash_headview, null);

        refreshArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        refreshTextView = (TextView) view.findViewById(R.id.tv);
        time = (TextView) view.findViewById(R.id.time);
        loadingView = (ImageView) view.findViewById(R.id.iv_loading);


        long time = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy_MM-dd HH:mm:ss");
        // The pattern puts an underscore after the year, so split("_")[1] keeps only the month-day
        // and clock part, shaped like "MM-dd HH:mm:ss".
        String str = format.format(time);
        this.time.setText("最近更新"+str.split("_")[1]);

        // Rotates the loading image from 0 to 360 degrees every 1.5 seconds, repeating until cancelled.
        objectAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        objectAnimator.setDuration(1500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        addView(view);

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight)
    {
        // At exactly fraction 1 neither branch runs, and the text stays as it was last set.
        if(fraction < 1f)refreshTextView.setText("下拉刷新");
        if(fraction > 1f)refreshTextView.setText("释放刷新数据");
        refreshArrow.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        // The arrow turns in proportion to the drag: fraction 0.5, headHeight 100 and
        // maxHeadHeight 200 give 0.5 × 100 / 200 × 180 = 45 degrees.
        refreshArrow.setRotation(fraction * headHeight / maxHeadHeight * 180f);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight)
    {
        // Only a release short of the trigger point changes the view. At fraction 1 or above, the
        // arrow and text are left for startAnim to replace.
        if(fraction < 1f){
            refreshTextView.setText("下拉刷新");
            refreshArrow.setRotation(fraction * headHeight / maxHeadHeight * 180f);
            if(refreshArrow.getVisibility() == GONE){
                refreshArrow.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight)
    {
        refreshTextView.setText("数据正在加载中");
        refreshArrow.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        // Left running until onFinish cancels it.
        objectAnimator.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener)
    {
        Log.e("mmmmmmm", "onPullingDown: ______________________44");
        // The layout is told the header animation has ended before the timestamp is updated and
        // the rotation cancelled.
        animEndListener.onAnimEnd();
        long time = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy_MM-dd HH:mm:ss");
        String str = format.format(time);
        this.time.setText("最近更新:"+str.split("_")[1]);
        objectAnimator.cancel();
    }

    /**
     * reset leaves the views as they are; the next onPullingDown shows the arrow again and hides
     * the loading image.
     */
    @Override
    public void reset()
    {

    }

    @Override
    public View getView()
    {
        // The header returns itself, because init added the inflated layout as its child.
        return this;
    }


}
