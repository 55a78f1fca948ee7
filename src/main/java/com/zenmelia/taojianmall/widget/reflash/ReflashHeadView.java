/*
 * RefreshHeader for SmartRefreshLayout that uses the same reflash_headview layout of arrow,
 * prompt, spinning loader and last-updated time. It changes its look only in onStateChanged. Idle
 * and pull states point the arrow at 0 degrees, the release-ready state turns it to 180, and
 * refreshing hides it and spins the loader. onFinish stops the spin and stamps the time, and the
 * arrow comes back when the state returns to None. Several callbacks are left empty.
 */
package com.zenmelia.taojianmall.widget.reflash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.zenmelia.taojianmall.R;

import java.text.SimpleDateFormat;

public class ReflashHeadView extends LinearLayout implements RefreshHeader {
	private ImageView refreshArrow;
	private TextView refreshTextView;
	private ImageView loadingView;
	private TextView time;
	private ObjectAnimator objectAnimator;
	private String tiem;

	public ReflashHeadView(Context context) {
		super(context);
		// Centers the inflated layout horizontally inside this LinearLayout.
		setGravity(Gravity.CENTER_HORIZONTAL);
		init();
	}

	private void init() {
		View view = View.inflate(getContext(), R.layout.reflash_headview, null);
		refreshArrow = (ImageView) view.findViewById(R.id.iv_arrow);
		refreshTextView = (TextView) view.findViewById(R.id.tv);
		time = (TextView) view.findViewById(R.id.time);
		loadingView = (ImageView) view.findViewById(R.id.iv_loading);

		long time = System.currentTimeMillis();
		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat format = new SimpleDateFormat("yyyy_MM-dd HH:mm:ss");
		String str = format.format(time);
		// The underscore after the year lets split("_")[1] keep only the "MM-dd HH:mm:ss" part.
		this.time.setText("最近更新" + str.split("_")[1]);

		// Makes a full turn every 1.5 seconds and repeats without end until onFinish cancels it.
		objectAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360);
		objectAnimator.setDuration(1500);
		objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
		objectAnimator.setRepeatMode(ValueAnimator.RESTART);
		addView(view);
	}

	@NonNull
	@Override
	public View getView() {
		return this;
	}

	@Override
	public SpinnerStyle getSpinnerStyle() {
		// Translate makes the header move down with the content as it is pulled.
		return SpinnerStyle.Translate;
	}

	@Override
	public void setPrimaryColors(@ColorInt int... colors) {

	}

	@Override
	public void onInitialized(@NonNull RefreshKernel kernel, int height,
			int extendHeight) {

	}

	@Override
	public void onMoving(boolean isDragging, float percent, int offset,
			int height, int maxDragHeight) {

	}

	@Override
	public void onReleased(@NonNull RefreshLayout layout, int height,
			int maxDragHeight) {

	}

	@Override
	public void onStartAnimator(@NonNull RefreshLayout layout, int height,
			int maxDragHeight) {

		// The animator is also started when the state becomes Refreshing.
		objectAnimator.start();
	}

	@Override
	public int onFinish(@NonNull RefreshLayout layout, boolean success) {
		objectAnimator.cancel();
		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat format = new SimpleDateFormat("yyyy_MM-dd HH:mm:ss");
		time.setText("最近更新" + format.format(System.currentTimeMillis()).split("_")[1]);
		// Zero asks the layout for no extra delay before it closes the header.
		return 0;
	}

	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout,
			@NonNull RefreshState oldState, @NonNull RefreshState newState) {
		switch (newState) {
		case None:
		case PullDownToRefresh:
			refreshTextView.setText("下拉刷新");
			// animate() turns the arrow smoothly back to 0 degrees instead of jumping. The
			// visibility swap runs only when the Refreshing state had hidden the arrow.
			refreshArrow.animate().rotation(0);
			if (refreshArrow.getVisibility() == GONE) {
				refreshArrow.setVisibility(VISIBLE);
				loadingView.setVisibility(GONE);
			}
			break;
		case Refreshing:
			refreshTextView.setText("数据正在加载中");
			refreshArrow.setVisibility(GONE);
			loadingView.setVisibility(VISIBLE);
			objectAnimator.start();
			break;
		case ReleaseToRefresh:
			refreshTextView.setText("释放刷新数据");

			refreshArrow.setVisibility(VISIBLE);
			loadingView.setVisibility(GONE);
			// A half turn flips the arrow to signal that letting go now starts a refresh.
			refreshArrow.animate().rotation(180);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean isSupportHorizontalDrag() {
		// Horizontal drags are not supported, so onHorizontalDrag stays empty.
		return false;
	}

	@Override
	public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

	}
}
