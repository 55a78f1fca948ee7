/*
 * Shows one after-sale order. start puts the order id into the launching Intent, and initView
 * reads it back after binding the layout and setting up a five-column picture grid. getData then
 * requests the order's details, and initData fills in the goods image, name, id text, customer
 * description and picture list. The reply button opens the reply screen.
 */
package com.zenmelia.taojianmall.shop.activity;

import butterknife.ButterKnife;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.databinding.ActivityAfterSaleOrdesDetailsBinding;
import com.zenmelia.taojianmall.shop.adapter.PictureAdapter;
import com.zenmelia.taojianmall.shop.bean.SaleDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class AfterSaleOrdesDetailsActivity extends BaseActivity {
    PictureAdapter adapter;
    /**
     * Key shared by start, which writes the extra, and initView, which reads it; both sides must
     * keep using this constant.
     */
    private static final String AS_ID = "asId";
    private String asId;

    public static void start(Activity context, String asId) {
        Intent starter = new Intent(context, AfterSaleOrdesDetailsActivity.class);
        starter.putExtra(AS_ID, asId);
        context.startActivity(starter);
    }

    ActivityAfterSaleOrdesDetailsBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before recyclerInit and initData, because both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ButterKnife.bind(this); // the click handlers go to the views now shown
        setTitle("售后单详情");
        asId = getIntent().getStringExtra(AS_ID);
        // recyclerInit runs before getData, so adapter is already set when initData uses it.
        recyclerInit();
        getData();


    }

    private void recyclerInit() {
        adapter = new PictureAdapter();
        // Five columns per row: for example, seven pictures fill one row of five and a second row
        // of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The subscription is kept in mRxManager. Results come back through io_main to the
        // callbacks below, where any message from _onData or _onError is shown as a toast.
        mRxManager.add(ServerApi.getInstance().saleDetail(UserUtils.getToken(), asId)
                .compose(RxSchedulers.<BaseRespose<SaleDetailBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<SaleDetailBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<SaleDetailBean> respose) {
                        initData(respose.getData());
                    }

                    @Override
                    protected void _onData(String message) {
                        showToast(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));

    }

    private void initData(SaleDetailBean data) {
        // A null payload leaves the views as the layout defines them and the grid empty.
        if (data == null) return;
        GlideUtil.showHead(data.getGoods_image(), binding.ivGoodsPic);
        binding.tvGoodsName.setText(data.getGoods_name());
        binding.tvOrderId.setText(data.getGoods_id());
        // The description is shown after a fixed label prefix.
        binding.tvClientDes.setText("客户描述：" + data.getDisagree_reason());
        // The response's picture list replaces whatever the adapter held before.
        adapter.setNewData(data.getImage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_ordes_details;
    }


    public void onViewClicked() {

        startActivity(ReplyAfterSaleOrderActivity.class);
    }
}
