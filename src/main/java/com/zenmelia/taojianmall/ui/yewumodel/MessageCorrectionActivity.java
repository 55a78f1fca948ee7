/*
 * Shows a car-information correction screen: a three-page image carousel with indicator dots, a
 * horizontal strip of nine icon entries, thirteen clickable labels paired with editable fields,
 * and header buttons. getData fills eachIconList, which findView later hands to the recycler
 * adapter. findView also routes every click to this activity's onClick and builds the carousel
 * through initView. While the activity's isAutoPlay is true, a single background scheduler
 * advances the shared currentItem every four seconds and posts message 100 to handlerbb, which
 * moves the ViewPager on the thread that created the handler. MyPageChangeListener keeps
 * currentItem and the dots in step with swipes and wraps the pager at its ends, and onDestroy
 * stops the scheduler.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ImagePaperAdapter;
import com.zenmelia.taojianmall.adapter.MyRecyclerAdapter2;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.EachIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 信息修正页面
 */
public class MessageCorrectionActivity extends BaseInteractActivity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_enter_forum;
    private TextView tv_message;
    private TextView tv_sure;
    private TextView tv_searchzi;
    private TextView tv_datainfo;
    private List<ImageView> dotViewList;//轮播指示点数组
    private List<ImageView> list;//轮播图片数组
    private LinearLayout dotLayout;//轮播点布局
    private ViewPager mviewPager;//轮播容器
    private LayoutInflater inflater;

    private ImageView iv_search;
    private ImageView iv_speak;

    private TextView info1;
    private TextView info2;
    private TextView info3;
    private TextView info4;
    private TextView info5;
    private TextView info6;
    private TextView info7;
    private TextView info8;
    private TextView info9;
    private TextView info10;
    private TextView info11;
    private TextView info12;
    private TextView info13;

    private EditText eText1;
    private EditText eText2;
    private EditText eText3;
    private EditText eText4;
    private EditText eText5;
    private EditText eText6;
    private EditText eText7;
    private EditText eText8;
    private EditText eText9;
    private EditText eText10;
    private EditText eText11;

    private TextView photo1;//上传按钮
    private TextView photo2;//上传按钮
    /**
     * Filled by getData and passed by reference to MyRecyclerAdapter2 in findView, so the adapter
     * sees the nine entries in the order they were added.
     */
    private List<EachIcon> eachIconList = new ArrayList<EachIcon>();
    private RecyclerView recyclerView;
    private MyRecyclerAdapter2 myRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;

    public MessageCorrectionActivity() {
        super(R.layout.act_msgfix, false);
    }

    @Override
    protected void getData() {
        // Only the first entry has its own drawable; the other eight share emptyuri. The add order
        // below sets each entry's index in eachIconList, from 0 for 灯光查询 to 8 for 火花塞.
        EachIcon eachIconZp = new EachIcon(R.drawable.cheats_money, "灯光查询");
        EachIcon eachIconhycb = new EachIcon(R.drawable.emptyuri, "机油查询");
        EachIcon eachIconsjjf = new EachIcon(R.drawable.emptyuri, "雨刷");
        EachIcon eachIconjdcs = new EachIcon(R.drawable.emptyuri, "空气滤");
        EachIcon eachIconzjzs = new EachIcon(R.drawable.emptyuri, "轮胎");
        EachIcon eachIconjcyb = new EachIcon(R.drawable.emptyuri, "电池");
        EachIcon eachIconzaj = new EachIcon(R.drawable.emptyuri, "刹车片");
        EachIcon eachIconruj = new EachIcon(R.drawable.emptyuri, "空调滤");
        EachIcon eachIconqjjkc = new EachIcon(R.drawable.emptyuri, "火花塞");

        eachIconList.add(eachIconZp);
        eachIconList.add(eachIconhycb);
        eachIconList.add(eachIconsjjf);
        eachIconList.add(eachIconjdcs);
        eachIconList.add(eachIconzjzs);
        eachIconList.add(eachIconjcyb);
        eachIconList.add(eachIconzaj);
        eachIconList.add(eachIconruj);
        eachIconList.add(eachIconqjjkc);
    }

    @Override
    protected void findView() {
        // setInfo and setEdit run first so that the label and field references used by onClick are
        // assigned and their listeners are registered.
        setInfo();
        setEdit();
        tv_sure = (TextView) findViewById(R.id.carinfo_submit);

        tv_datainfo = (TextView)findViewById(R.id.tv_datainfo);
        Drawable drawable1 = getResources().getDrawable(R.drawable.infofix_smile);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they must be
        // set first. Halving the minimum size shrinks the icon; for example, a 48×48 image is
        // drawn at 24×24 to the right of the text.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth() / 2, drawable1.getMinimumHeight() / 2);
        tv_datainfo.setCompoundDrawables(null,null,drawable1,null);

        ll_back = (LinearLayout) findViewById(R.id.back);
        //搜索
        iv_search = (ImageView) findViewById(R.id.iv_search);
        //麦克
        iv_speak = (ImageView) findViewById(R.id.iv_speak);
        tv_searchzi = (TextView) findViewById(R.id.tv_searchzi);
        tv_message = (TextView) findViewById(R.id.tv_message);
        dotLayout = (LinearLayout) findViewById(R.id.points);
        // Clears any existing dots before initView adds exactly three, so the dot indices match
        // the three carousel pages that onPageSelected walks.
        dotLayout.removeAllViews();
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        tv_enter_forum = (TextView)findViewById(R.id.enter_forum);
        mviewPager = (ViewPager) findViewById(R.id.banner_queryresult);
        inflater = LayoutInflater.from(this);
        ll_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        iv_speak.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        tv_searchzi.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        mviewPager.setOnClickListener(this);
        tv_enter_forum.setOnClickListener(this);
        // initView must run before startPlay, because SlideShowTask reads list, which initView
        // creates.
        initView();
        // This isAutoPlay is the activity field, which starts as true. It is not the listener's
        // field of the same name.
        if (isAutoPlay) {
            startPlay();
        }

        // 使用线性布局
        mLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the icon entries out in a single scrolling row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // 单击事件
        myRecyclerAdapter = new MyRecyclerAdapter2(this, eachIconList);
        // A tap shows the position the adapter reports as toast text; for example, 2 is shown as
        // "2".
        myRecyclerAdapter.setOnItemClickLitener2(new MyRecyclerAdapter2.OnItemClickLitener2() {

            @Override
            public void onItemClick(View view, int position) {
                showToast( position + "");
            }
        });
        recyclerView.setAdapter(myRecyclerAdapter);
    }

    private void setEdit() {
        // eTextN is the field that label infoN focuses in onClick, for N from 1 to 11.
        eText1 = (EditText) findViewById(R.id.ev_ddzc);
        eText2 = (EditText) findViewById(R.id.ev_ygdp);
        eText3 = (EditText) findViewById(R.id.ev_jgdp);
        eText4 = (EditText) findViewById(R.id.ev_wddp);
        eText5 = (EditText) findViewById(R.id.zxd_dp);
        eText6 = (EditText) findViewById(R.id.scd_dp);
        eText7 = (EditText) findViewById(R.id.dcd_dp);
        eText8 = (EditText) findViewById(R.id.gxqd_yg);
        eText9 = (EditText) findViewById(R.id.gxqd_jg);
        eText10 = (EditText) findViewById(R.id.gxqdzjdd_yg);
        eText11 = (EditText) findViewById(R.id.gxqdzjdd_jg);

        photo1 = (TextView) findViewById(R.id.yg_upload);
        photo2 = (TextView) findViewById(R.id.jg_upload);

        // Enables each field explicitly, whatever enabled state the layout declares.
        eText1.setEnabled(true);
        eText2.setEnabled(true);
        eText3.setEnabled(true);
        eText4.setEnabled(true);
        eText5.setEnabled(true);
        eText6.setEnabled(true);
        eText7.setEnabled(true);
        eText8.setEnabled(true);
        eText9.setEnabled(true);
        eText10.setEnabled(true);
        eText11.setEnabled(true);

        setC();
    }

    private void setC() {
        // Both upload buttons go to onClick. Their ids have no case there, so taps fall to default
        // and do nothing.
        photo1.setOnClickListener(this);
        photo2.setOnClickListener(this);
    }

    private void setInfo() {
        info1= (TextView) findViewById(R.id.info1);
        info2= (TextView) findViewById(R.id.info2);
        info3= (TextView) findViewById(R.id.info3);
        info4= (TextView) findViewById(R.id.info4);
        info5= (TextView) findViewById(R.id.info5);
        info6= (TextView) findViewById(R.id.info6);
        info7= (TextView) findViewById(R.id.info7);
        info8= (TextView) findViewById(R.id.info8);
        info9= (TextView) findViewById(R.id.info9);
        info10= (TextView) findViewById(R.id.info10);
        info11= (TextView) findViewById(R.id.info11);
        info12= (TextView) findViewById(R.id.info12);
        info13= (TextView) findViewById(R.id.info13);

        setClick();
    }

    private void setClick() {
        // All thirteen labels share onClick, and the switch on view id picks the field to focus.
        info1.setOnClickListener(this);
        info2.setOnClickListener(this);
        info3.setOnClickListener(this);
        info4.setOnClickListener(this);
        info5.setOnClickListener(this);
        info6.setOnClickListener(this);
        info7.setOnClickListener(this);
        info8.setOnClickListener(this);
        info9.setOnClickListener(this);
        info10.setOnClickListener(this);
        info11.setOnClickListener(this);
        info12.setOnClickListener(this);
        info13.setOnClickListener(this);
    }

    /**
     * 开始轮播图切换
     */
    private void startPlay() {
        // The single-thread scheduler runs SlideShowTask off the main thread, first after 1 second
        // and then every 4 seconds: at 1 s, 5 s, 9 s, and so on.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 4, TimeUnit.SECONDS);
    }

    private void initView() {
        // Both lists are created fresh here. SlideShowTask and onPageSelected read them later.
        dotViewList = new ArrayList<>();
        list = new ArrayList<>();

        // 加点----底部游标
        for (int i = 0; i < 3; i++) {
            ImageView dotView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 15;
            params.rightMargin = 15;
            params.height = 20;
            params.width = 20;
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.point_pressed);
            } else {
                dotView.setBackgroundResource(R.drawable.point_unpressed);
            }
            dotLayout.addView(dotView, params);
            dotViewList.add(dotView);
        }
        // 加页----上部轮播
        ImageView ivisView1 = (ImageView) inflater.inflate(
                R.layout.scroll_vew_item, null);
        ImageView ivisView2 = (ImageView) inflater.inflate(
                R.layout.scroll_vew_item, null);
        ImageView ivisView3 = (ImageView) inflater.inflate(
                R.layout.scroll_vew_item, null);
        ivisView1.setBackgroundResource(R.drawable.emptyuri);
        ivisView2.setBackgroundResource(R.drawable.carpic);
        ivisView3.setBackgroundResource(R.drawable.carpic);
        list.add(ivisView1);
        list.add(ivisView2);
        list.add(ivisView3);

        // The cast holds because list was created as an ArrayList in this method.
        ImagePaperAdapter adapter = new ImagePaperAdapter((ArrayList<ImageView>) list);
        mviewPager.setAdapter(adapter);
        mviewPager.setCurrentItem(0);
        // The listener keeps currentItem and the dot highlight in step with the visible page.
        mviewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Ids with no case, such as the upload buttons and the pager, fall
        // to default.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.carinfo_submit:
                showToast("提交信息思密达");
                break;
            case R.id.iv_speak:
                showToast("语音搜索项");
                break;
            case R.id.iv_search:
                showToast("搜索");
                break;
            case R.id.enter_forum:
                showToast("进入论坛");
                break;
            case R.id.tv_searchzi:
                showToast("搜索");
                break;
            case R.id.tv_message:
                showToast("消息");
                break;
            // Making the field focusable, including in touch mode, and then requesting focus moves
            // the cursor to it. info12 and info13 also target eText1.
            case R.id.info1:
                eText1.setFocusable(true);
                eText1.setFocusableInTouchMode(true);
                eText1.requestFocus();
                break;
            case R.id.info2:
                eText2.setFocusable(true);
                eText2.setFocusableInTouchMode(true);
                eText2.requestFocus();
                break;
            case R.id.info3:
                eText3.setFocusable(true);
                eText3.setFocusableInTouchMode(true);
                eText3.requestFocus();
                break;
            case R.id.info4:
                eText4.setFocusable(true);
                eText4.setFocusableInTouchMode(true);
                eText4.requestFocus();
                break;
            case R.id.info5:
                eText5.setFocusable(true);
                eText5.setFocusableInTouchMode(true);
                eText5.requestFocus();
                break;
            case R.id.info6:
                eText6.setFocusable(true);
                eText6.setFocusableInTouchMode(true);
                eText6.requestFocus();
                break;
            case R.id.info7:
                eText7.setFocusable(true);
                eText7.setFocusableInTouchMode(true);
                eText7.requestFocus();
                break;
            case R.id.info8:
                eText8.setFocusable(true);
                eText8.setFocusableInTouchMode(true);
                eText8.requestFocus();
                break;
            case R.id.info9:
                eText9.setFocusable(true);
                eText9.setFocusableInTouchMode(true);
                eText9.requestFocus();
                break;
            case R.id.info10:
                eText10.setFocusable(true);
                eText10.setFocusableInTouchMode(true);
                eText10.requestFocus();
                break;
            case R.id.info11:
                eText11.setFocusable(true);
                eText11.setFocusableInTouchMode(true);
                eText11.requestFocus();
                break;
            case R.id.info12:
                eText1.setFocusable(true);
                eText1.setFocusableInTouchMode(true);
                eText1.requestFocus();
                break;
            case R.id.info13:
                eText1.setFocusable(true);
                eText1.setFocusableInTouchMode(true);
                eText1.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel b) {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Created only in startPlay and shut down in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * The index of the page to show. SlideShowTask writes it on the scheduler thread, and
     * onPageSelected writes it on the main thread.
     */
    private int currentItem = 0;
    private boolean isAutoPlay = true;

    // 轮播切换任务
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            // Wraps with the modulo: with three pages the sequence is 0→1→2→0. The pager itself is
            // not touched here; it is moved only through handlerbb.
            synchronized (mviewPager) {
                currentItem = (currentItem + 1) % list.size();
                handlerbb.sendEmptyMessage(100);
            }
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it binds to the
     * main looper and setCurrentItem runs on the UI thread. Message 100 is the only code it
     * handles.
     */
    private Handler handlerbb = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                mviewPager.setCurrentItem(currentItem);
            }
        }
    };

    /**
     * Its own isAutoPlay hides the activity field of the same name. It is true once the pager
     * starts settling and false once a drag starts.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 页面是否正在切换中
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageSelected(int position) {
            // Copying the position means the next automatic step continues from a page the user
            // swiped to; for example, swiping to page 2 makes the next tick go to page 0.
            currentItem = position;
            // Only the dot at the selected index is pressed; for example, position 1 gives
            // unpressed, pressed, unpressed.
            for (int i = 0; i < dotViewList.size(); i++) {
                if (i == position) {
                    dotViewList.get(position).setBackgroundResource(
                            R.drawable.point_pressed);
                } else {
                    dotViewList.get(i).setBackgroundResource(
                            R.drawable.point_unpressed);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // These are ViewPager's drag (1), settle (2) and idle (0) scroll states.
            switch (state) {
                case 1:// 手势滑动，空闲中
                    isAutoPlay = false;
                    System.out.println(" 手势滑动，空闲中");
                    break;
                case 2:// 界面切换中
                    isAutoPlay = true;
                    System.out.println(" 界面切换中");
                    break;
                case 0:// 滑动结束，即切换完毕或者加载完毕
                    // 当前为最后一张，此时从右向左滑，则切换到第一张
                    if (mviewPager.getCurrentItem() == mviewPager.getAdapter().getCount() - 1 && !isAutoPlay) {
                        mviewPager.setCurrentItem(0);
                        System.out.println(" 滑动到最后一张");
                    }
                    // 当前为第一张，此时从左向右滑，则切换到最后一张
                    else if (mviewPager.getCurrentItem() == 0 && !isAutoPlay) {
                        mviewPager.setCurrentItem(mviewPager.getAdapter().getCount() - 1);
                        System.out.println(" 滑动到第一张");
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    }

    @Override
    protected void onDestroy() {
        // 退出线程
        scheduledExecutorService.shutdown();
        super.onDestroy();
    }
}
