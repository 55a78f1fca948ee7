/*
 * Shows a shop's activity feed, choosing one of four layouts from each entry's item type: goods
 * (1), article (2), coupon (3) and text (4). The constructor registers the layouts, and the
 * multi-item base adapter picks the layout for each type. convert then fills that layout with the
 * creation time and, depending on the type, the nested goods or coupon object. Types 1 and 2 read
 * the goods object and type 3 reads the coupon object, so those objects must be present for their
 * types.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.ShopDiscountBean;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
    商品有关 type = 1
    文章有关 type = 2
    优惠有关 type = 3
    别的 type = 4
 */
public class ShopDynamicAdapter extends BaseMultiItemQuickAdapter<ShopDiscountBean, BaseViewHolder> {
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * This year-month-day pattern formats both ends of the coupon validity range. It is a static
     * SimpleDateFormat shared by every instance, and SimpleDateFormat is not thread-safe, so it
     * must only be used from one thread.
     */
    private static final DateFormat YMD_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public ShopDynamicAdapter(List<ShopDiscountBean> data) {
        super(data);
        // The layout file numbers do not match the type numbers: type 2 uses item_shop_dynamic1
        // and type 1 uses item_shop_dynamic2.
        addItemType(2, R.layout.item_shop_dynamic1);
        addItemType(1, R.layout.item_shop_dynamic2);
        addItemType(3, R.layout.item_shop_dynamic3);
        addItemType(4, R.layout.item_shop_dynamic4);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDiscountBean item) {
        // All four types show the same creation time text, so it is worked out once before the
        // switch.
        String transferLongToDate = CommonUtils.transferLongToDate(item.getCreate_time());
        ShopDiscountBean.GoodsBean goods = item.getGoods();
        ShopDiscountBean.CouponBean coupon = item.getCoupon();
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.time,transferLongToDate);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_goods_name, goods.getGoods_name());
                helper.setText(R.id.tv_price, goods.getPrice());
                helper.setText(R.id.tv_good_reputation,"好评"+goods.getGood_rate());
                // "0".equals returns false for null, so the null check that follows still catches
                // a missing count. Both "0" and null show the no-deals label, while "12" shows 12
                // followed by the paid suffix.
                helper.setText(R.id.tv_have_paid_number,"0".equals(goods.getPlay_num()) || goods.getPlay_num() == null ? "暂无成交" : goods.getPlay_num()+"人已付款");
                // The comment count follows the same rule: "0" or null shows the no-comments
                // label, and any other value is followed by the comment suffix.
                helper.setText(R.id.tv_comment_number,"0".equals(goods.getComment_num()) || goods.getComment_num() == null ? "暂无评论" : goods.getComment_num()+"条评论");
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                GlideUtil.showRect(goods.getDefault_image(), iv_logo);
                break;
            case 2:
                helper.setText(R.id.time,transferLongToDate);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_goods_name, goods.getGoods_name());
                helper.setText(R.id.tv_play_number,goods.getPlay_num());
                helper.setText(R.id.tv_like_number,goods.getGood_rate());
                helper.setText(R.id.tv_comment_number,goods.getComment_num());
                ImageView iv_logo2 = helper.getView(R.id.iv_logo);
                GlideUtil.showRect(goods.getDefault_image(), iv_logo2);
                ImageView iv_right = helper.getView(R.id.iv_right);
                GlideUtil.showRect(goods.getDefault_image(), iv_right);
                break;
            case 3:
                helper.setText(R.id.time,transferLongToDate);
                helper.setText(R.id.tv_title, item.getTitle());
                // The coupon's give start and end arrive as strings in seconds and are multiplied
                // by 1000 to get milliseconds; for example "1500" becomes 1500000. Long.valueOf
                // only boxes the product, which unboxes straight back into the long.
                long start_time = Long.valueOf(com.zenlenix.uitls.CommonUtils.string2Long(coupon.getGive_start()) * 1000);
                long end_time = Long.valueOf(com.zenlenix.uitls.CommonUtils.string2Long(coupon.getGive_end()) * 1000);

                // Both ends are formatted with YMD_FORMAT and joined with a hyphen, giving a
                // single validity range in one text view.
                helper.setText(R.id.tv_validity_time,TimeUtils.millis2String(start_time,YMD_FORMAT)+"-"+TimeUtils.millis2String(end_time,YMD_FORMAT));
                // Only the exact string "0" selects the all-goods label. Null or any other value
                // shows the partial-goods label.
                if ("0".equals(item.getIs_all())) {//全部商品通用
                    helper.setText(R.id.tv_is_all, "全部商品通用");
                } else {
                    helper.setText(R.id.tv_is_all, "部分商品可用");
                }
                // The threshold and the amount off are inserted as raw strings with currency
                // wording and no numeric formatting. For example, "100" and "10" show as 满100元可用
                // and ¥10.
                helper.setText(R.id.tv_des, "满" + coupon.getFull_price() + "元可用");
                helper.setText(R.id.tv_money, "¥" + coupon.getReduce_price());
                break;
            case 4:
                helper.setText(R.id.time,transferLongToDate);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());
                break;
        }
    }
}
