/*
 * Renders GoodsDetailedObj records as either single-column or two-column product cards, with the
 * choice made once by the type passed to the constructor. Each bind fills the chosen layout's view
 * IDs with the image, name, shipping area, perk tags, price pair and sale count. It then makes the
 * whole row open GoodsDeatailsActivity for that goods_id. getYouHuiList turns the item's string
 * flags into the tag texts shown in a TagFlowLayout; it is public and reads only the item.
 */
package com.zenmelia.taojianmall.aahome.dianpu.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ class describe：商品列表
 */

public class GoodsListNewAdapter extends BaseQuickAdapter<GoodsDetailedObj, BaseViewHolder> {

    /**
     * Type values for the constructor; the layout resource passed with them must contain the view
     * IDs that the matching branch of convert uses.
     */
    public static int GoodsListAdapter_ONE_ITEM = 1;
    public static int GoodsListAdapter_TWO_ITEM = 2;
    /**
     * For any value other than the two constants, convert fills no fields and only attaches the
     * click listener.
     */
    private int mType = GoodsListAdapter_ONE_ITEM;


    /**
     * @param layoutResId 不同ItemLayout
     * @param data        数据
     * @param mType       选择不同的item类型
     */
    public GoodsListNewAdapter(int layoutResId, List<GoodsDetailedObj> data, int mType) {
        super(layoutResId, data);
        this.mType = mType;
    }

