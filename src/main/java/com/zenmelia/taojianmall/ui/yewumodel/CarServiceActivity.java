/*
 * Car-service screen with a banner carousel and three tabs above a shared content area. onCreate
 * calls findView, which binds the views, builds the three banner pages and their dot indicators,
 * and starts the four-second auto-advance. Only after that does it get the fragment manager and
 * show tab 0. A background scheduler and the page-change listener both write currentItem while
 * holding the ViewPager's lock. The scheduler posts message 100 to handlerbb, which moves the
 * pager on the main thread. Tab clicks go through setSelection, which hides every fragment created
 * so far and then adds or shows the chosen one.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ImagePaperAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public class CarServiceActivity extends BaseCompatActivity implements View.OnClickListener {

    private LinearLayout ll_back, ll_rank, ll_area_screen, ll_map_pattern;
    private ImageView iv_search, iv_speak;
    private TextView tv_searchzi, tv_message, tv_apply_join;
    private ViewPager mviewPager;//广告轮播
    private List<ImageView> list;//ViewPager的数据源
    private LayoutInflater inflater;
    private LinearLayout dotLayout;//用于存放点点的容器
    private List<ImageView> dotViewList;//点点的集合
    private ZhRankFragment zFragment;//综合排名fragment
    private AreaScreenFragment areaScreenFragment;//地区筛选fragment
    private MapModeFragment mapModeFragment;//地图模式fragment
    private FragmentManager fManager;
    /**
     * Index of the banner page to show next. It is shared between the scheduler thread and the
     * page-change listener.
     */
    private int currentItem = 0;
    // 是否自动播放
    private boolean isAutoPlay = true;
    // 使用Scheduled线程池定时执行任务
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Single reused Toast, so that a new message replaces the text of the current one rather than
     * queueing another toast.
     */
    private Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_carservice);
        findView();
        // fManager must be assigned before setSelection, which begins a transaction on it.
        fManager = getSupportFragmentManager();
        setSelection(0);
    }

    // 定义一个线程池,周期执行轮播图的Runnable对象
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (mviewPager) {
                // The index wraps around the three pages, going 0, 1, 2, 0. The view is not
                // touched here because this runs on the scheduler's thread.
                currentItem = (currentItem + 1) % list.size();
                handlerbb.sendEmptyMessage(100);
            }
        }
    }

    // 借助Handler发送消息切换图片
    private Handler handlerbb = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created in a field initializer, so it uses the activity's main-thread
            // looper. That is why setCurrentItem can run here.
            super.handleMessage(msg);
            if (msg.what == 100)
                mviewPager.setCurrentItem(currentItem);

        }
    };

    private void setSelection(int position) {
        // Every tab starts unselected, and the switch below marks only the chosen one.
        clearSelection();

        FragmentTransaction transaction = fManager.beginTransaction();
        // Hiding all existing fragments first leaves only the chosen one visible after the commit.
        hideFragments(transaction);
        switch (position) {
            case 0:
                ll_rank.setSelected(true);
                ll_area_screen.setSelected(false);
                ll_map_pattern.setSelected(false);
                // A new instance is added to fl_content only the first time; later the existing
                // fragment is shown again.
                if (zFragment == null) {
                    zFragment = new ZhRankFragment();
                    transaction.add(R.id.fl_content, zFragment);
                } else {
                    transaction.show(zFragment);
                }
                break;
            case 1:
                ll_rank.setSelected(false);
                ll_area_screen.setSelected(true);
                ll_map_pattern.setSelected(false);
                if (areaScreenFragment == null) {
                    areaScreenFragment = new AreaScreenFragment();
                    transaction.add(R.id.fl_content, areaScreenFragment);
                } else {
                    transaction.show(areaScreenFragment);
                }
                break;
            case 2:
                ll_rank.setSelected(false);
                ll_area_screen.setSelected(false);
                ll_map_pattern.setSelected(true);
                if (mapModeFragment == null) {
                    mapModeFragment = new MapModeFragment();
                    transaction.add(R.id.fl_content, mapModeFragment);
                } else {
                    transaction.show(mapModeFragment);
                }
                break;
            default:
                // Any position other than 0, 1 or 2 behaves like the ranking tab.
                ll_rank.setSelected(true);
                ll_area_screen.setSelected(false);
                ll_map_pattern.setSelected(false);
                if (zFragment == null) {
                    zFragment = new ZhRankFragment();
                    transaction.add(R.id.fl_content, zFragment);
                } else {
                    transaction.show(zFragment);
                }
                break;
        }
        // commitAllowingStateLoss still commits when the activity state has already been saved,
        // and accepts that this change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 恢复全部按钮
     */
    private void clearSelection() {
        ll_rank.setSelected(false);
        ll_area_screen.setSelected(false);
        ll_map_pattern.setSelected(false);
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments are created lazily, so only the ones already built can be hidden.
        if (zFragment != null) {
            transaction.hide(zFragment);
        }
        if (areaScreenFragment != null) {
            transaction.hide(areaScreenFragment);
        }
        if (mapModeFragment != null) {
            transaction.hide(mapModeFragment);
        }
    }


    private void findView() {
        ll_back = (LinearLayout) findViewById(R.id.back);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_speak = (ImageView) findViewById(R.id.iv_speak);
        tv_searchzi = (TextView) findViewById(R.id.tv_searchzi);
        tv_message = (TextView) findViewById(R.id.tv_message);
        mviewPager = (ViewPager) findViewById(R.id.banner_carservice);
        inflater = LayoutInflater.from(this);
        dotLayout = (LinearLayout) findViewById(R.id.points);
        dotLayout.removeAllViews();

        ll_rank = (LinearLayout) findViewById(R.id.rank);
        tv_apply_join = (TextView) findViewById(R.id.apply_join);
        // The ranking tab is marked as selected before setSelection(0) runs in onCreate.
        ll_rank.setSelected(true);
        ll_area_screen = (LinearLayout) findViewById(R.id.area_screen);
        ll_map_pattern = (LinearLayout) findViewById(R.id.map_pattern);
        dotLayout.removeAllViews();

        ll_rank.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        iv_speak.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        tv_searchzi.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_apply_join.setOnClickListener(this);
        ll_area_screen.setOnClickListener(this);
        ll_map_pattern.setOnClickListener(this);

        initView();

        // 判断是否自动播放
        if (isAutoPlay)
            startPlay();

    }

    /**
     * 开始轮播图切换
     */
    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first advance comes 1 second after start, and later ones follow every 4 seconds on
        // the single scheduler thread.
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 4,
                TimeUnit.SECONDS);
    }

    private void initView() {
        dotViewList = new ArrayList<ImageView>();
        list = new ArrayList<ImageView>();
        LinearLayout.LayoutParams params;
        ImageView view;

        for (int i = 0; i < 3; i++) {
            view = new ImageView(this);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The dots are 20 by 20 pixels with 15-pixel side margins. Only dot 0 starts in the
            // pressed state, which matches pager item 0.
            params.leftMargin = 15;
            params.rightMargin = 15;
            params.height = 20;
            params.width = 20;
            if (i == 0)
                view.setBackgroundResource(R.drawable.point_pressed);
            else
                view.setBackgroundResource(R.drawable.point_unpressed);
            dotLayout.addView(view, params);
            dotViewList.add(view);
        }

        ImageView iv;
        // The cast needs the root of scroll_vew_item to be an ImageView.
        iv = (ImageView) inflater.inflate(R.layout.scroll_vew_item, null);
        ImageView iv2;
        iv2 = (ImageView) inflater.inflate(R.layout.scroll_vew_item, null);
        ImageView iv3;
        iv3 = (ImageView) inflater.inflate(R.layout.scroll_vew_item, null);

        iv.setBackgroundResource(R.drawable.emptyuri);
        iv2.setBackgroundResource(R.drawable.carpic);
        iv3.setBackgroundResource(R.drawable.carpic);
        list.add(iv);
        list.add(iv2);
        list.add(iv3);
        // This cast holds because list was created as an ArrayList in this method.
        ImagePaperAdapter adapter = new ImagePaperAdapter((ArrayList<ImageView>) list);
        mviewPager.setAdapter(adapter);
        mviewPager.setCurrentItem(0);
        mviewPager.setOnPageChangeListener(new MyPageChangeListener());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                OnBack();
                break;
            case R.id.iv_search:
                showToast("搜索");
                break;
            case R.id.iv_speak:
                showToast("语音搜索项");
                break;
            case R.id.tv_searchzi:
                showToast("搜索");
                break;
            case R.id.tv_message:
                showToast("消息");
                break;
            case R.id.rank:
                //进入综合排名页面
                setSelection(0);
                break;
            case R.id.area_screen:
                //地区筛选
                setSelection(1);
                break;
            case R.id.map_pattern:
                setSelection(2);
                break;
            case R.id.apply_join:
                showToast("申请加入");
                break;
            case R.id.sure:
                showToast("申请加入");
                break;
            default:
                break;
        }
    }

    private void OnBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Activity销毁时停止切换
        scheduledExecutorService.shutdown();
        super.onDestroy();
    }

    // 设置一个ViewPager的数据填充器
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            super.restoreState(state, loader);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state of its own.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 当ViewPager切换页面时的监听器
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * This field hides the activity's isAutoPlay. It records whether the last scroll went
         * through a settling phase, not whether auto-play is enabled.
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageScrollStateChanged(int status) {
            switch (status) {
                // States 1, 2 and 0 are the ViewPager values for dragging, settling and idle.
                case 1:// 手势滑动，空闲中
                    isAutoPlay = false;
                    System.out.println(" 手势滑动，空闲中");
                    break;
                case 2:// 界面切换中
                    isAutoPlay = true;
                    System.out.println(" 界面切换中");
                    break;
                // Becoming idle right after a drag, with no settling in between, means the page
                // did not move. A drag on the last page then jumps to page 0, and a drag on page 0
                // jumps to the last page. Auto-play and completed swipes pass through settling, so
                // they do not trigger this jump.
                case 0:// 滑动结束，即切换完毕或者加载完毕
                    // 当前为最后一张，此时从右向左滑，则切换到第一张
                    if (mviewPager.getCurrentItem() == mviewPager
                            .getAdapter().getCount() - 1 && !isAutoPlay) {
                        mviewPager.setCurrentItem(0);
                        System.out.println(" 滑动到最后一张");
                    }
                    // 当前为第一张，此时从左向右滑，则切换到最后一张
                    else if (mviewPager.getCurrentItem() == 0 && !isAutoPlay) {
                        mviewPager.setCurrentItem(mviewPager.getAdapter()
                                .getCount() - 1);
                        System.out.println(" 滑动到第一张");
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        //当滑动到新的 页卡 时调用此方法
        @Override
        public void onPageSelected(int position) {
            // Recording the selected page under the same lock lets the next scheduled advance
            // continue from a page the user swiped to. For example, after a swipe to page 2, the
            // next tick goes to page 0.
            synchronized (mviewPager) {
                currentItem = position;
            }
            // Exactly one dot, the one matching the selected position, is drawn pressed.
            for (int i = 0; i < dotViewList.size(); i++) {
                if (i == position)
                    dotViewList.get(position).setBackgroundResource(
                            R.drawable.point_pressed);
                else
                    dotViewList.get(i).setBackgroundResource(
                            R.drawable.point_unpressed);
            }
        }
    }

    /**
     * 按返回键时直接退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once, and the event is not handed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            OnBack();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    public void showToast(String msg) {
        // Null or empty messages are skipped. The Toast is created once and its text replaced on
        // each later call.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        mToast.setText(msg);
        mToast.show();
    }

}
