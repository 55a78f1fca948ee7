/*
 * Endless, auto-scrolling ad banner built on ViewPager. setImageUrls installs an inner adapter
 * that wraps positions over the list and loads each image with Universal Image Loader. startRoll
 * and a self-reposting Handler message move one page forward every 3 s while isRunning is true.
 * stopRoll, a touch-down and detaching from the window clear the flag and drop the pending
 * message. On release the touch handler reports a short, nearly still touch as a click and
 * restarts the roll.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.AdsObj;

import java.util.List;

public class HomeRollViewPager extends ViewPager {
	private List<AdsObj> imageUrls;
	
	private OnItemClickListener onItemClickListener;
	/**
	 * Shared image options: a placeholder while loading, a fallback image for empty or failed
	 * URIs, memory and disk caching, and RGB_565 bitmaps, which take two bytes per pixel instead
	 * of four.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.mask)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
	
	/**
	 * Gate for the roll loop; once it is false, a NEXT message still in the queue does nothing and
	 * is not reposted, which ends the loop.
	 */
	private boolean isRunning = false;
	private static final int NEXT = 99;
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			// Both conditions are checked so that a message queued before stopRoll or a touch-down
			// is ignored.
			if(msg.what ==NEXT && isRunning){
				//1.让viewpager 跳转到下一页
				setCurrentItem(getCurrentItem() +1);
				//2.继续发送一个延时消息
				handler.sendEmptyMessageDelayed(NEXT, 3000);
			}
		};
	};

	public HomeRollViewPager(Context context) {
		super(context);
	}
	
	public HomeRollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Each call builds a new adapter around the given list and hands it to the pager.
	 */
	public void setImageUrls(List<AdsObj> imageUrls){
		//1.需要显示到viewpager上面
		setAdapter(new MyRollViePagerAdatper(imageUrls,getContext()));
	}
	
	class MyRollViePagerAdatper extends PagerAdapter{
		public List<AdsObj> imageUrls;
		public Context context;
		public MyRollViePagerAdatper(List<AdsObj> imageUrls,Context context){
			this.imageUrls = imageUrls;
			this.context = context;
		}
		@Override
		public int getCount() {
			// The count is effectively endless so the pager can always move forward. Pages wrap
			// over the list by index. An empty list gives no pages.
			return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Every position, including 0, creates a page.
			if(position >=0 ){
				// With 4 ads, position 5 shows ad 1 and position 8 shows ad 0. An empty list
				// gives no pages, so it never reaches here.
				int index = position % imageUrls.size();
				// Inflated without a parent, and the root is cast to ImageView, so viewpager_item
				// must have an ImageView as its root.
				ImageView view = (ImageView) View.inflate(getContext(), R.layout.viewpager_item, null);
				ImageView imageView = (ImageView) view.findViewById(R.id.image);
				ImageLoader.getInstance().displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.tao-o.com") + imageUrls.get(index).getUrl(), imageView, options);
				container.addView(imageView);
				return view;
			}else{
				return null;
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view that instantiateItem returned as that page's key.
			container.removeView((View)object);
		}
	}
	
	/**
	 * 开启自动轮播
	 */
	public void startRoll(){
		isRunning = true;
		//发送一个延时消息
		handler.sendEmptyMessageDelayed(NEXT, 3000);
	}
	
	/**
	 * 停止自动轮播
	 */
	public void stopRoll(){
		isRunning = false;
		handler.removeMessages(NEXT);
	}

	/**
	 * Touch-down position and time, kept so the release can decide whether the touch was a tap.
	 */
	private int downX =0;
	private int downY =0;
	private int downTime =0;
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN://停止动画
			downX =(int) ev.getX();
			downY =(int) ev.getY();
			// Milliseconds are cut to int, but both ends are cut the same way, so for short
			// touches the subtraction on release still gives the true gap.
			downTime = (int) System.currentTimeMillis();
			// A touch pauses the roll so the page does not move under the finger.
			this.isRunning = false;
			handler.removeMessages(NEXT);
			break;
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP://恢复动画
			int upX = (int) ev.getX();
			int upY = (int) ev.getY();
			int moveX = Math.abs(upX-downX);
			int moveY = Math.abs(upY-downY);
			int upTime = (int) System.currentTimeMillis();
			int downUpTime = upTime - downTime;
			// A tap is a touch under 500 ms where horizontal and vertical travel are each
			// less than 5 px. For example, moveX 3 with moveY 0 counts, but moveX 20 with moveY 2
			// does not.
			if(downUpTime <500 && moveX <5 && moveY <5){
				if(onItemClickListener!=null){
					// Passes the pager's raw position; with the endless count it can exceed the
					// list size, so the ad index is that position modulo the list size.
					onItemClickListener.onItemClick(getCurrentItem() );
				}
			}
			// The roll restarts on every release, even when it was not running before the touch.
			startRoll();
			break;
		case MotionEvent.ACTION_CANCEL://恢复动画
			startRoll();
			break;
		default:
			break;
		}
		// The event still goes to ViewPager so swiping works; the tap check only observes it.
		return super.onTouchEvent(ev);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the loop so the handler does not keep paging a view that is no longer in a window.
		isRunning = false;
		handler.removeMessages(NEXT);
	}
	
	/**
	 * Receives the taps that onTouchEvent detects.
	 */
	public interface OnItemClickListener{
		public void onItemClick(int position);
	}
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}

	
	
	
}
