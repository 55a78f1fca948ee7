/*
 * Shows one store's home screen: a header with logo, name, rating and follow count, and a tab bar
 * tied to a pager of five store fragments. The store id comes from the start intent, or from a
 * push payload when one is present, and every request and every screen opened from here uses it.
 * initView builds the pager and tabs first and then calls getStoreIndex, whose response fills the
 * header and tab counts and is cached in storeIndexBean. The follow toggle and the contact-seller
 * call both read that cached bean and refuse to act until it has loaded, and each follow change
 * reloads the index.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.tablayout.MyOnTabSelectedListener;
import com.zenmelia.taojianmall.utils.tablayout.MyPageChangeListener;
import com.zenmelia.taojianmall.utils.tablayout.TabLayoutUtils;
import com.alretia.taojianmall.entity.OneEMConversation;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 店铺-首页
 */
public class MyShopHomeActivity extends BaseActivity {
    /**
     * These eight fields are assigned by the view binder's bind and cleared by its unbind, which
     * reaches them directly from the same package, so they cannot be made private.
     */
    TextView tvSearch;
    TabLayout tlTop;
    ViewPager vpContent;
    ImageView ivShopLogo;
    TextView tvShopName;
    TextView tvStoreGrade;
    QMUIRoundButton tvLike;
    TextView tvLikeNumber;

    /**
     * Pager pages in the same order as mTitles and the tabs added in initTabLayout; positions 1 to
     * 4 also get counts in initStoreIndex.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"首页", "全部商品", "打折促销", "微购视频", "店铺动态"};
    BaseFragementPagerAdapter adapter;

    /**
     * Null until the first store index response with data arrives; the follow and contact-seller
     * actions check for that before acting.
     */
    StoreIndexBean storeIndexBean;

    /**
     * Intent extra key written by start and read back in initView.
     */
    private static String STORE_ID = "storeId";
    public String storeId;

