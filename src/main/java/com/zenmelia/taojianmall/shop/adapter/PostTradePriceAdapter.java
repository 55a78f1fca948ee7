/*
 * Lists each specification-and-price combination of a goods listing: its one or two specification
 * values, stock, price, code and image. The row's update, delete and picture-change buttons are
 * exposed as child clicks for the owning activity to handle.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;
import com.zenmelia.taojianmall.obj.SpecificationPrizeObj;

import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * Description:    发布商品详情页面：规格和价格展示
 */
public class PostTradePriceAdapter extends BaseQuickAdapter<SpecificationPrizeObj, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor and null with the no-argument one. convert does not
     * read it.
     */
    private SpecificationAndPriceActivity mContext;

    public PostTradePriceAdapter() {
        super(R.layout.item_post_trade_price);
    }

    public PostTradePriceAdapter(SpecificationAndPriceActivity context, List<SpecificationPrizeObj> specificationPrizeObjList) {
        super(R.layout.item_post_trade_price, specificationPrizeObjList);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecificationPrizeObj item) {
        // Item1 is written as given. Item2 becomes an empty string when it is null or empty, so a
        // single-specification row shows a blank second value.
        helper.setText(R.id.tv_item1_content, item.getItem1())
                .setText(R.id.tv_item2_content, TextUtils.isEmpty(item.getItem2()) ? "" : item.getItem2())
                .addOnClickListener(R.id.rbtn_update)
                .addOnClickListener(R.id.rbtn_delete)
                .addOnClickListener( R.id.rbtn_picChange);
        // Stock, price and code are written when present and cleared otherwise. Stock and price
        // get a label in front.
        if (item.getStock() != null) {
            helper.setText(R.id.tv_num, "库存：" + item.getStock());

        } else {
            helper.setText(R.id.tv_num, "");
        }
        if (item.getPrice() != null) {
            helper.setText(R.id.tv_prize, "价格：" + item.getPrice());

        } else {
            helper.setText(R.id.tv_prize, "");
        }
        if (item.getCode() != null) {
            helper.setText(R.id.tv_code, item.getCode());

        } else {
            helper.setText(R.id.tv_code, "");
        }
        // The image value is passed to GlideUtil.showImageView unchanged.
        GlideUtil.showImageView(item.getImage(), (ImageView)helper.getView(R.id.image_view));
    }
}
