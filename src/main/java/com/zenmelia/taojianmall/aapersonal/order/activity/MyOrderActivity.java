/*
 * Hosts the user's orders as five tabs over a ViewPager (all, awaiting payment, awaiting shipment,
 * awaiting receipt, awaiting review), each tab with a count. A pending e-signature is also tracked
 * here. onCreate registers for EventBus, injects implActivity through Dagger, builds custom tab
 * views and opens the page given by the "type" extra. Each onResume asks implActivity for the
 * counts, which come back through reflashDataOrderNum. setStartSign polls the order's e-sign state
 * through mHandler. getOrderStateSuccess and processResult both set signResult, and the next
 * onResume acts on it.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.utilcode.util.ToastUtils;
import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.zenmelia.pageindicator.view.indicator.IndicatorViewPager;
import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.CreditSuccessActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderActivity;
import com.zenmelia.taojianmall.adapter.MyOrderViewPagerAdapter;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.bean.OrderChange;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerMyOrderActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.MyOrderActivityModel;
import com.zenmelia.taojianmall.filter.FinishBroadcast;
import com.zenmelia.taojianmall.ui.actvity.SearchMyOrderActivity;
import com.zenmelia.taojianmall.widget.PopOneClassCategory;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.util.TextUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseCompatActivity implements View.OnClickListener, BtnOnClickListenter, TabLayout.OnTabSelectedListener {

    private ImageView iv_back;
    private ImageView iv_message;
    private ImageView iv_search;
    private PopOneClassCategory pop;
    private View line;
    private TabLayout mTablayout;
    private ViewPager viewPager;
    private List<String> mList;
    private MyOrderViewPagerAdapter mMyOrderViewPagerAdapter;
    /**
     * Tab titles, handed to the adapter as mList. Tab i shows the count that reflashDataOrderNum
     * picks for index i.
     */
    String[] tabNames = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * Index of the current tab. It starts from the "type" extra (default 0) and then follows
     * onTabSelected. reflashDataOrderNum moves the pager back to it after counts refresh.
     */
    private int selsecPossiton;
    private FragmentManager fragmentManager;
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    private FinishBroadcast broadcast;
    private boolean first = true;
    /**
     * Kept so that repeated showToast calls change the text of one toast instead of stacking new
     * ones.
     */
    private Toast mToast;
    @Inject
    ImplMyOrderActivity implActivity;
    private Handler handler =new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * -1 means no result, 1 means signed and 0 means cancelled or failed. onResume acts on it and
     * then resets it to -1.
     */
    private int signResult=-1;
    /**
     * Order whose e-sign state is polled. It is set by setStartSign.
     */
    private String orderId="";
    /**
     * Set by setStartSign and cleared on the next onResume. getOrderStateSuccess schedules another
     * query only while it is true.
     */
    private boolean signPolling;
    // polls the e-sign state of the order while signing is pending
    private Handler mHandler =new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 3 is the only one handled. It asks implActivity for the state of orderId,
            // and the reply is expected in getOrderStateSuccess.
            if (msg.what == 3) {
                implActivity.getOrderState(orderId);
            }
        }
    };
    private View bg_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_order);
        // Registration lets action and processResult receive events. onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Injection must happen before getMyOrder or the poll handler runs, because both use
        // implActivity.
        DaggerMyOrderActivityComponent.builder().myOrderActivityModel(new MyOrderActivityModel(this)).build().inject(this);
        findView();
        selsecPossiton = getIntent().getIntExtra("type", 0);
        // Because setupWithViewPager links the tabs to the pager, changing the page also selects
        // the matching tab.
        viewPager.setCurrentItem(selsecPossiton);
        fragmentManager = getSupportFragmentManager();
    }

    private void findView() {
        line = findViewById(R.id.line);
        bg_view = findViewById(R.id.bg_view);
        bg_view.setVisibility(View.GONE);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_message = (ImageView) findViewById(R.id.iv_message);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_back.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        mTablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        mList = Arrays.asList(tabNames);
        mMyOrderViewPagerAdapter = new MyOrderViewPagerAdapter(getSupportFragmentManager(), mList, MyOrderActivity.this);
        viewPager.setAdapter(mMyOrderViewPagerAdapter);
        mTablayout.addOnTabSelectedListener(this);
        mTablayout.setupWithViewPager(viewPager);
        // Replaces each tab's default view with the adapter's custom view, which holds tv_name and
        // tv_count. The styling and count code below reads these views from every tab.
        for (int i = 0; i < mTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTablayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(mMyOrderViewPagerAdapter.getTabView(i));
            }
        }
        // Gives the starting tab the red, bold style that onTabSelected applies to a newly
        // selected tab.
        View customView = mTablayout.getTabAt(selsecPossiton).getCustomView();
        TextView mTvName = (TextView) customView.findViewById(R.id.tv_name);
        TextView mTvCount = (TextView) customView.findViewById(R.id.tv_count);
        mTvName.setTextColor(getResources().getColor(R.color.red_33));
        mTvCount.setTextColor(getResources().getColor(R.color.red_33));
        mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
    public void getMyOrder() {
        implActivity.getOrederNun();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested on every resume, so they pick up changes made on other screens.
        getMyOrder();
        setBg_viewGone();
        // Acts on a result recorded while the user was away. A value of 0 shows a "signing
        // cancelled" toast and finishes. A value of 1 opens CreditSuccessActivity with type 1 and
        // finishes.
        if(signResult==0){
            ToastUtils.showShort("取消签署");
            finish();
        }else if(signResult==1){
            Intent intent=new Intent(this,CreditSuccessActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            finish();
        }
        // Runs on every resume, whatever signResult was. Pending polls are dropped, polling stops
        // and the result returns to -1.
        mHandler.removeCallbacksAndMessages(null);
        signPolling=false;
        signResult=-1;
    }
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        implActivity.ondestory();
        // Drops pending poll messages, so none of them calls implActivity after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public void showToast(String info) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        mToast.setText(info);
        mToast.show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_message:
                // The popup is created once and reused. Its choices report back through
                // onClickListener.
                if (pop == null)
                    pop = new PopOneClassCategory(this, new String[]{"帮助", "首页"});
                pop.setOnClickListener(this);
                pop.show(line);
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchMyOrderActivity.class));
                break;
        }
    }

    @Override
    public void onClickListener(int postion, int arg0, String code, String flag) {
        // Only arg0 values 3 and 4 are handled. A value of 3 shows a "coming soon" toast. A value
        // of 4 opens HomeActivity with type 0 and finishes. Any other value does nothing.
        switch (arg0) {
            case 3:
                showToast("敬请期待");
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent intent = new Intent(MyOrderActivity.this, HomeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View mCustomView = tab.getCustomView();
        if (null != mCustomView) {
            TextView mTvName = (TextView) mCustomView.findViewById(R.id.tv_name);
            TextView mTvCount = (TextView) mCustomView.findViewById(R.id.tv_count);
            mTvName.setTextColor(getResources().getColor(R.color.red_33));
            mTvCount.setTextColor(getResources().getColor(R.color.red_33));
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Remembered so that reflashDataOrderNum can return the pager to this page.
        selsecPossiton = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View mCustomView = tab.getCustomView();
        // Relies on the custom view that findView sets on every tab.
        TextView mTvName = (TextView) mCustomView.findViewById(R.id.tv_name);
        TextView mTvCount = (TextView) mCustomView.findViewById(R.id.tv_count);
        mTvName.setTextColor(getResources().getColor(R.color.text_color_1c1c1c));
        mTvCount.setTextColor(getResources().getColor(R.color.text_color_1c1c1c));
        mTvName.setTypeface(Typeface.DEFAULT);
        mTvCount.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Reloads the counts for all tabs, whatever position is given.
     */
    public void reflashData(int position) {
        getMyOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void action(OrderChange orderChange) {
        // Events whose isChange is false are ignored.
        if (orderChange.isChange()) {
            reflashData(orderChange.getPosition());
        }
    }

    public void reflashDataOrderNum(MemberDetailBean memberDetailBean) {
        if (memberDetailBean != null) {
            // Each tab shows its count in full-width brackets. For example, a getFk() of 2 makes
            // tab 1 read （2）.
            for(int i=0;i<mTablayout.getTabCount();i++){
                TextView mTvCount = (TextView) mTablayout.getTabAt(i).getCustomView().findViewById(R.id.tv_count);
                switch (i){
                    case 0:
                        mTvCount.setText("（" + memberDetailBean.getAll()+ "）");
                        break;
                    case 1:
                        mTvCount.setText("（" + memberDetailBean.getFk() + "）");
                        break;
                    case 2:
                        mTvCount.setText("（" + memberDetailBean.getFh() + "）");
                        break;
                    case 3:
                        mTvCount.setText("（" + memberDetailBean.getSh() + "）");
                        break;
                    case 4:
                        mTvCount.setText("（" + memberDetailBean.getPj() + "）");
                        break;

                }
            }
        }
        // Runs even when memberDetailBean is null, and keeps the pager on the last selected tab.
        viewPager.setCurrentItem(selsecPossiton);
    }

    public void setBg_viewGone() {
        bg_view.setVisibility(View.GONE);
    }
    public void setBg_viewVisible() {
        bg_view.setVisibility(View.VISIBLE);
    }

    /**
     * Records the order and a starting result, then queries the e-sign state after 5 s.
     * getOrderStateSuccess keeps re-querying every 1 s until a final status arrives or the next
     * onResume stops polling.
     */
    public void setStartSign(int signResult, String orderId) {
        this.signResult=signResult;
        this.orderId=orderId;
        signPolling=true;
        mHandler.sendEmptyMessageDelayed(3,5000);
    }

    @Subscribe
    public void processResult(AuthEvent event) {
        // The SDK result is JSON. Only events whose key is "sign" are handled: res "success" gives
        // 1 and any other res gives 0. Both branches close the SDK's H5 screen, and the next
        // onResume acts on the value.
        String result = event.result;
        EsignResultBean esignResultBean = new Gson().fromJson(result, EsignResultBean.class);
        if (android.text.TextUtils.equals(esignResultBean.getKey(), "sign")) {
            if(android.text.TextUtils.equals("success",esignResultBean.getRes())){//成功
                signResult=1;
                EsignSdk.getInstance().finishH5Activity();
            }else{
                signResult=0;
                EsignSdk.getInstance().finishH5Activity();
            }
        }
    }
    public void getOrderStateSuccess(OrderState orderState){
        // esign_status "2" counts as signed; "3" and "4" both count as not signed. Any other
        // value, or a null state, schedules another query in 1 s while polling is still pending.
        if(orderState!=null&& android.text.TextUtils.equals("2",orderState.getEsign_status())){//签署成功
            EsignSdk.getInstance().finishH5Activity();
            signResult=1;
        }else if(orderState!=null&& android.text.TextUtils.equals("3",orderState.getEsign_status())){
            EsignSdk.getInstance().finishH5Activity();
            signResult=0;
        }else if(orderState!=null&& android.text.TextUtils.equals("4",orderState.getEsign_status())){
            EsignSdk.getInstance().finishH5Activity();
            signResult=0;
        }else if(signPolling){
            // Each reply schedules at most one follow-up query, 1 s later.
            mHandler.sendEmptyMessageDelayed(3,1000);
        }
    }
}
