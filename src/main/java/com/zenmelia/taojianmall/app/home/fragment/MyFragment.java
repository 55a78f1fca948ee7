/*
 * Drives the personal-centre screen: a pull-to-refresh scroll page with four icon grids (orders,
 * assets, tools, shop tools), a login/profile header and an unread-message badge. findView injects
 * the presenter-like ImplMyFragment, registers for EventBus and builds the grids. Data requests go
 * out through ImplMyFragment, and the fragment's public methods (initUserInfo, adapterNotify,
 * getAuthDetailSuccess/Fail, getAuthInfoSuccess/Fail, setHasBill, getSystemInfoSuccess) apply the
 * answers to the views. Clicks from the grids and from the ViewBinder-wired views share one 500 ms
 * debounce timestamp. Real-name checks set realNameFrom first and then ask for auth info, and
 * checkAuthAndDoing uses both to pick the next screen.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.esign.esignsdk.EsignSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.month.CreditworthinessActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aapersonal.collection.activity.CollectActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;
import com.zenmelia.taojianmall.aapersonal.hsitory.activity.HistoryActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.CallCenterActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.EvaluateActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.SystemSettingsActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.AfterSaleAndRefundActivity;
import com.zenmelia.taojianmall.aashop.jionshop.JoinShopActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.home.HasBill;
import com.zenmelia.taojianmall.app.home.adapter.MyLogoAndNameAdapter;
import com.zenmelia.taojianmall.asset.activity.IntegralActivity;
import com.zenmelia.taojianmall.asset.activity.MyCouponActivity;
import com.zenmelia.taojianmall.asset.activity.MyRedPacketActivity;
import com.zenmelia.taojianmall.bean.AuthDetailBean;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.dagger.fragment.DaggerMyFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.MyFragmentModel;
import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.ui.loginregist.RegisterActivity;
import com.zenmelia.taojianmall.ui.personcenter.ShippingAddressActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a logged-out or logged-in layout depending on the user data and member detail it holds.
 * Store tools appear only when the member's isStore value parses to 2.
 */
public class MyFragment extends BaseFragment {

    /**
     * Bound by the ViewBinder, so they are null before binding and again after unbind.
     */
    RecyclerView rvMyOrder;
    RecyclerView rvMyAsset;
    RecyclerView rvMyTools;
    RecyclerView rvMyShopTools;
    SmartRefreshLayout mRefreshLayout;
    LinearLayout llLogin;
    ImageView ivSetting;
    TextView tvSettingInfo;
    ImageView ivNews;
    TextView tv_all_count1;
    TextView tv_all_count;
    CircleImageView ivHead;
    TextView tvLogin;
    TextView tvRegist;
    TextView tvNickname;
    TextView tvLookmyallindent;
    View vLine;


    LinearLayout llFocusable;
    NestedScrollView mSrollview;
    View ll_top;
    View ll_top1;
    View store_toolsContent;
    View ruizhu;
    View v_storeContent;
    View tv_ruzhu;
    TextView tv_ruzhuState;

    /**
     * Injected in findView, before any listener that calls it can fire. getInitData, getUserInfo,
     * getAuthInfo, getAuthDetail, getStoreInfo and getSystemNum are all requested through it.
     */
    @Inject
    ImplMyFragment mImplMyFragment;
    /**
     * msgCount holds the system-message count and msgCountlt the chat unread count. updateCount
     * shows their sum on both badge TextViews.
     */
    private int msgCount = 0;
    private int msgCountlt = 0;
    private boolean isFirst = true;

    /**
     * Each list is handed to its adapter once in initRecyclerView, and adapterNotify refills it in
     * place with clear/addAll. Replacing a list reference instead would leave its adapter showing
     * the old list.
     */
    private List<LogoAndNameBean> myOrder = new ArrayList<>();
    private List<LogoAndNameBean> myAsset = new ArrayList<>();
    private List<LogoAndNameBean> myTools = new ArrayList<>();
    private List<LogoAndNameBean> myShopTools = new ArrayList<>();
    MyLogoAndNameAdapter myOrderAdapter;
    MyLogoAndNameAdapter myAssetAdapter;
    MyLogoAndNameAdapter myToolsAdapter;
    MyLogoAndNameAdapter myShopToolsAdapter;
    private AuthDetailBean mAuthDetailBean;
    private String mAuth_status;
    /**
     * Null until initUserInfo(MemberDetailBean) stores a result. The shop-tools grid refuses to
     * act while it is null.
     */
    MemberDetailBean memberIndexBean;
    /**
     * Holds -1 until getAuthInfoSuccess stores the server value.
     */
    private int auth = -1;
    /**
     * Selects where a passed real-name check leads: 0 credit line, 1 month bill, 2 wallet. For
     * example, asset item 0 calls goRealName(0), and an auth value of 2 then opens
     * CreditworthinessActivity.
     */
    private int realNameFrom = 0;
    /**
     * Cached bill flag. Whenever it is reapplied, it decides whether asset item 0 shows a badge
     * (msgNumber 1) or none (0).
     */
    private HasBill hasBill;

