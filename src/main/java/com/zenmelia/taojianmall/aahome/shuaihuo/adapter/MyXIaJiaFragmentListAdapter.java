/*
 * Lists goods taken off sale with the first cover image, name, removal reason, price, and shipping
 * and condition tags. The delete and republish buttons are reported as child clicks.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;

import java.util.List;

public class MyXIaJiaFragmentListAdapter extends BaseQuickAdapter<ShuaiHuoItem,BaseViewHolder> {
    public MyXIaJiaFragmentListAdapter(List<ShuaiHuoItem> data) {
        super(R.layout.item_shuaihuo_xiajia, data);
    }
    @Override
    protected void convert(BaseViewHolder viewHolder, ShuaiHuoItem item) {
        // As in the on-sale list, only the first of comma-separated cover URLs is used, and an
        // empty cover skips all binding.
        String cover = item.getCover();
        if (cover.length()>0){
            if (cover.contains(",")) {
                GlideUtil.showImageView(cover.split(",")[0], (ImageView) viewHolder.getView(R.id.iv_goods_image));
            } else {
                GlideUtil.showImageView(cover, (ImageView) viewHolder.getView(R.id.iv_goods_image));
            }
            viewHolder.setText(R.id.tv_goods_name,item.getGoodsName());
            // ifShow "2" marks a removal by the seller, shown in green.
            if ("2".equalsIgnoreCase(item.getIfShow())) {
                viewHolder.setText(R.id.tv_goodsState,"下架原因：卖家下架");
                viewHolder.setTextColor(R.id.tv_goodsState,mContext.getResources().getColor(R.color.green));
            }
            // Checked after the seller case, so a banned item shows the ban reason in red even
            // when ifShow is "2". If neither condition holds, the state text and colour are left
            // as they were.
            if ("1".equalsIgnoreCase(item.getClosed())) {
                viewHolder.setText(R.id.tv_goodsState,"禁售原因："+item.getCloseReason() );
                    viewHolder.setTextColor(R.id.tv_goodsState,mContext.getResources().getColor(R.color.red_33));
            }
            viewHolder.setText(R.id.tv_price,"¥"+item.getPrice());
            QMUIRoundButton yunfi = viewHolder.getView(R.id.qm_yunfei);
            QMUIRoundButton quanxin = viewHolder.getView(R.id.qm_quanxin);
            // Same code tables as the on-sale list: templateId 0 or 1, and isNew 1 to 3.
            switch (item.getTemplateId()){
                case "0":
                    yunfi.setText("包邮");
                    break;
                case "1":
                    yunfi.setText("运费到付");
                    break;
            }
            switch (item.getIsNew()){
                case "1":
                    quanxin.setText("全新");
                    break;
                case "2":
                    quanxin.setText("二手");
                    break;
                case "3":
                    quanxin.setText("其他");
                    break;

            }
        }
        // Registered on every bind, regardless of the cover check.
        viewHolder.addOnClickListener(R.id.rbtn_sc)
                .addOnClickListener(R.id.rbtn_cxfb);

    }
}
