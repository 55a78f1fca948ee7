/*
 * Store overview screen for a seller. initView fills the left RecyclerView with the labels from
 * itemNames, and a tap on a row opens the screen that matches its position. initView also sends
 * two independent requests. getStoreSurvey fills the bracketed counters from a StoreSurveyBean.
 * getStoreDetail stores the StoreDetailBean and shows the store name, id and logo. The stored
 * detail is the state other code relies on: the third menu entry and the into-shop click both
 * check it and show a toast while it is still null. The view fields are assigned by the generated
 * view binder before initView uses them.
 */
package com.zenmelia.taojianmall.aashop.ashop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.recycleview.DividerItemDecoration;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.BillManagerActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleModelActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleOrderActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ClassifyManageActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.MyGalleryActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.PackTemplateListActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopSettleAccountsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ViolationInfoActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.adapter.ShopItemAdapter;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.shop.bean.StoreSurveyBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShopSummarizeActivity extends BaseActivity {

    /**
     * The order of these labels sets the positions the click switch uses: label i is row i, so the
     * 11 labels map to positions 0–10.
     */
    public static String[] itemNames = new String[]{"基本设置", "分类设置", "店铺装饰","运费模板","售后模板","包装模板","开票管理","相册视频","店铺结算","违规信息","售后纠纷"};

    /**
     * Assigned by the view binder; null until binding has run.
     */
    ImageView ivShopLogo;
    TextView tvShopName;
    TextView tvDf;
    TextView tvReply;
    TextView tvPromEnd;
    TextView tvPacket;
    TextView tvDisputes;
    TextView tvAs;
    TextView tvSystem;
    TextView tvAccount;
    TextView tvAccountFrozen;
    TextView tvSales;
    TextView tvStoreId;

    RecyclerView rvLeft;
    ShopItemAdapter adapter;

    /**
     * Stays null until getStoreDetail returns non-null data. Each request or early failure leaves
     * it null.
     */
    StoreDetailBean storeDetailBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的店铺");
        //左侧RecycleView有关
        List<String> leftList = new ArrayList<>();
        // Copies the labels into a new list, so the adapter never holds the static array itself.
        for (int i = 0; i < itemNames.length; i++)
            leftList.add(itemNames[i]);
        adapter = new ShopItemAdapter(leftList);
        rvLeft.setLayoutManager(new NoBugLinearLayoutManager(context));
        rvLeft.setAdapter(adapter);
        rvLeft.addItemDecoration(new DividerItemDecoration(context, 1));
        //事件处理
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is the row index in itemNames. A position outside 0–10 matches no case
            // and does nothing.
            switch (position) {
                case 0:
                    startActivity(BasicInfoSettingsActivity.class);
                    break;
                case 1:
                    startActivity(ClassifyManageActivity.class);
                    break;
                case 2:
                    // This break leaves the switch, so shop decoration cannot open without a store
                    // id.
                    if (storeDetailBean == null) {
                        showToast("没有获取到商店信息");
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // Passes the store id under the key "storeId" to the decoration screen.
                    bundle.putString("storeId",storeDetailBean.getStore_id());
                    startActivity(ShopDecorateActivity.class,bundle);
                    break;
                case 3:
                    startActivity(TemplateListActivity.class);
                    break;
                case 4:
                    startActivity(AfterSaleModelActivity.class);
                    break;
                case 5:
                    startActivity(PackTemplateListActivity.class);
                    break;
                case 6:
                    startActivity(BillManagerActivity.class);
                    break;
                case 7:
                    startActivity(MyGalleryActivity.class);
                    break;
                case 8:
                    startActivity(ShopSettleAccountsActivity.class);
                    break;
                case 9:
                    startActivity(ViolationInfoActivity.class);
                    break;
                case 10:
                    startActivity(AfterSaleOrderActivity.class);
                    break;
            }
        });

        // The two requests run separately and may finish in either order. Each fills its own
        // views, so neither depends on the other.
        getStoreSurvey(); //获取信息
        getStoreDetail(); //获取店铺信息
    }

    private void getStoreSurvey() {
        mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeSurvey(UserUtils.getToken())
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<StoreSurveyBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<StoreSurveyBean> baseRespose) {
                        initData(baseRespose.getData());
                    }

                    @Override
                    protected void _onData(String status) {
                        // A status delivered through _onData is shown to the user as a toast, the
                        // same way as an error message.
                        showToast(status);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    /**
     * 获取店铺详情
     */
    private void getStoreDetail() {
        // Unlike the survey request, this one goes through NewServerApi.getShopInstance(). Its
        // status and error handlers are empty, so a failure stays silent and storeDetailBean stays
        // null.
        mRxManager.add(NewServerApi.getShopInstance().storeDetail(UserUtils.getToken()).
                compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<StoreDetailBean>>(context, false) {
            @Override
            protected void _onNext(BaseRespose<StoreDetailBean> baseRespose) {
                initStoreDetail(baseRespose.getData());
            }

            @Override
            protected void _onData(String status) {
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    /**
     * Null data is ignored, so any earlier value stays in place. Otherwise the bean is stored
     * first, then the name, id and logo are shown.
     */
    private void initStoreDetail(StoreDetailBean storeDetailBean) {
        if (storeDetailBean == null)
            return;
        this.storeDetailBean = storeDetailBean;
        tvShopName.setText("店铺名称: "+storeDetailBean.getStore_name());
        // onViewClicked later reads the store id from this TextView, not from the bean.
        tvStoreId.setText(storeDetailBean.getStore_id());
        GlideUtil.showRect(storeDetailBean.getStore_logo(),ivShopLogo);
    }

    private void initData(StoreSurveyBean bean) {
        if (bean == null)
            return;
        // Each counter goes through CommonUtils.string2Int and is shown in brackets; for example,
        // a value of "5" appears as "(5)".
        tvDf.setText("("+CommonUtils.string2Int(bean.getDf())+")");
        tvReply.setText("("+CommonUtils.string2Int(bean.getReply())+")");
        tvPromEnd.setText("("+CommonUtils.string2Int(bean.getProm_end())+")");
        tvPacket.setText("("+CommonUtils.string2Int(bean.getPacket())+")");
        tvDisputes.setText("("+CommonUtils.string2Int(bean.getDisputes())+")");
        tvAs.setText("("+CommonUtils.string2Int(bean.getAs())+")");
        tvSystem.setText("("+CommonUtils.string2Int(bean.getSystem())+")");
        tvAccount.setText("("+CommonUtils.string2Int(bean.getAccount())+")");
        tvAccountFrozen.setText("("+CommonUtils.string2Int(bean.getAccount_frozen())+")");
        tvSales.setText("("+CommonUtils.string2Int(bean.getSales())+")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop_summarize;
    }

    /**
     * Only tv_into_shop is wired to this method; any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_into_shop){
            // Needs the detail first, since the id shown in tvStoreId comes only from
            // initStoreDetail.
            if (storeDetailBean == null){ //说明没有获取到信息,直接返回
                showToast("没有获取到商店信息");
                return;
            }
            String storeId = tvStoreId.getText().toString();
            // An empty store id shown in the view stops navigation without a message.
            if (storeId == null || storeId.equals("")){
                return;
            }
            MyShopHomeActivity.start(this,storeId);
        }
    }


}
