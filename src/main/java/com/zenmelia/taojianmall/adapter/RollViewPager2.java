/*
 * Auto-scrolling banner pager that shows LBObj images, taken from each entry's image URL, through
 * Universal Image Loader, looping by reporting a huge page count and mapping each page to its
 * position modulo the list size. A Handler posts a NEXT message every 3000 ms; each message
 * advances one page and reposts itself while isRunning is true. Touch handling pauses the loop on
 * press, fires the item click listener for a short still tap, and restarts it on release or
 * cancel. Callers start and pause it with startRoll and stopRoll, and detaching from the window
 * also stops it.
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
import com.zenmelia.taojianmall.obj.LBObj;

import java.util.ArrayList;

/**
 * 无限轮播图
 */
public class RollViewPager2 extends ViewPager {

    private ArrayList<LBObj> imageUrls = new ArrayList<LBObj>();
    /**
     * Starts true, but the loop only begins when startRoll queues the first message; stopRoll,
     * touch-down and detaching set it false.
     */
    private boolean isRunning = true;
    /**
     * Message code for the auto-advance step; removeMessages uses it to drop a pending step.
     */
    private static final int NEXT = 99;
    // 广告条目的点击事件
    private OnItemClickListener onItemClickListener;
    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
    /**
     * The list_empturl drawable is shown while loading, for an empty URI and on failure; images
     * are cached in memory and on disk and decoded as RGB_565 at two bytes per pixel.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading( R.drawable.list_empturl)
            .resetViewBeforeLoading(true).showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl).showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    public RollViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollViewPager2(Context context) {
        super(context);

    }

    /**
     * Each call installs a new adapter over the given list, so the pager rebuilds its pages from
     * it.
     */
    public void setImageUrls(ArrayList<LBObj> imageUrls) {
        this.setAdapter(new MyRollViePagerAdatper(imageUrls, getContext()));

    }

    class MyRollViePagerAdatper extends PagerAdapter {

        public Context context;
        public ArrayList<LBObj> imageUrls;

        public MyRollViePagerAdatper(ArrayList<LBObj> imageUrls2, Context context2) {
            this.imageUrls = imageUrls2;
            this.context = context2;
        }

        @Override
        public int getCount() {
            // An effectively endless count lets paging keep moving forward; instantiateItem folds
            // each position back onto the real list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual page onto the list, e.g. with 4 images page 10 shows image 2. An
            // empty list makes this modulo throw ArithmeticException.
            int newPosition = position % imageUrls.size();
            View view = View.inflate(getContext(), R.layout.viewpager_item, null);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            ImageLoader.getInstance().displayImage(imageUrls.get(newPosition).getImage_url(), image, options);
            container.addView(image);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Each call queues one more NEXT message without clearing any already pending; the first
     * advance happens 3000 ms later.
     */
    public void startRoll() {
        isRunning = true;

        handler.sendEmptyMessageDelayed(NEXT, 3000);

    }
    /**
     * Clears the flag and any queued step together, so no page change happens after this returns
     * until startRoll queues a new message.
     */
    public void stopRoll(){
        isRunning = false;
        handler.removeMessages(NEXT);
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case NEXT:
                    // When rolling has been stopped the message is dropped without reposting,
                    // which ends the chain.
                    if (isRunning) {
                        RollViewPager2.this.setCurrentItem(RollViewPager2.this.getCurrentItem() + 1);
                    } else {
                        break;
                    }
                    // Reposting after each advance keeps one page change every 3000 ms.
                    handler.sendEmptyMessageDelayed(NEXT, 3000);
                    break;
            }
        }

        ;
    };

    /**
     * Press position and time, recorded on ACTION_DOWN and compared on ACTION_UP to tell a tap
     * from a swipe.
     */
    private int downTime = 0;
    private int downX = 0;
    private int downY = 0;

    /**
     * 保持事件的分发和消耗 要返回super
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Truncated to int; the later difference still comes out right for short presses
                // because int subtraction wraps the same way.
                downTime = (int) System.currentTimeMillis();
                // 停止轮播
                isRunning = false;
                // 清除消息
                handler.removeMessages(NEXT);
                break;
            case MotionEvent.ACTION_UP:

                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                int disX = Math.abs(eventX - downX);
                int disY = Math.abs(eventY - downY);
                // 水平与垂直位移都小于5并且按下时间小于500毫秒

                int currentTime = (int) System.currentTimeMillis() - downTime;
                // 判定点击事件
                if (currentTime < 500 && disX < 5 && disY < 5) {
                    if (onItemClickListener != null) {
                        // getCurrentItem is the virtual page index, not reduced modulo the image
                        // count.
                        onItemClickListener.onItemClick(getCurrentItem());
                    }

                }

                // Rolling resumes after every release, so a tap or swipe also restarts a loop
                // paused by stopRoll.
                startRoll();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also restarts the loop, which ACTION_DOWN had paused.
                startRoll();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here ends the message chain, so the handler does not keep paging a view that
        // has left the window.
        isRunning = false;
        handler.removeMessages(NEXT);

    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
