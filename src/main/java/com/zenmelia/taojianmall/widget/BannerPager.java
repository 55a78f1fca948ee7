/*
 * ViewPager for banners that turns taps into single-touch callbacks carrying the current page
 * index. It can also drive either a row of indicator dots or an "n/size" label with a SeekBar and
 * edge toasts, each through its own page-change listener. The scroll time and the scroll flags are
 * only held and returned through accessors here.
 */
package com.zenmelia.taojianmall.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.taojianmall.R;

import java.util.Timer;

/**
 * 自定义轮播图
 */
public class BannerPager extends ViewPager {
	protected static final String TAG = "BannerPager";
	/**
	 * downP holds the ACTION_DOWN point and curP the latest event point; ACTION_UP compares them
	 * to detect a tap.
	 */
	PointF downP = new PointF();
	PointF curP = new PointF();
	OnSingleTouchListener onSingleTouchListener;

	private Timer mTimer;
	/**
	 * When true, the parent is kept from intercepting during moves, and taps are consumed as
	 * single touches. When false, the parent may take over on a move, and taps go on to the normal
	 * ViewPager handling.
	 */
	private boolean isIntercept = true;
	private boolean autoScroll = true;
	private int currentIndex;//当前轮播图的页面
	private int pos = 0;
	/**
	 * Last state from onPageScrollStateChanged. A value of 1 is SCROLL_STATE_DRAGGING, so edge
	 * toasts appear only while the user is dragging.
	 */
	private int currentPageScrollStatus;
	private long mScrollTime;
	private boolean canScroll;
	private Toast toast;

	public BannerPager(Context context) {
		super(context);
		initParams();
	}
	
	/**
	 * 自动轮播
	 * @param context
	 * @param scrollTime
	 * @param canScroll
	 */
	public BannerPager(Context context,long scrollTime,boolean canScroll) {
		// Unlike the other constructors, this one does not call initParams, so the given values
		// are kept.
		super(context);
		mScrollTime=scrollTime;
		this.canScroll=canScroll;
	}

