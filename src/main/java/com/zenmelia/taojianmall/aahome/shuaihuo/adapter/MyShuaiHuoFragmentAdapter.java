/*
 * Shows a seller's listed goods with the first cover image, name, sale state, price, category, and
 * shipping and condition tags, and reports three buttons as child clicks.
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

public class MyShuaiHuoFragmentAdapter extends BaseQuickAdapter<ShuaiHuoItem,BaseViewHolder> {
    public MyShuaiHuoFragmentAdapter(List<ShuaiHuoItem> data) {
        super(R.layout.item_shuaihuo, data);
    }
   private int type =1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShuaiHuoItem item) {

        // cover may hold several comma-separated URLs and only the first is shown, so
        // "a.jpg,b.jpg" gives "a.jpg". An empty cover skips all binding and leaves the recycled
        // row's old texts.
        String cover = item.getCover();
        if (cover.length()>0){
            if (cover.contains(",")) {
                GlideUtil.showImageView(cover.split(",")[0], (ImageView) viewHolder.getView(R.id.iv_goods_image));
            } else {
                GlideUtil.showImageView(cover, (ImageView) viewHolder.getView(R.id.iv_goods_image));
            }
            viewHolder.setText(R.id.tv_goods_name,item.getGoodsName());
            // closed maps 0, 1 and 2 to selling, banned and under review; any other value leaves
            // the previous text.
            switch (item.getClosed()){
                case "0":
                    viewHolder.setText(R.id.tv_goodsState,"状态：商品销售中...");
                    break;
                case "1":
                    viewHolder.setText(R.id.tv_goodsState,"状态：商品禁售中...");
                    break;
                case "2":
                    viewHolder.setText(R.id.tv_goodsState,"状态：商品审核中...");
                    break;
            }
            viewHolder.setText(R.id.tv_price,"¥"+item.getPrice());
            viewHolder.setText(R.id.tv_status,item.getCateName());
            QMUIRoundButton yunfi = viewHolder.getView(R.id.qm_yunfei);
            QMUIRoundButton quanxin = viewHolder.getView(R.id.qm_quanxin);

            // templateId 0 is free shipping and 1 is freight collect; isNew 1 to 3 are new, used
            // and other. Unknown codes keep the button's current text.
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

            // Child clicks are registered even when cover is empty, so the buttons stay active.
            viewHolder.addOnClickListener(R.id.rbtn_xj)
                    .addOnClickListener(R.id.rbtn_bj)
                    .addOnClickListener(R.id.rbtn_xtjg);

    }
}