    public static void start(Context mContext, String storeId) {
        Intent intent = new Intent(mContext, MyShopHomeActivity.class);
        intent.putExtra(STORE_ID, storeId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        isWhiteStatus = false;
        return R.layout.activity_my_shop_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra(STORE_ID);
        // A push notification payload, when present, overrides the id passed to start with its
        // page value.
        NotifactionBean notifactionBean = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (notifactionBean != null) {
            storeId = notifactionBean.getPage_value();
        }
        // The order of these adds decides which page each tab index selects, so it must match
        // mTitles and initTabLayout.
        mFragments.add(new ShopMyHomeFragment());
        mFragments.add(new ShopAllGoodsFragment());
        mFragments.add(new ShopDiscountFragment());
        mFragments.add(new ShopVideoShoppingFragment());
        mFragments.add(new ShopDynamicFragment());
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // Keeps one page on each side of the current one alive; pages further away may lose their
        // views as the user swipes.
        vpContent.setOffscreenPageLimit(1);
        vpContent.setAdapter(adapter);
        vpContent.setCurrentItem(0);
        // The page change listener is given the tab bar, and initTabLayout gives the tab-selected
        // listener the pager, so each widget has a listener holding the other.
        vpContent.addOnPageChangeListener(new MyPageChangeListener(tlTop));
        initTabLayout();
        // The request is made after initTabLayout, because initStoreIndex writes counts into tabs
        // 1 to 4 through getTabAt, and those tabs must already exist.
        getStoreIndex();
    }

    private void getStoreIndex() {
        // The subscription is added to mRxManager from the base class; besides the token and
        // storeId the other three arguments are fixed.
        mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeIndex(UserUtils.getToken(), storeId,
                "1", "10", null)
                .compose(RxSchedulers.<BaseRespose<StoreIndexBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<StoreIndexBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<StoreIndexBean> respose) {
                        // A successful response whose data is null leaves the header and cached
                        // bean unchanged, since initStoreIndex returns early.
                        initStoreIndex(respose.getData());
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * The follow label depends on is_collect: "0" shows the follow label, and any other value,
     * null included, shows the followed label.
     */
    private void initStoreIndex(StoreIndexBean data) {
        if (data == null) return;
        storeIndexBean = data;
        GlideUtil.showRect(data.getStore_logo(), ivShopLogo);
        // Counts get unit suffixes, for example a collect count of 12 shows as 12人 and a holistic
        // score of 4.8 as 4.8分.
        tvLikeNumber.setText(data.getCollect_num() + "人");
        tvShopName.setText(data.getStore_name());
        tvStoreGrade.setText(data.getHolistic() + "分");
        if ("0".equals(data.getIs_collect())) {
            tvLike.setText(" 关  注");
        } else {
            tvLike.setText("已关注");
        }
        // Tab 0 carries an icon instead of a count, so only tabs 1 to 4 get the goods, promotion,
        // video and trends counts.
        TabLayoutUtils.setTabLayout(tlTop.getTabAt(1), data.getGoods_num());
        TabLayoutUtils.setTabLayout(tlTop.getTabAt(2), data.getProm_num());
        TabLayoutUtils.setTabLayout(tlTop.getTabAt(3), data.getVideo_num());
        TabLayoutUtils.setTabLayout(tlTop.getTabAt(4), data.getTrends_num());
    }


    // 添加导航栏
    private void initTabLayout() {
        // Tabs are added in the same order as mFragments; each count tab shows "0" until the store
        // index arrives.
        tlTop.addTab(TabLayoutUtils.createTabLayout(tlTop, "首页", R.drawable.tabbar_icon_shop));
        tlTop.addTab(TabLayoutUtils.createTabLayout(tlTop, "全部商品", "0"));
        tlTop.addTab(TabLayoutUtils.createTabLayout(tlTop, "打折促销", "0"));
        tlTop.addTab(TabLayoutUtils.createTabLayout(tlTop, "微购视频", "0"));
        tlTop.addTab(TabLayoutUtils.createTabLayout(tlTop, "店铺动态", "0"));

        // 处理Tablayout滑动监听
        tlTop.addOnTabSelectedListener(new MyOnTabSelectedListener(vpContent));
        TabLayoutUtils.reflex(tlTop);
    }

    /**
     * Shared click handler for the seven views bound by the view binder; the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // When the application flag says the home screen is not open, it is started before
                // this screen finishes; onBackPressed follows the same steps.
                if (!TaoJianMallApplication.isHomeActivityOpen) {
                    startActivity(HomeActivity.class);
                }
                finish();
                break;
            case R.id.tv_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_classify:
                // Both classify entry points open the same screen with the store id; only the
                // third argument differs, false here and true for rl_classify.
                GoodsClassifyActivity.start(this, storeId, false);
                break;
            case R.id.rl_classify:
                GoodsClassifyActivity.start(this, storeId, true);
                break;
            case R.id.rl_shop_details:
                ShopDetailsActivity.start(this, storeId);
                break;
            case R.id.rl_contact_seller:
                // A logged-out user goes to login; otherwise CALL_PHONE is requested first because
                // callPhone uses ACTION_CALL, which needs that permission.
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    RxPermissions rxPermission = new RxPermissions(this);
                    rxPermission.request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // A denied permission ends here with no message.
                                    if (aBoolean) {
                                        if (storeIndexBean != null) {
                                            //联系卖家
                                            String userName = storeIndexBean.getStore_user_name();
                                            // The store owner's user name is looked up in
                                            // getHeader, and the phone number of the first result
                                            // is dialled.
                                            getHeader(userName);
                                        } else {
                                            ToastUtils.showShort("未获取到店铺信息");
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_like:
                // Login is checked before the cached bean, so a logged-out user is sent to login
                // even when the store index has not loaded.
                if (!UserUtils.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (storeIndexBean == null) {
                    showToast("没有获取到店铺信息");
                    return;
                }
                // An is_collect of "0" leads to addStore with the store id; any other value leads
                // to delStore, which is passed the is_collect value itself.
                if ("0".equals(storeIndexBean.getIs_collect())) {
                    addStore(storeId);
                } else {
                    delStore(storeIndexBean.getIs_collect());
                }
                break;
            default:
        }
    }

    /**
     * Holds the subscriptions made through addSubscription; it is created on first use and
     * unsubscribed in onDestroy, apart from mRxManager, which holds the other requests.
     */
    private CompositeSubscription mCompositeSubscription;

    public void getHeader(String id) {
        // With no network checkeNect has already shown a toast, so the request is simply skipped.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getHeader(UserUtils.getToken(), id), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(MyShopHomeActivity.this, false) {
            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> baseRespose) {
                List<OneEMConversation> data = baseRespose.getData();
                // An empty list means there is nobody to call, so nothing happens; otherwise only
                // the first entry's phone number is used.
                if (data.isEmpty()) {
                    return;
                }
                String user_id = data.get(0).getUser_id();
                String phone_mob = data.get(0).getPhone_mob();
                callPhone(phone_mob);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Returns whether the network is connected and shows the toast itself when it is not, so
     * callers only need to return on false.
     */
    public final boolean checkeNect() {
        boolean b = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!b) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }

        return b;
    }

    /**
     * Runs the observable on a new thread, delivers results on the Android main thread, and keeps
     * the subscription so onDestroy can cancel it.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        Subscription subscription = observable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber);
        mCompositeSubscription.add(subscription);
    }

    /**
     * 打电话
     */
    private void callPhone(String num) {
        // ACTION_CALL dials without a confirmation screen; a num of 123 becomes the URI tel:123.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri date = Uri.parse("tel:" + num);
        intent.setData(date);
        startActivity(intent);
    }

    /**
     * On success the store index is reloaded, so is_collect, the button label and the follow count
     * come back fresh from the server.
     */
    private void addStore(String id) {
        mRxManager.add(ServerApi.getInstance().addStore(UserUtils.getToken(), id)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        getStoreIndex();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * Mirrors addStore: on success the store index is reloaded so the label and count match the
     * server again.
     */
    private void delStore(String id) {
        mRxManager.add(ServerApi.getInstance().delStore(UserUtils.getToken(), id)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        getStoreIndex();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // When a video is in full screen, the back press only leaves full screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (!TaoJianMallApplication.isHomeActivityOpen) {
            startActivity(HomeActivity.class);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared video player is paused and resumed along with this screen.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests made through addSubscription and releases all players held by the
        // video manager.
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        GSYVideoManager.releaseAllVideos();
    }
}