	public BannerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initParams();
	}
	
	public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
		this.onSingleTouchListener = onSingleTouchListener;
	}
	
	private void initParams() {
		mScrollTime=4000;
		canScroll=false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			// Any IllegalArgumentException from the superclass is printed, and the event is
			// reported as not intercepted.
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		curP.x = event.getX();
		curP.y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downP.x = event.getX();
			downP.y = event.getY();
			// Stops ancestors from taking the gesture from its start.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			getParent().requestDisallowInterceptTouchEvent(isIntercept);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			//实现单次点击功能
			float dx = Math.abs(downP.x - curP.x);
			float dy = Math.abs(downP.y - curP.y);
			// A tap means moving less than 5 px on both axes. Down at (100,50) and up at (103,52)
			// gives dx 3 and dy 2, a tap; up at (106,50) gives dx 6, handled as a swipe.
			if (dx < 5f && dy < 5f) {
				int index = getCurrentItem();
				if(isIntercept){
					onSingleTouch(index);
					// Returning true skips the superclass, so the ViewPager never sees this
					// ACTION_UP.
					return true;
				}
			}
		}

		return super.onTouchEvent(event);
	}
	
	public void onSingleTouch(int index) {
		if (onSingleTouchListener != null) {
			onSingleTouchListener.onSingleTouch(index);
		}
	}

	public interface OnSingleTouchListener {
		public void onSingleTouch(int index);
	}
	
	
	public void setOvalLayout(Activity activity, final ViewGroup ovalLayout,
			final int size,final int drawable) {
		// With a null layout or a size of 0 or 1, nothing is built. Otherwise each dot is 10 dp
		// tall and 14 dp wide, including 2 dp padding on each side. currentIndex must be below
		// size, or getChildAt returns null.
		if(ovalLayout!=null && size != 0 && size != 1){
			ovalLayout.removeAllViews();
			int ovalWidth = (int) getResources().getDimension(R.dimen.dp_10);
			int paddingWidth = (int) getResources().getDimension(R.dimen.dp_2);
			int ovalWeight = ovalWidth;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.
					LayoutParams(ovalWeight+paddingWidth*2, ovalWidth);
			for (int i = 0; i < size; i++) {
				ImageView ovalImg = new ImageView(activity);
				ovalImg.setPadding(paddingWidth, 0, paddingWidth, 0);
				ovalImg.setLayoutParams(layoutParams);
				ovalImg.setImageResource(drawable);
				ovalImg.setSelected(false);
				ovalLayout.addView(ovalImg);
			}
			ovalLayout.getChildAt(currentIndex).setSelected(true);
			// setOnPageChangeListener holds one listener, so this replaces any listener set
			// earlier.
			this.setOnPageChangeListener(new OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					for (int i = 0; i < size; i++) {
						ovalLayout.getChildAt(i).setSelected(false);
					}
					// The modulo lets a pager with more pages than dots wrap: position 7 with size
					// 5 selects dot 2.
					ovalLayout.getChildAt(position % size).setSelected(true);
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});
		}

	}

	// 有文本顺移的轮播图，传入按钮上显示的文本
	public void setOvalLayout(Activity activity, final int size, final TextView tv,final SeekBar seekBar,
			final RelativeLayout rlButtom,final RelativeLayout rlTop) {
		// With size 0 only the label is hidden and no listener is set. Otherwise the label starts
		// at "1/size".
		if (size == 0) {
			tv.setVisibility(View.GONE);
		} else {
			tv.setText(1+"/"+size);
			this.setOnPageChangeListener(new OnPageChangeListener() {
				@Override
				public void onPageSelected(int index) {
					tv.setText((index+1)+"/"+size);
					tv.setVisibility(View.GONE);
					// The SeekBar progress equals the page index, so its maximum should be size -
					// 1.
					seekBar.setProgress(index);
				}

				@Override
				public void onPageScrolled(int index, float arg1, int arg2) {
					// arg2 is the pixel offset; 0 while dragging means the user is pulling against
					// an edge page rather than moving between pages.
					tv.setText((index+1)+"/"+size);
					tv.setVisibility(View.VISIBLE);
					if (size==1) {
						if (index == 0 && arg2 == 0) {
							if(currentPageScrollStatus==1){
								// A new toast is made only when none is showing, so repeated
								// scroll callbacks do not stack toasts.
								if(toast==null|| !toast.getView().isShown()){
									toast=Toast.makeText(getContext(), "只有一页",
											Toast.LENGTH_SHORT);
									toast.show();
								}
							}

						}
					}else {
						if (index == 0) {
							if (arg2 == 0) {
								if(currentPageScrollStatus==1){
									if(toast==null|| !toast.getView().isShown()){
										toast=Toast.makeText(getContext(), "已翻至第一页",
												Toast.LENGTH_SHORT);
										toast.show();
									}
									
								}

							}

						} else if (index == size - 1) {
							if (arg2 == 0) {
								if(currentPageScrollStatus==1){
									if(toast==null|| !toast.getView().isShown()){
										toast=Toast.makeText(getContext(), "已翻至最后一页",
												Toast.LENGTH_SHORT);
										toast.show();
									}
									
								}

							}

						}
					}
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
					tv.setText((arg0+1)+"/"+size);
					tv.setVisibility(View.GONE);
					// Stores the state used by the edge checks in onPageScrolled.
					currentPageScrollStatus = arg0;

				}
			});

		}
	}

	public boolean isCanScroll() {
		return canScroll;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	public long getmScrollTime() {
		return mScrollTime;
	}

	public void setmScrollTime(long mScrollTime) {
		this.mScrollTime = mScrollTime;
	}

	public boolean isIntercept() {
		return isIntercept;
	}

	public void setIntercept(boolean isIntercept) {
		this.isIntercept = isIntercept;
	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void notifyDataSetChanged() {
		
	}

}
