/*
 * Home screen fragment. On view creation it injects its presenter and builds a header on top of a
 * two-column product grid; the header holds a category grid, a scrolling headline switcher and a
 * banner. While the grid scrolls, the title bar fades in, and a location client is started. Loaded
 * data comes in through public methods (initTopList, initSwitcheNextView, upDataBannerView,
 * upDataRecyclerView, getSystemInfoSuccess, finishReflash). cityCode and countyCode come from
 * matching the province, city and district names stored on the application against the shared city
 * tree. That matching is done at start, after the city list loads and when a location arrives, and
 * getOtherGood uses the codes.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.zenlenix.base.BaseFragment;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.ui.widget.UpDownViewSwitcher;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.adapter.HomeFragmentAdapte;
import com.zenmelia.taojianmall.app.home.adapter.HomeTopRecyclerAdapter;
import com.zenmelia.taojianmall.app.home.implpresent.ImplHomeFragment;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.dagger.fragment.DaggerHomeFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.HomeFragmentModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.TopListObj;
import com.zenmelia.taojianmall.ui.actvity.CommonScanActivity;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class HomeFragment extends BaseFragment implements OnBannerListener {
    private static int DISTANCE_WHEN_TO_SELECTED = 40;
    /**
     * itemLogos and itemNames are parallel arrays: index 0 goes first in the category grid and the
     * rest go after the server categories (see initTopList).
     */
    public static int[] itemLogos = {R.drawable.sy_01, R.drawable.sy_07, R.drawable.sy_09};
    public static String[] itemNames = {"热门商品", "配件查询", "更多市场"};
    SmartRefreshLayout mRefreshLayout;
    RecyclerView rvHomeGoodsYouLikes;
    TextView tvAllCount;
    private UpDownViewSwitcher homeViewSwitcher;
    private HomeFragmentAdapte homeYouLikesAdapter;
    private RxPermissions mRxPermissions;
    /**
     * msgCount holds the platform-notification unread count and msgCountlt the chat unread count
     * from showLTCount; updateCount shows their sum.
     */
    private int msgCount = 0;
    private int msgCountlt = 0;
    /**
     * Banner ads in display order; OnBannerClick indexes this list by banner position, so it must
     * match the image list given to the banner.
     */
    private List<ADBean> advs = new ArrayList<>();

    private List<String> mAdvurLlist;

    View homeTitleBarBgViewTop;
    /**
     * Vertical scroll offset of the product grid in pixels, summed from every onScrolled dy since
     * the listener was added; it is never reset.
     */
    private int distanceY;
    View homeTitleBarBgViewBpttom;
    ImageView ivScan;
    private HomeTopRecyclerAdapter mLnAdapter;
    ImageView iv_message;
    /**
     * True once the location listener is registered; onDestroyView checks it before unregistering
     * and stopping the client.
     */
    private boolean regist;
    private LocationClient mLocationClient;

    /**
     * Backing list of mLnAdapter; initTopList rebuilds it in place, so the adapter keeps the same
     * reference.
     */
    private List<LogoAndNameBean> mData = new ArrayList<>();
    Banner bannerHome;
    private List<NewHomeBean.HeadAdsBean> mHeadAds = new ArrayList<>();
    /**
     * Backing list of homeYouLikesAdapter; upDataRecyclerView replaces its contents in place and
     * the span-size lookup reads it.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private MyLocationListener mMyLocationListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Inject
    ImplHomeFragment implFragment;
    RecyclerView rvTop;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because implFragment is used by the refresh listener and by
        // the calls at the end of this method.
        DaggerHomeFragmentComponent.builder().homeFragmentModel(new HomeFragmentModel(this)).build().inject(this);
        mRxPermissions = new RxPermissions(this);
        /**
         * 添加recyclerview的头布局
         */
        View headerLn = View.inflate(getContext(), R.layout.include_home_top_layout, null);
        // The header is inflated without a parent and attached as the adapter header further down,
        // so its children are looked up on headerLn, not on the fragment view.
        rvTop = headerLn.findViewById(R.id.rv_top);
        mLnAdapter = new HomeTopRecyclerAdapter(mData);
        // Starting layout is a five-column vertical grid; initTopList replaces it depending on how
        // many entries there are.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvTop.setLayoutManager(layoutManager);
        rvTop.setAdapter(mLnAdapter);

        homeViewSwitcher = headerLn.findViewById(R.id.home_view_switcher);
        bannerHome = headerLn.findViewById(R.id.banner_home);
        View tvTitleName = headerLn.findViewById(R.id.tv_message_more);
        tvTitleName.setOnClickListener(v -> {
            startActivity(TopListActivity.class);
        });

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When checkeNect returns false the spinner is closed at once; memberIndex is
                // called in both cases.
                if (!implFragment.checkeNect()) {
                    mRefreshLayout.finishRefresh();
                }
                //重新请求首页数据
                memberIndex();
            }
        });
        homeYouLikesAdapter = new HomeFragmentAdapte(mList);
        // The product grid has two spans, so types 0, 1 and 3 fill a whole row and types 2 and 4
        // take half; e.g. two consecutive type 2 items sit side by side.
        homeYouLikesAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                switch (mList.get(i).getItemType()) {
                    case 0:
                    case 1: {
                        return 2;
                    }
                    case 2: {
                        return 1;
                    }
                    case 3: {
                        return 2;

                    }
                    case 4: {
                        return 1;

                    }
                    default:
                        return 0;
                }
            }
        });
        // The header becomes the first item of the product list and scrolls with it.
        homeYouLikesAdapter.addHeaderView(headerLn);

        rvHomeGoodsYouLikes.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvHomeGoodsYouLikes.setAdapter(homeYouLikesAdapter);
        rvHomeGoodsYouLikes.setHasFixedSize(true);
        rvHomeGoodsYouLikes.requestFocus();
        //设置高度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        homeTitleBarBgViewTop.setLayoutParams(lp);
        //修改标题栏的背景颜色 计算title
        rvHomeGoodsYouLikes.addOnScrollListener(new RecyclerView.OnScrollListener() {//滑动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content moves up, so distanceY grows on scrolling down and
                // shrinks on scrolling back.
                distanceY += dy;
                // Past the status-bar height the bars get a background and their alpha follows the
                // scroll; e.g. with a 60 px status bar and 110 dp = 330 px, distanceY 135 gives
                // alpha 135 / (330 - 60) = 0.5.
                if (distanceY > getStatusBarHeight()) {
                    // From API 23 both bars turn white; below it the top strip uses window_top
                    // instead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        homeTitleBarBgViewBpttom.setBackgroundColor(getResources().getColor(R.color.white));
                        homeTitleBarBgViewTop.setBackgroundColor(getResources().getColor(R.color.white));

                    } else {
                        homeTitleBarBgViewBpttom.setBackgroundColor(getResources().getColor(R.color.white));
                        homeTitleBarBgViewTop.setBackgroundColor(getResources().getColor(R.color.window_top));
                    }
                    float alpha = distanceY * 1.0f / (ScreenUtil.dip2px(getContext(), 110) - getStatusBarHeight());
                    homeTitleBarBgViewBpttom.setAlpha(alpha);
                    homeTitleBarBgViewTop.setAlpha(alpha);
                } else {
                    // Back within the status-bar height both bars are transparent and their alpha
                    // is reset to 1.
                    homeTitleBarBgViewBpttom.setAlpha(1f);
                    homeTitleBarBgViewTop.setAlpha(1);
                    homeTitleBarBgViewBpttom.setBackgroundColor(Color.TRANSPARENT);
                    homeTitleBarBgViewTop.setBackgroundColor(Color.TRANSPARENT);
                }

                // Checking ivScan.isSelected makes the icons change only when the threshold is
                // crossed, not on every scroll event; iv_message always follows ivScan's state.
                if (distanceY > getStatusBarHeight() && !ivScan.isSelected()) {
                    ivScan.setSelected(true);
                    iv_message.setSelected(true);
                } else if (distanceY <= getStatusBarHeight() && ivScan.isSelected()) {
                    ivScan.setSelected(false);
                    iv_message.setSelected(false);
                }
            }
        });
        implFragment.getDataFromLocal();
        // Resolves the codes from the cached tree and the names already on the application; each
        // level stops at its first name match, and the codes stay empty when the tree is not
        // loaded or nothing matches.
        if (null != TaoJianMallApplication.myCities && null != TaoJianMallApplication.myCities.getProvince()) {
            for (MyCityObj.Province mProvince : TaoJianMallApplication.myCities.getProvince()) {
                if (TextUtils.equals(TaoJianMallApplication.province, mProvince.getPickerViewText())) {
                    TaoJianMallApplication.provinceId = mProvince.getId();
                    for (MyCityObj.City mCity : mProvince.getCity()) {
                        if (TextUtils.equals(TaoJianMallApplication.city, mCity.getPickerViewText())) {
                            cityCode = mCity.getCode();
                            for (MyCityObj.Region mRegion : mCity.getRegion()) {
                                if (TextUtils.equals(TaoJianMallApplication.district, mRegion.getName())) {
                                    countyCode = mRegion.getCode();
                                    break;
                                }
                            }
                            break;

                        }
                    }
                    break;

                }

            }
        }
        // memberIndex runs with whatever codes were found above; getCity and the location callback
        // can later request getOtherGood again with updated codes.
        getCity();
        memberIndex();
        initLocationOption();
    }

    /**
     * Empty until a city or district name matches; memberIndex passes them to getOtherGood as they
     * are.
     */
    private String cityCode = "";
    private String countyCode = "";

    /**
     * Fetches the province, city and region tree, stores it on the application, repeats the name
     * matching from initView and then requests other goods; this fills the codes when the tree was
     * not cached at start.
     */
    private void getCity() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).getcity().compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<MyCityObj>>(getContext(), false) {

                    @Override
                    protected void _onNext(BaseRespose<MyCityObj> mBaseRespose) {
                        // Only an error code of "0" updates the tree and requests goods.
                        if ("0".equals(mBaseRespose.getError_code())) {

                            // Replaces the shared tree, so later location callbacks match against
                            // this data.
                            TaoJianMallApplication.myCities = mBaseRespose.getData();
                            if (null != TaoJianMallApplication.myCities.getProvince()) {
                                for (MyCityObj.Province mProvince : TaoJianMallApplication.myCities.getProvince()) {
                                    if (TextUtils.equals(TaoJianMallApplication.province, mProvince.getPickerViewText())) {
                                        TaoJianMallApplication.provinceId = mProvince.getId();
                                        for (MyCityObj.City mCity : mProvince.getCity()) {
                                            if (TextUtils.equals(TaoJianMallApplication.city, mCity.getPickerViewText())) {
                                                cityCode = mCity.getCode();
                                                for (MyCityObj.Region mRegion : mCity.getRegion()) {
                                                    if (TextUtils.equals(TaoJianMallApplication.district, mRegion.getName())) {
                                                        countyCode = mRegion.getCode();
                                                        break;
                                                    }
                                                }
                                                break;

                                            }
                                        }
                                        break;

                                    }
                                }
                            }
                            // Called even when nothing matched, in which case the codes keep their
                            // earlier values.
                            implFragment.getOtherGood(cityCode, countyCode);
                        }
                    }

                    // _onData and _onError both show their message as a short toast.
                    @Override
                    protected void _onData(String s) {
                        ToastUtils.showShort(s);
                    }


                    @Override
                    protected void _onError(String s) {
                        ToastUtils.showShort(s);
                    }

                });
    }

    private void initLocationOption() {
        mLocationClient = new LocationClient(getContext().getApplicationContext());//new一个BDLocationClient对象，参数传全局的ApplicationContext
        LocationClientOption mOption = new LocationClientOption();
        mMyLocationListener = new MyLocationListener();
        // The listener is registered before start, and regist records that onDestroyView must
        // release it.
        mLocationClient.registerLocationListener(mMyLocationListener);
        regist = true;
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setCoorType("bd09ll");//设置返回的坐标系类型为百度经纬度
        // Periodic requests are set, but the listener stops the client after its first result.
        mOption.setScanSpan(3 * 1000);//设置发起定位请求的间隔，int类型，单位ms
        mOption.setIsNeedAddress(true);//设置返回的定位结果包含地址信息
        mOption.setIsNeedLocationDescribe(true);//设置返回的定位结果包含位置语义化信息
        mOption.setNeedDeviceDirect(false);//不需要手机机头的方向
        mOption.setLocationNotify(true);
        mOption.setIgnoreKillProcess(true);
        mOption.setIsNeedLocationDescribe(true);//设置返回的定位结果包含位置语义化结果，不能保证一定有结果
        mOption.setIsNeedLocationPoiList(true);//设置返回的定位结果包含地点信息
        mOption.SetIgnoreCacheException(false);
        mOption.setOpenGps(true);//设置是否开启GPS
        mOption.setIsNeedAltitude(false);//不需要高度信息
        mOption.setOpenAutoNotifyMode();//设置开启自动回调位置模式
        mOption.setOpenAutoNotifyMode(3000, 1, 1);//设置自动回调位置模式的参数

        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
    }

    /**
     * Shared handler bound by the view binder to iv_scan, rl_message and tv_search; it picks the
     * action by the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The isHome extra is passed as the string "1", not a boolean.
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("isHome", "1"));
                break;
            case R.id.iv_scan:
                // The camera permission is requested on every tap; the scanner opens only when it
                // is granted, and otherwise a toast is shown.
                mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {

                        if (b) {//用户同意
                            startActivity(CommonScanActivity.class);
                        } else {//用户拒绝
                            ToastUtils.showShort("权限拒绝，无法使用");
                        }
                    }
                });
                break;
            case R.id.rl_message:
                // No user data means nobody is logged in, so the login screen opens instead of the
                // message list.
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyAllInfoActivity.class);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 首页数据
     */
    private void memberIndex() {
        // Reloads banner, guess-you-like list and other goods; the last request uses the current
        // cityCode and countyCode, which may still be empty.
        implFragment.getBannerData();
        implFragment.getGuessYouLike();
        implFragment.getOtherGood(cityCode, countyCode);

    }

    /**
     * 市场数组List
     */
    public void initTopList(List<NewHomeBean.RecommendMarketBean> pnameList) {
        // The grid is emptied and notified before the list is rebuilt in place.
        mData.clear();
        mLnAdapter.notifyDataSetChanged();

        // Order is: the fixed first entry with id "0", then every server category in server order,
        // then the remaining fixed entries with ids "1" and "2".
        mData.add(new LogoAndNameBean(itemLogos[0], itemNames[0], "0", true));//第一个为热门商品
        // A null or empty list leaves only the three fixed entries.
        if (null != pnameList && pnameList.size() > 0) {
            for (NewHomeBean.RecommendMarketBean mRecommendMarketBean : pnameList) {
                mData.add(new LogoAndNameBean(mRecommendMarketBean.getScategtory_logo(), mRecommendMarketBean.getCate_name(), mRecommendMarketBean.getCate_id()));
            }
        }
        for (int i = 1; i < itemLogos.length; i++) {
            mData.add(new LogoAndNameBean(itemLogos[i], itemNames[i], "" + i, true));
        }
        // More than ten entries switch to a two-row horizontal grid; e.g. 8 server categories plus
        // 3 fixed entries make 11, while 7 plus 3 make 10 and keep the five-column vertical grid.
        if (mData.size() > 10) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            rvTop.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
            rvTop.setLayoutManager(layoutManager);
        }
        mLnAdapter.notifyDataSetChanged();
    }

    public void initSwitcheNextView(List<NewHomeBean.HeadAdsBean> list) {
        // A null or empty list changes nothing, leaving the previous headlines and listener in
        // place.
        if (null != list && list.size() >= 1) {
            mHeadAds.clear();
            mHeadAds.addAll(list);
            // The switcher passes a running index; taking it modulo the list size wraps around,
            // e.g. with 3 headlines index 4 shows the item at position 1.
            homeViewSwitcher.setSwitcheNextViewListener(new UpDownViewSwitcher.SwitchNextViewListener() {
                @Override
                public void switchTONextView(View view, int index) {
                    if (null == view) {
                        return;
                    }
                    String title = mHeadAds.get(index % mHeadAds.size()).getName();
                    mHeadAds.get(index % mHeadAds.size()).getName();
                    TextView hot = view.findViewById(R.id.switch_title_text);
                    hot.setBackgroundResource(R.drawable.hot);
                    TextView tv = view.findViewById(R.id.textview);
                    tv.setText(title);
                    // The click listener is set again on each switch and reads the same wrapped
                    // index, so it opens the headline being shown.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewHomeBean.HeadAdsBean mHeadAdsBean = mHeadAds.get(index % mHeadAds.size());
                            // The detail screen gets the headline's name, id and link, with an
                            // empty fourth value.
                            TopListObj topListObj = new TopListObj(mHeadAdsBean.getName(), mHeadAdsBean.getId(), mHeadAdsBean.getLink(), "");
                            Intent intent = new Intent(getActivity(), TopDetailActivity.class);
                            intent.putExtra("top_bean", topListObj);
                            startActivity(intent);
                        }
                    });

                }
            });
            //指定view
            homeViewSwitcher.setContentLayout(R.layout.switch_view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is only released when initLocationOption ran; stop is called even if the
        // listener already stopped it after a fix.
        if (regist) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        // After unbinding, the fields set by the binder, such as tvAllCount and mRefreshLayout,
        // are null.
        implFragment.ondestory();
        ButterKnife.unbind(this);
    }

    /**
     * 显示信息条数
     */
    public void showMessageCout() {
        // Each count calls updateCount when it arrives, so the label shows the sum of whatever has
        // arrived so far.
        showLTCount();
        showSystemCount();
    }

    /**
     * 显示信息条数 平台通知
     */
    private void showSystemCount() {
        //消息条数
        if (UserUtils.getUserData() == null) {
            // With no user the launcher badge is cleared and no system count is requested;
            // msgCount is reset to 0.
            ShortcutBadger.applyCount(getContext(), 0);
            msgCount = 0;
            updateCount();
            return;
        }
        implFragment.getSystemNum();
    }


    /**
     * Stores the platform-notification count and redraws the combined label with the current chat
     * count.
     */
    public void getSystemInfoSuccess(Integer obj) {
        msgCount = obj;
        updateCount();
    }

    /**
     * 显示信息条数聊天信息
     */
    private void showLTCount() {
        //获取聊天信息的未读条数
        ChatHelper.getInstance().getUnReadMsgCount(new ChatHelper.Callback<Integer>() {
            @Override
            public void onCallback(Integer obj) {
                // The count is stored before the activity check, so a later updateCount still
                // includes it even when this one is not drawn.
                msgCountlt = obj;
                // The callback may arrive off the main thread, so the label update is posted to
                // the UI thread and skipped when the fragment has no activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        updateCount();
                        //重新显示
                    }
                });
            }
        });
    }

    private void updateCount() {
        // e.g. 3 notifications and 2 chat messages show 5; a sum of 0 makes the label INVISIBLE,
        // which keeps its layout space, and its text is still set to "0".
        int sum = msgCount + msgCountlt;

        if (sum == 0) {
            tvAllCount.setVisibility(View.INVISIBLE);
        } else {
            tvAllCount.setVisibility(View.VISIBLE);
        }
        tvAllCount.setText(sum + "");
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advs, which is in the same order as the image list given to the banner.
        OutAppUtil.getToGoodsDetail(getContext(), advs.get(position).getLink());
    }

    public void upDataBannerView(BaseRespose<List<ADBean>> adBeanBaseRespose) {
        List<String> commonAdvUrls = new ArrayList<>();
        // advs is replaced in place with the response data, and the URL list is built from it in
        // the same order.
        List<ADBean> data = adBeanBaseRespose.getData();
        advs.clear();
        advs.addAll(data);
        for (int i = 0; i < advs.size(); i++) {
            commonAdvUrls.add(advs.get(i).getUrl());
        }
        bannerHome.setImageLoader(new BannerImageLoader());
        // The same URL list is also stored through UserUtils.
        UserUtils.setADVURLlist(commonAdvUrls);
        bannerHome.setImages(commonAdvUrls);
        bannerHome.setDelayTime(3000);
        bannerHome.setBannerStyle(1);
        bannerHome.setIndicatorGravity(6);
        // Banner clicks come back to OnBannerClick; start begins display with the 3000 ms
        // auto-play set above.
        bannerHome.setOnBannerListener(this);
        bannerHome.start();
    }

    public void upDataRecyclerView(List<MultiItemEntity> list) {
        mList.clear();
        // mList is the adapter's own list, so after notify both the adapter and the span lookup
        // see the new items.
        mList.addAll(list);
        homeYouLikesAdapter.notifyDataSetChanged();
    }

    public void finishReflash() {
        // Ends the pull-to-refresh spinner.
        mRefreshLayout.finishRefresh();
    }

    //------------------ 定位--------------------------
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Stores the coordinates and the province, city and district names on the application,
         * then resolves the codes from the shared tree; on a city match it requests other goods
         * and finally stops the client.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            TaoJianMallApplication.lat = location.getLatitude();
            TaoJianMallApplication.lng = location.getLongitude();
            float radius = location.getRadius();
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();
            String addr = location.getAddrStr();
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String adCode = location.getAdCode();
            String cityCode = location.getCityCode();
            String countryCode = location.getCountryCode();
            String district = location.getDistrict();
            String street = location.getStreet();
            List<Poi> poilist = location.getPoiList();
            TaoJianMallApplication.province = province;
            TaoJianMallApplication.city = city;
            TaoJianMallApplication.district = district;
            if (null != TaoJianMallApplication.myCities && null != TaoJianMallApplication.myCities.getProvince()) {
                for (MyCityObj.Province mProvince : TaoJianMallApplication.myCities.getProvince()) {
                    if (TextUtils.equals(TaoJianMallApplication.province, mProvince.getPickerViewText())) {
                        TaoJianMallApplication.provinceId = mProvince.getId();
                        for (MyCityObj.City mCity : mProvince.getCity()) {
                            // city and district are this fix's values; when no district matches,
                            // countyCode keeps its earlier value.
                            if (TextUtils.equals(city, mCity.getPickerViewText())) {
                                HomeFragment.this.cityCode = mCity.getCode();
                                for (MyCityObj.Region mRegion : mCity.getRegion()) {
                                    if (TextUtils.equals(district, mRegion.getName())) {
                                        HomeFragment.this.countyCode = mRegion.getCode();
                                        break;
                                    }
                                }
                                // Sent only when a city matched; countyCode may still be from an
                                // earlier resolution.
                                implFragment.getOtherGood(HomeFragment.this.cityCode, HomeFragment.this.countyCode);
                                break;

                            }
                        }
                        break;

                    }
                }
            }

            Log.e("Location", "onReceiveLocation: —————————————countryCode————————————" + countryCode);
            Log.e("Location", "onReceiveLocation: —————————————ctcode————————————" + cityCode);
            Log.e("Location", "onReceiveLocation: —————————————adCode————————————" + adCode);
            Log.e("Location", "onReceiveLocation: —————————————city————————————" + city);
            Log.e("Location", "onReceiveLocation: —————————————district————————————" + district);
            Log.e("Location", "onReceiveLocation: —————————————street————————————" + street);
            Log.e("Location", "onReceiveLocation: —————————————adCode————————————" + adCode);
            Log.e("Location", "onReceiveLocation: —————————————ctcode————————————" + cityCode);
            // Stopping here ends the 3-second periodic updates after the first result.
            mLocationClient.stop();

        }

    }
}