    /**
     * Runs on every bind, including recycled rows, so each branch resets the visibility of the tag
     * layout and the struck-through price instead of relying on the previous state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final GoodsDetailedObj item) {
//        type等于1为单列商品item，type等于2为双列商品item
        if (mType == GoodsListAdapter_ONE_ITEM) {
//          1.商品图片
            GlideUtil.showRect(item.getDefault_image(), (ImageView) helper.getView(R.id.iv_goods_single));

//          2.商品描述显示
            helper.setText(R.id.tv_goods_describe_single, item.getGoods_name());

//          3.邮费模版,市场描述
            String shopping_area = item.getShipping_area();
            // An empty or null shipping area falls back to the R.string.un text, which is appended
            // after the R.string.shopping_area prefix.
            if (TextUtils.isEmpty(shopping_area)) {
                shopping_area = mContext.getString(R.string.un);
            }
            helper.setText(R.id.tv_shipping_address_single, mContext.getString(R.string.shopping_area) + shopping_area);

//          3.商品标签（flowLayout）
            List<String> list = getYouHuiList(item);

            final TagFlowLayout tag_flowLayout = helper.getView(R.id.tag_flowLayout);

            // Hidden with GONE when the item has no perks, so the row takes no space for an empty
            // tag strip.
            if (list.size() > 0) {
                tag_flowLayout.setVisibility(View.VISIBLE);
                tag_flowLayout.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // attachToRoot is false, so inflate returns the TextView itself, with
                        // layout params taken from tag_flowLayout, instead of returning the
                        // parent.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item, tag_flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                tag_flowLayout.setVisibility(View.GONE);
            }


//          4.商品原价格以及商品折扣价子
            if (!TextUtils.isEmpty(item.getDiscount()) && !"0.00".equals(item.getDiscount())) {
                // A discount is shown when it is non-empty and not exactly the string "0.00". For
                // example, discount "59.00" with price "79.00" shows ￥59.00 as the main price and
                // ￥79.00 struck through. Text such as "0" does not equal "0.00", so it also takes
                // this branch.
                helper.getView(R.id.tv_price_discount).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price_single, "￥" + item.getDiscount());

                helper.setText(R.id.tv_price_discount, "￥" + item.getPrice());
                TextView tv = helper.getView(R.id.tv_price_discount);
                // setFlags replaces all paint flags with strike-through alone, which is why
                // anti-aliasing is turned back on in the next line.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tv.getPaint().setAntiAlias(true);//去掉锯齿
            } else {
                helper.setText(R.id.tv_price_single, "￥" + item.getPrice());
                // INVISIBLE rather than GONE keeps the original-price slot occupied, so the layout
                // does not shift between discounted and plain items.
                helper.getView(R.id.tv_price_discount).setVisibility(View.INVISIBLE);
            }

//          5.商品付款人数
            helper.setText(R.id.tv_payment_number_single, item.getSale_num() + "人已付款");

        } else if (mType == GoodsListAdapter_TWO_ITEM) {

            //          1.商品图片
            GlideUtil.showRect(item.getDefault_image(), (ImageView) helper.getView(R.id.iv_image_goods_two));

//          2.商品描述显示
            helper.setText(R.id.tv_goods_describe_two, item.getGoods_name());

//          3.商品市场
            helper.setText(R.id.tv_goods_market_two, item.getCate_name());
//          3.邮费模版
            String shopping_area = item.getShipping_area();
            if (TextUtils.isEmpty(shopping_area)) {
                shopping_area = mContext.getString(R.string.un);
            }
            helper.setText(R.id.tv_shipping_address_two, mContext.getString(R.string.shopping_area) + shopping_area);

//          4.商品标签（flowLayout）
            List<String> list = getYouHuiList(item);

            final TagFlowLayout tag_flowLayout = helper.getView(R.id.tag_flowLayout);

            if (list.size() > 0) {
                tag_flowLayout.setVisibility(View.VISIBLE);
                tag_flowLayout.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item, tag_flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                tag_flowLayout.setVisibility(View.GONE);
            }


            List<String> youHuiList = getYouHuiList(item);
            // Resolves to the same R.id.tag_flowLayout view as above and replaces its adapter with
            // one over an equal, newly built list.
            final TagFlowLayout tag_flowLayout2 = helper.getView(R.id.tag_flowLayout);
            if (youHuiList.size() > 0) {
                tag_flowLayout2.setAdapter(new TagAdapter<String>(youHuiList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item, tag_flowLayout2, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                tag_flowLayout.setVisibility(View.GONE);
            }

            // Same discount rule as the single-column branch, applied to the _two view IDs.
            if (!TextUtils.isEmpty(item.getDiscount()) && !"0.00".equals(item.getDiscount())) {
                helper.getView(R.id.tv_price_discount_two).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price_two, "￥" + item.getDiscount());

                helper.setText(R.id.tv_price_discount_two, "￥" + item.getPrice());
                TextView tv = helper.getView(R.id.tv_price_discount_two);
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tv.getPaint().setAntiAlias(true);//去掉锯齿
            } else {
                helper.setText(R.id.tv_price_two, "￥" + item.getPrice());
                helper.getView(R.id.tv_price_discount_two).setVisibility(View.INVISIBLE);
            }

//          6.商品付款人数
            helper.setText(R.id.tv_payment_number_two, item.getSale_num() + "人已付款");
        }

        // Set on every bind so that a recycled row opens the item it now shows; the listener
        // captures the final item.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                intent.putExtra("goods_id", item.getGoods_id());

                mContext.startActivity(intent);
            }
        });

    }


    /*
     *  商品优惠列表
     */
    public List<String> getYouHuiList(GoodsDetailedObj item) {
        // Tags are added in a fixed order, and each check puts the literal first, so a null flag
        // adds nothing instead of throwing.
        List<String> list = new ArrayList<>();
        // A template_id of "0" yields the free-shipping tag; each later flag counts as on only for
        // the exact string "1".
        if ("0".equals(item.getTemplate_id())) {
            list.add(" 包邮");
        }
        if ("1".equals(item.getIs_invoice())) {
            list.add(" 提供发票");
        }
        if ("1".equals(item.getIs_7day())) {
            list.add(" 7天无理由退换货");
        }
        if ("1".equals(item.getIs_15day())) {
            list.add(" 15天退货");
        }
        if ("1".equals(item.getIs_24hour())) {
            list.add(" 24小时发货");
        }
        if ("1".equals(item.getIs_cod())) {
            list.add(" 支持货到付款");
        }
        if ("1".equals(item.getIs_after())) {
            list.add(" 支持售后");
        }
        if ("1".equals(item.getNationwide())) {
            list.add(" 全国联保");
        }
        if ("1".equals(item.getIs_store_install())) {
            list.add(" 安装服务");
        }

        if ("1".equals(item.getIs_month())) {
            list.add(" 月结40天");
        }

        // The red-packet tag needs is_red to be non-null, longer than one character, numeric and
        // above zero. So "0.5" passes, while "5" is dropped by the length check and "0.00" by the
        // zero check. red_scale is appended as a percentage without any check.
        if (item.getIs_red() != null && item.getIs_red().length() > 1) {
            if (VerifyUtil.isNumber(item.getIs_red()) && Double.parseDouble(item.getIs_red()) > 0) {
                list.add("红包抵扣" + item.getRed_scale() + "%");
            }
        }

        return list;
    }

}