    /**
     * Passes the layout to BaseFragment, which uses it as this screen's content.
     */
    public MyFragment() {
        super(R.layout.fragment_my, 0);
    }

    @Override
    protected void getData() {
        // Initial load through the injected ImplMyFragment, which findView has already set by the
        // time it runs.
        mImplMyFragment.getInitData();
    }

    /**
     * Injection comes first because the refresh listener and the grid click handlers call
     * mImplMyFragment. initRecyclerView must precede initRecyclerViewClick, which dereferences the
     * adapters it creates.
     */
    @Override
    protected void findView() {
        DaggerMyFragmentComponent.builder().myFragmentModel(new MyFragmentModel(this)).build().inject(this);
        // Paired with the unregister in onDestroy. Without it processSucessEvent would never
        // receive UserInfoChangeEvent.
        EventBus.getDefault().register(this);
        // Only pull-down refresh is used. The refresh spinner keeps running until finishReflash is
        // called.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mImplMyFragment.getUserInfo();
            }
        });

        mSrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The threshold is the measured height of ll_top scaled by 59/68, multiplying
                // first so integer division loses less. For a height of 340 it is 340*59/68 = 295,
                // so ll_top appears once scrollY reaches 295 and hides below it. The else-if
                // condition is simply the complement.
                if (scrollY >= ((ll_top.getMeasuredHeight() * 59) / 68)) {
                    // Visibility changes only on an actual transition, not on every scroll event.
                    if (ll_top.getVisibility() == View.GONE) {
                        ll_top.setVisibility(View.VISIBLE);
                    }

                } else if (scrollY < ((ll_top.getMeasuredHeight() * 59) / 68)) {
                    if (ll_top.getVisibility() == View.VISIBLE) {
                        ll_top.setVisibility(View.GONE);
                    }

                }
            }
        });

        initRecyclerView();
        initRecyclerViewClick();
        showMessageCout();


    }


    /**
     * Guarded because it can be called when the refresh layout is no longer bound.
     */
    public void finishReflash() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * All four grid listeners share lastClickTime with onViewClicked, so a tap anywhere blocks
     * every other tap for 500 ms.
     */
    private void initRecyclerViewClick() {
        myOrderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A rejected tap does not update the timestamp. Taps at 1000, 1300 and 1550 ms give:
            // accepted, rejected (300 < 500), accepted (550 since the last accepted tap).
            if ((System.currentTimeMillis() - lastClickTime) < 500) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // Logged-out users are sent to login instead of to the order list.
            if (null == UserUtils.getUserData()) {
                startActivity(LoginActivity.class);
            } else {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                // Positions 0-3 open MyOrderActivity with type 1-4 (position + 1), position 4
                // opens refunds, and any other position does nothing. The "view all" link uses
                // type 0.
                switch (position) {
                    case 0:
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    case 4:
                        startActivity(RefundServiceActivity.class);
                        break;
                }
            }
        });
        myAssetAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if ((System.currentTimeMillis() - lastClickTime) < 500) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (null == UserUtils.getUserData()) {
                startActivity(LoginActivity.class);
            } else {
                switch (position) {
                    case 0:
                        // Sets realNameFrom to 0 before the auth request, so a passed check opens
                        // the credit-line screen.
                        goRealName(0);
                        break;
                    case 1:
                        startActivity(MyRedPacketActivity.class);
                        break;
                    case 2:
                        startActivity(MyCouponActivity.class);
                        break;
                    case 3:
                        startActivity(IntegralActivity.class);
                        break;
                }
            }
        });
        myToolsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if ((System.currentTimeMillis() - lastClickTime) < 500) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            String name = myToolsAdapter.getItem(position).toString();
            // Position 7 is tested before the login check, so the customer-service screen opens
            // even when logged out. Every other position needs a login and otherwise only shows a
            // toast.
            if (position == 7) {
                startActivity(CallCenterActivity.class);
            } else {
                if (null == UserUtils.getUserData()) {
                    ToastUtils.showShort("您还未登录！");
                } else {
                    switch (position) {
                        case 0:
                            //实名认证
                            goRealName(1);
                            break;
                        case 1:
                            startActivity(ShuaiHuoFragmentActivity.class);
                            break;
                        case 2:
                            startActivity(CollectActivity.class);
                            break;
                        case 3:
                            startActivity(EvaluateActivity.class);
                            break;
                        case 4:
                            startActivity(HistoryActivity.class);
                            break;
                        case 5:
                            startActivity(VatActivity.class);
                            break;
                        case 6:
                            // This entry alone builds its own Intent, marking the address screen
                            // as opened from here with a boolean extra.
                            Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                            intent.putExtra("from_myfragment", true);
                            getActivity().startActivity(intent);
                            break;
                        case 8:
                            startActivity(AddBasicInfoSettingsActivity.class);
                            break;
                        case 9:
                            // Passes the string argument exactly as given to BaseFragment's
                            // two-argument startActivity.
                            startActivity(AddPostTradeActivity.class, "1087");
                            break;
                    }
                }
            }
        });
        myShopToolsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if ((System.currentTimeMillis() - lastClickTime) < 500) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            String name = myShopToolsAdapter.getItem(position).toString();
            if (null == UserUtils.getUserData()) {
                ToastUtils.showShort("您还未登录！");
            } else {
                // Without member detail the store status is unknown, so the tap ends with a toast.
                if (memberIndexBean == null) {
                    ToastUtils.showShort("没有获取到数据");
                    return;
                }
                // The store flag is a string parsed as an int. A non-numeric value would throw
                // NumberFormatException here. Any value other than 2 sends every position to
                // JoinShopActivity.
                boolean hasShop = Integer.parseInt(memberIndexBean.getIsStore()) == 2;
                if (!hasShop) {
                    startActivity(JoinShopActivity.class);
                } else {
                    switch (position) {
                        case 0:
                            startActivity(MyShopSummarizeActivity.class);
                            break;
                        case 1:
                            //商品管理
                            startActivity(ShopGoodsManageActivity.class);
                            break;
                        case 2:
                            //订单管理
                            startActivity(MerchantOrderManageActivity.class);
                            break;
                        case 3:
                            //发布交易
                            startActivity(PostTradeActivity.class);
                            break;
                        case 4:
                            //活动管理
                            startActivity(ShopCampaignManagementActivity.class);
                            break;
                        case 5:
                            //商品评价
                            startActivity(GoodsEvaluateManageActivity.class);
                            break;
                        case 6:
                            //售后及退款
                            startActivity(AfterSaleAndRefundActivity.class);
                            break;
                        case 7:
                            // realNameFrom 2 is the wallet path. It also switches the toast
                            // wording in checkAuthAndDoing.
                            goRealName(2);
                            break;
                    }
                }
            }
        });

    }

    private void goSign(int realNameFrom) {
        this.realNameFrom = realNameFrom;
        EsignSdk.getInstance().startH5Activity(getActivity(), "");
    }

    /**
     * Leaves realNameFrom unchanged, so the outcome follows whichever entry point last set it.
     */
    public void goRealName() {
        mImplMyFragment.getAuthInfo();
    }

    /**
     * The field must be set before the request because checkAuthAndDoing reads it only when the
     * auth result comes back.
     */
    public void goRealName(int realNameFrom) {
        this.realNameFrom = realNameFrom;
        mImplMyFragment.getAuthInfo();
    }

    /**
     * Receives every click wired by the ViewBinder and applies the same 500 ms window as the
     * grids, using the shared timestamp.
     */
    public void onViewClicked(View view) {
        if ((System.currentTimeMillis() - lastClickTime) < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            // The two setting icons and the two news icons each share one case, because the page
            // has duplicate icons.
            case R.id.iv_setting1:
            case R.id.iv_setting:
                startActivity(SystemSettingsActivity.class);
                break;
            case R.id.iv_news1:
            case R.id.iv_news:
                if (getUserData() == null || getUserData().equals("")) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyAllInfoActivity.class);
                }
                break;
            case R.id.ruizhu:
                // This case checks login through UserUtils.isLogin, while the neighbouring cases
                // test getUserData.
                if (UserUtils.isLogin()) {
                    startActivity(JoinShopActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_head:
                if (getUserData() != null && !getUserData().equals("")) {
                    new Intent();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_login:
                // Logged out, this tap does nothing. The portrait extra is added only when the
                // member's portrait is non-empty.
                if (getUserData() != null) {
                    if (memberIndexBean != null && memberIndexBean.getPortrait() != null
                            && !TextUtils.isEmpty(memberIndexBean.getPortrait())) {
                        Intent intent = new Intent(getActivity(), PersonalSettingActivity.class);
                        intent.putExtra("portrait", memberIndexBean.getPortrait());
                        startActivity(intent);
                    } else {
                        startActivity(PersonalSettingActivity.class);
                    }

                }
                break;
            case R.id.tv_lookmyallindent:
                if (null == UserUtils.getUserData()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Type 0 opens the order list unfiltered, next to the per-status types 1-4 used by
                // the order grid.
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_regist:
                startActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    /**
     * When logged in, it refreshes user info and the bill flag. Otherwise it restores the
     * logged-out header and clears the asset badge.
     */
    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        if (UserUtils.isLogin()) {
            mImplMyFragment.getUserInfo();
            getPointData();
        } else {
            ivHead.setImageResource(R.drawable.topbar_head);
            tvLogin.setVisibility(View.VISIBLE);
            tvRegist.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            tvSettingInfo.setVisibility(View.GONE);
            llLogin.setVisibility(View.GONE);
            store_toolsContent.setVisibility(View.GONE);
            ruizhu.setVisibility(View.VISIBLE);
            v_storeContent.setVisibility(View.VISIBLE);
            hasBill = null;
            // Requires myAsset to hold at least one item already, since get(0) throws on an empty
            // list.
            myAsset.get(0).setMsgNumber(0);
            myAssetAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks for the bill flag with the current token, subscribing on IO and delivering on the main
     * thread. Errors are ignored, so the badge keeps its previous state.
     */
    private void getPointData() {
        ServerApiService api = (ServerApiService) ServerApi.getInstance(100).getApiService();
        api.hasBill(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<HasBill>>(requireContext(), false) {
                    @Override
                    protected void _onNext(BaseRespose<HasBill> baseRespose) {
                        // has_bill true sets msgNumber 1 on the first asset item. A false flag or
                        // null data clears it to 0.
                        hasBill = baseRespose.getData();
                        if (hasBill != null) {
                            if (hasBill.has_bill) {
                                myAsset.get(0).setMsgNumber(1);
                            } else {
                                myAsset.get(0).setMsgNumber(0);
                            }
                        } else {
                            myAsset.get(0).setMsgNumber(0);
                        }
                        myAssetAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onData(String s) {

                    }
                });
    }

    public void initUserInfo() {
        mImplMyFragment.getUserInfo();
    }

    /**
     * The member detail goes both to this fragment and to UserUtils. A non-empty user name selects
     * the logged-in header; anything else, including null, falls back to the logged-out one.
     */
    public void initUserInfo(MemberDetailBean memberIndexBean) {
        this.memberIndexBean = memberIndexBean;
        UserUtils.setMemberDetailBean(memberIndexBean);
        if (memberIndexBean != null && (memberIndexBean.getUserName() != null) && !memberIndexBean.getUserName().equals("")) {
            tvLogin.setVisibility(View.GONE);
            tvRegist.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            tvNickname.setVisibility(View.VISIBLE);
            tvSettingInfo.setVisibility(View.VISIBLE);
            v_storeContent.setVisibility(View.VISIBLE);

            llLogin.setVisibility(View.VISIBLE);
            tvNickname.setText(memberIndexBean.getUserName());
            GlideUtil.showHead(memberIndexBean.getPortrait(), ivHead);
            // isStore 2 shows store tools and loads store info. Any other number hides them and
            // requests the join/audit status, which getAuthDetailSuccess or getAuthDetailFail then
            // applies.
            if (Integer.parseInt(memberIndexBean.getIsStore()) == 2) {
                store_toolsContent.setVisibility(View.VISIBLE);
                ruizhu.setVisibility(View.GONE);
                // 是商户 2
                mImplMyFragment.getStoreInfo();
            } else {
                // 不是商户
                mImplMyFragment.getAuthDetail();
                store_toolsContent.setVisibility(View.GONE);
                ruizhu.setVisibility(View.VISIBLE);

            }
        } else {
            ivHead.setImageResource(R.drawable.topbar_head);
            tvLogin.setVisibility(View.VISIBLE);
            tvRegist.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            tvSettingInfo.setVisibility(View.GONE);
            llLogin.setVisibility(View.GONE);
            store_toolsContent.setVisibility(View.GONE);
            ruizhu.setVisibility(View.VISIBLE);
            v_storeContent.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Delivered on the main thread. Every UserInfoChangeEvent triggers a fresh user-info request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processSucessEvent(UserInfoChangeEvent u) {
        mImplMyFragment.getUserInfo();
    }

    /**
     * Refreshing the bill flag on each resume keeps the asset badge current after returning from
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserUtils.isLogin()) {
            getPointData();
        }
    }


    /**
     * The chat count arrives asynchronously, and the system count is either zeroed at once or
     * requested. Each one calls updateCount when it lands, so the badge shows a partial sum in
     * between.
     */
    public void showMessageCout() {
        showLTCount();
        showSystemCount();
    }

    /**
     * When logged out, the launcher-icon badge is cleared through ShortcutBadger and the system
     * part of the sum drops to 0.
     */
    private void showSystemCount() {
        if (UserUtils.getUserData() == null) {
            ShortcutBadger.applyCount(getContext(), 0);
            msgCount = 0;
            updateCount();
        } else {
            // 求系统消息
            mImplMyFragment.getSystemNum();
        }
    }

    private void showLTCount() {
        ChatHelper.getInstance().getUnReadMsgCount(new ChatHelper.Callback<Integer>() {
            @Override
            public void onCallback(Integer result) {
                // The count is stored even when the fragment has no activity, so a later
                // updateCount still includes it. The view update is posted to the UI thread
                // because the callback thread is not guaranteed.
                msgCountlt = result;
                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateCount();
                    }
                });
            }
        });

    }

    /**
     * With msgCount 3 and msgCountlt 2 both badges read "5". A sum of 0 makes them INVISIBLE,
     * which keeps their space, though their text is still set to "0".
     */
    private void updateCount() {
        int allCout = msgCount + msgCountlt;
        if (allCout == 0) {
            tv_all_count.setVisibility(View.INVISIBLE);
            tv_all_count1.setVisibility(View.INVISIBLE);
        } else {
            tv_all_count.setVisibility(View.VISIBLE);
            tv_all_count1.setVisibility(View.VISIBLE);
        }
        tv_all_count.setText(allCout + "");
        tv_all_count1.setText(allCout + "");
    }

    /**
     * type 0-3 picks the orders, assets, tools or shop-tools grid, and any other type is ignored.
     * The asset case reapplies the cached bill flag because the incoming items replace the badged
     * first item, and it needs a non-empty list.
     */
    public void adapterNotify(List<LogoAndNameBean> list, int type) {
        switch (type) {
            case 0:
                myOrder.clear();
                myOrder.addAll(list);
                myOrderAdapter.notifyDataSetChanged();
                break;
            case 1:
                myAsset.clear();
                myAsset.addAll(list);
                if (hasBill != null) {
                    if (hasBill.has_bill) {
                        myAsset.get(0).setMsgNumber(1);
                    } else {
                        myAsset.get(0).setMsgNumber(0);
                    }
                } else {
                    myAsset.get(0).setMsgNumber(0);
                }
                myAssetAdapter.notifyDataSetChanged();
                break;
            case 2:
                myTools.clear();
                myTools.addAll(list);
                myToolsAdapter.notifyDataSetChanged();
                break;

            case 3:
                myShopTools.clear();
                myShopTools.addAll(list);
                myShopToolsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The order grid uses 5 columns to match its positions 0-4, the others use 4. Nested scrolling
     * is disabled so the outer NestedScrollView scrolls the grids with the rest of the page.
     */
    private void initRecyclerView() {
        myOrderAdapter = new MyLogoAndNameAdapter(myOrder);
        rvMyOrder.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvMyOrder.setAdapter(myOrderAdapter);
        rvMyOrder.setHasFixedSize(true);
        rvMyOrder.setNestedScrollingEnabled(false);

        myAssetAdapter = new MyLogoAndNameAdapter(myAsset);
        rvMyAsset.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyAsset.setAdapter(myAssetAdapter);
        rvMyAsset.setHasFixedSize(true);
        rvMyAsset.setNestedScrollingEnabled(false);

        myToolsAdapter = new MyLogoAndNameAdapter(myTools);
        rvMyTools.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyTools.setAdapter(myToolsAdapter);
        rvMyTools.setHasFixedSize(true);
        rvMyTools.setNestedScrollingEnabled(false);

        myShopToolsAdapter = new MyLogoAndNameAdapter(myShopTools);
        rvMyShopTools.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyShopTools.setAdapter(myShopToolsAdapter);
        rvMyShopTools.setHasFixedSize(true);
        rvMyShopTools.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in findView, so the bus no longer delivers
        // UserInfoChangeEvent to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starting at -1 makes the first tap pass, since current time minus -1 is far above 500.
     */
    private long lastClickTime = -1L;

    /**
     * Status "1" shows the pending-audit label and "3" the failed one. Any other status leaves
     * tv_ruzhu as it was. The status must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public void getAuthDetailSuccess(AuthDetailBean authDetailBean) {
        this.mAuthDetailBean = authDetailBean;
        mAuth_status = authDetailBean.getAuth_status();
        switch (mAuth_status) {
            case "1": //待审核
                tv_ruzhu.setVisibility(View.VISIBLE);
                tv_ruzhuState.setText("等待审核 〉");
                break;
            case "3": //审核失败
                tv_ruzhu.setVisibility(View.VISIBLE);
                tv_ruzhuState.setText("审核失败 〉");
                break;
        }

    }

    /**
     * On failure the status is recorded as "0" and the plain join prompt is shown.
     */
    public void getAuthDetailFail() {
        mAuth_status = "0";
        tv_ruzhu.setVisibility(View.VISIBLE);
        tv_ruzhuState.setText("入驻 〉");
    }

    /**
     * A null result is ignored silently, so no screen opens.
     */
    public void getAuthInfoSuccess(AuthInfo authInfo) {
        if (authInfo != null) {
            auth = authInfo.getAuth();
            checkAuthAndDoing(auth);
        }
    }

    public void getAuthInfoFail() {
        ToastUtils.showShort("未提交认证");
    }


    /**
     * 0 (not verified) and 1 (in progress) show a toast worded by realNameFrom and open the apply
     * or state screen. 2 opens the destination chosen by realNameFrom, and 3 opens the state
     * screen. For example, authStatus 1 with realNameFrom 2 shows the fund-management wording and
     * opens ApplyForAuthenticationStateActivity. Unlisted values do nothing.
     */
    private void checkAuthAndDoing(int authStatus) {

        switch (authStatus) {
            case 0: //未认证
                if (realNameFrom == 2) {
                    //钱包管理
                    ToastUtils.showShort("完成实名认证后,方可查看账户资金管理");
                } else {
                    ToastUtils.showShort("完成实名认证后，方可申请信用额度");
                }
                startActivity(ApplyForAuthenticationActivity.class);
                break;
            case 1: //认证中
                if (realNameFrom == 2) {
                    //钱包管理
                    ToastUtils.showShort("完成实名认证后,方可查看账户资金管理");
                } else {
                    ToastUtils.showShort("完成实名认证后，方可申请信用额度");
                }

                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case 2: //实名认证通过
                switch (realNameFrom) {
                    case 0:
                        startActivity(CreditworthinessActivity.class);
                        break;
                    case 1:
                        //月账单
                        startActivity(MonthBillActivity.class);
                        break;
                    case 2:
                        //我的钱包
                        startActivity(MyWalletActivity.class);
                        break;
                }
                break;
            case 3: //认证失败
                ToastUtils.showShort("实名认证失败，请重新认证");
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
        }
    }

    /**
     * Applies the same badge rule as getPointData, so it also needs myAsset to be non-empty.
     */
    public void setHasBill(HasBill hasBill) {
        this.hasBill = hasBill;
        if (hasBill != null) {
            if (hasBill.has_bill) {
                myAsset.get(0).setMsgNumber(1);
            } else {
                myAsset.get(0).setMsgNumber(0);
            }
        } else {
            myAsset.get(0).setMsgNumber(0);
        }
        myAssetAdapter.notifyDataSetChanged();
    }

    /**
     * count is unboxed on assignment, so a null value would throw NullPointerException before the
     * badge updates.
     */
    public void getSystemInfoSuccess(Integer count) {
        msgCount = count;
        updateCount();
    }
}
