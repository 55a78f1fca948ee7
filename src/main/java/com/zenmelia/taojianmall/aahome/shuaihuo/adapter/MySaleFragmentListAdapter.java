/*
 * Renders each seller-side order with the seller name and avatar, a state label, action buttons
 * chosen by the numeric status, the goods count and total, and a nested list of the order's goods.
 * Button taps are reported as child clicks to the adapter's listener. Tapping a goods entry opens
 * its detail page.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoOrderBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的甩货 -卖家列表
 */
public class MySaleFragmentListAdapter extends BaseQuickAdapter<ShuaiHuoOrderBean.ListBean,BaseViewHolder> {
    public MySaleFragmentListAdapter(List<ShuaiHuoOrderBean.ListBean> mData) {
        super(R.layout.item_shuaihuo_sale,mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuaiHuoOrderBean.ListBean item) {
        helper.setText(R.id.tv_Saleid,item.getSellerName());
        List<ShuaiHuoOrderBean.ListBean.OrderGoodsBean> orderGoods = item.getOrderGoods();
        GlideUtil.showHead(item.getUser_image(), (ImageView) helper.getView(R.id.iv_saleIcon));
        // Status is parsed through BigDecimal and truncated by intValue, so "1" and "1.0" both map
        // to 1; a non-numeric status throws NumberFormatException.
        BigDecimal bigDecimal=  new BigDecimal(item.getStatus());
        Log.e(TAG, "convert: ________________________________"+bigDecimal);
        View rbtn_xtjg = helper.getView(R.id.rbtn_xtjg);
        View rbtn_ckkd = helper.getView(R.id.rbtn_ckkd);//查看快递
        View rbtn_qfh = helper.getView(R.id.rbtn_qfh);//去发货
        View rbtn_tytk = helper.getView(R.id.rbtn_tytk);//同意退款
        View rbtn_scdd = helper.getView(R.id.rbtn_scdd);//删除订单
        View iv_jywc = helper.getView(R.id.iv_jywc);//交易完成
        // All actions are hidden first because rows are recycled; the switch then shows only those
        // for the current status.
        rbtn_xtjg.setVisibility(View.GONE);
        rbtn_ckkd.setVisibility(View.GONE);
        rbtn_qfh.setVisibility(View.GONE);
        rbtn_tytk.setVisibility(View.GONE);
        rbtn_scdd.setVisibility(View.GONE);
        iv_jywc.setVisibility(View.GONE);
        // Codes with no case, such as 2, leave every action hidden and tv_orderState unchanged
        // from the row's previous use.
        switch (bigDecimal.intValue()){
            case 0:// 已拍下
                rbtn_xtjg.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_orderState,"已拍下");
                break;
            case 1:// 已付款
                // A paid order with refundComplete "1" offers refund approval instead of shipping.
                if (item.getRefundComplete().equals("1")) {
                    helper.setText(R.id.tv_orderState,"买家申请退款");
                    rbtn_tytk.setVisibility(View.VISIBLE);
                } else {
                    helper.setText(R.id.tv_orderState,"已付款");
                    rbtn_qfh.setVisibility(View.VISIBLE);
                }
                break;
            case 3:// 已发货
                helper.setText(R.id.tv_orderState,"已发货");
                rbtn_ckkd.setVisibility(View.VISIBLE);
                break;
            // 4 falls through to 5, so both show as signed, with the delete button and the
            // completed mark.
            case 4:
            case 5://已签收
                helper.setText(R.id.tv_orderState,"已签收");
                rbtn_scdd.setVisibility(View.VISIBLE);
                iv_jywc.setVisibility(View.VISIBLE);
                break;
            case 6://已关闭
                rbtn_scdd.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_orderState,"已关闭");
                break;

            //已退款
            case 7:
                rbtn_scdd.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_orderState,"已退款");
                break;
        }
        helper.setText(R.id.tv_goodsNum,orderGoods.size()+"");
        helper.setText(R.id.tv_orderPrice,item.getTotalPay());
        // A fresh SimpleOrderGoodsAdapter is built on every bind from this order's goods; the
        // fixed-size flag tells RecyclerView that item changes will not change its own size.
        RecyclerView recyclerView=helper.getView(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SimpleOrderGoodsAdapter simpleOrderGoodsAdapter = new SimpleOrderGoodsAdapter(orderGoods);
        recyclerView.setAdapter(simpleOrderGoodsAdapter);
        simpleOrderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes orderGoods, the same list the nested adapter shows, and
                // that entry's goods id is passed to the detail page.
                GoodsDeatailsActivity.start(mContext,orderGoods.get(position).getGoodsId());
            }
        });
        // Registered for all five buttons, whether hidden or not; the receiving listener tells
        // them apart by view id.
        helper.addOnClickListener(R.id.rbtn_xtjg)
                .addOnClickListener(R.id.rbtn_ckkd)
                .addOnClickListener(R.id.rbtn_qfh)
                .addOnClickListener(R.id.rbtn_tytk)
                .addOnClickListener(R.id.rbtn_scdd);
    }
}
