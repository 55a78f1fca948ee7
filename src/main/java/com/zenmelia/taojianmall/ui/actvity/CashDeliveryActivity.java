/*
 * Confirmation screen shown after an order is submitted or paid. It reads the order id, the store
 * id and a mode flag "syte" from the intent. It then asks the injected ImplCashDeliveryActivity
 * for the order detail and for page 1 of recommended goods from that store, and sets the title
 * text by mode. updataHead shows the first goods' image and the total to pay, and updataRcv
 * replaces the recommended list. Contact-seller asks for CALL_PHONE before passing the seller's
 * user name to getHeader, and callPhone dials a number.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.adapter.GoodsListNewAdapter;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCashDeliveryActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.dagger.activity.CashDeliveryActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerCashDeliveryActivityComponent;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 支付成功  (订单提交成功)
 */
public class CashDeliveryActivity extends BaseInteractActivity implements NeedReflash, AdapterView.OnItemClickListener {
    /**
     * These view fields are filled by the generated view binder during ButterKnife.bind in
     * findView and are null until then.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvOrder;
    Button mBtContactSeller;
    Button mBtOrderDetails;
    RelativeLayout mRlZfcg;
    TextView mTvDdje;
    TextView text_type;
    TextView mTvAmount;
    RecyclerView mRvRecycler;
    SmartRefreshLayout mRfReflash;
    /**
     * Built by the Dagger component in findView; getData and the refresh listener both call it, so
     * injection has to happen before either of them runs.
     */
    @Inject
    ImplCashDeliveryActivity implActivity;
    private GoodsListNewAdapter mAdapter;
    private OrderDetailObj mOrderDetailMessageBean;
    private ArrayList<GoodsDetailedObj> goodsList = new ArrayList<>();
    private String orderId = "";
    private String store_id = "";
    /**
     * "1" means a submitted cash-on-delivery order; any other value shows payment success.
     */
    private String syte = "";

    public CashDeliveryActivity() {
        super(R.layout.act_cash_delivery, false);
        whiteStatu = true;
    }

    @Override
    protected void findView() {
        // Binding must come first, because mRfReflash and mRvRecycler are used right below.
        ButterKnife.bind(this);
        DaggerCashDeliveryActivityComponent.builder().cashDeliveryActivityModel(new CashDeliveryActivityModel(this)).build().inject(this);
        mRfReflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page, while refresh goes back to page 1 and turns
                // load more back on after loadMoreCoplete has switched it off.
                page++;
                implActivity.getRecomentData(store_id, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mRfReflash.setEnableLoadMore(true);
                implActivity.getRecomentData(store_id, page);
            }
        });
        // The adapter is given mData itself, so updataRcv changes that list in place rather than
        // replacing it, and then notifies the adapter.
        mAdapter = new GoodsListNewAdapter(R.layout.item_goods_single, mData, GoodsListNewAdapter.GoodsListAdapter_ONE_ITEM);
        mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRvRecycler.setHasFixedSize(true);
        mRvRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);
    }

    @Override
    protected void getData() {
        // The intent must carry "syte", because equals is called on it below.
        syte = getIntent().getStringExtra("syte");
        orderId = getIntent().getStringExtra("oid");
        store_id = getIntent().getStringExtra("store_id");
        implActivity.getOrderDetail(orderId);
        implActivity.getRecomentData(store_id, 1);
        if (syte.equals("1")) {
            mTvTitle.setText("订单提交成功");
            text_type.setText("货到付款");
        } else if (syte.equals("2")) {
            mTvTitle.setText("支付成功");
            text_type.setText("支付成功");
        } else {
            mTvTitle.setText("支付成功");
            text_type.setText("支付成功");
        }
    }

    @Override
    protected void refreshView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_contact_seller:
                // If the order detail has not arrived yet, or the seller name is empty, only a
                // toast is shown and no permission is requested.
                if (mOrderDetailMessageBean == null || TextUtils.isEmpty(mOrderDetailMessageBean.getUser_name())) {
                    showToast("没有卖家信息！");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // The permission result arrives asynchronously; only a grant goes on to getHeader
                // with the seller's user name, and a denial does nothing.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            String user_name = mOrderDetailMessageBean.getUser_name();
                            implActivity.getHeader(user_name);
                        }
                    }
                });
                break;
            case R.id.bt_order_details://订单详情
                Intent intent = new Intent(this, PendingPaymentActivity.class);
                intent.putExtra("oid", orderId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Load more stays off until the next pull-to-refresh turns it back on.
        mRfReflash.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mRfReflash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRfReflash.finishLoadMore();
    }

    /**
     * mData is the list shown by the adapter; page is the last page requested, starting at 1.
     */
    private List<GoodsDetailedObj> mData = new ArrayList<>();
    private int page = 1;

    public void updataRcv(List<GoodsDetailedObj> goodsList) {
        // Replaces what is shown with the given list, so a call with an empty list empties the
        // screen.
        mData.clear();
        mData.addAll(goodsList);
        mAdapter.notifyDataSetChanged();
    }

    public void updataHead(OrderDetailObj body) {
        mOrderDetailMessageBean = body;
        // Needs at least one goods entry. The first entry's goods_image is shown, or its
        // default_image when goods_image is "", and the amount is shown as "¥：" followed by
        // total_pay. A null body is still stored, so contact-seller then shows its toast.
        if (mOrderDetailMessageBean != null && mOrderDetailMessageBean.getGoods().size() > 0) {
            if (!mOrderDetailMessageBean.getGoods().get(0).getGoods_image().equals("")) {
                GlideUtil.showHead(mOrderDetailMessageBean.getGoods().get(0).getGoods_image(), mIvOrder);
            } else {
                GlideUtil.showHead(mOrderDetailMessageBean.getGoods().get(0).getDefault_image(), mIvOrder);
            }
            mTvAmount.setText("¥：" + mOrderDetailMessageBean.getTotal_pay());
        }
    }

    /**
     * ACTION_CALL dials the number directly and needs the CALL_PHONE permission requested in
     * onViewClicked.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
