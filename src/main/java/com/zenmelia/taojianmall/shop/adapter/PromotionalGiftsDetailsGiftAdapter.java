/*
 * Binds rows of promotion goods, each with its image, SKU id, name and price. Seven promotion
 * badges are shown or hidden from the item's flags. A delete control reports taps to the host
 * through the adapter's child-click mechanism.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.PromDiscountDetailObj;

public class PromotionalGiftsDetailsGiftAdapter extends BaseQuickAdapter<PromDiscountDetailObj.PromObj, BaseViewHolder> {

    public PromotionalGiftsDetailsGiftAdapter() {
        super(R.layout.item_promotional_gifts_details_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromDiscountDetailObj.PromObj item) {
        GlideUtil.showRect(item.getDefault_image(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_sku, item.getSn_id())
                .setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_price, item.getPrice());
        // Each badge except the template one is visible only when its flag is exactly "1". Any
        // other value hides it, so a row never keeps a stale badge from a recycled view.
        helper.getView(R.id.rbtn_present).setVisibility(item.getPresent_id().equals("1") ? View.VISIBLE : View.GONE);

        helper.getView(R.id.rbtn_discount).setVisibility(item.getDiscount_id().equals("1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rbtn_give).setVisibility(item.getGive_id().equals("1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rbtn_reduce).setVisibility(item.getReduce_id().equals("1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rbtn_limit).setVisibility(item.getIs_limit().equals("1") ? View.VISIBLE : View.GONE);
        // The template badge uses the opposite convention: it shows when template_id is "0".
        helper.getView(R.id.rbtn_template).setVisibility(item.getTemplate_id().equals("0") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rbtn_ensure).setVisibility(item.getIs_ensure().equals("1") ? View.VISIBLE : View.GONE);
        // A tap on the delete control goes to the host's child-click listener, together with the
        // row position, rather than being handled here.
        helper.addOnClickListener(R.id.delete);

    }
}
