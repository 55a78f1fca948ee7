/*
 * Renders goods rows in one of two layouts chosen through setTypes: 1 gives a single-column row, 2
 * gives a card sized by the layout params passed to the constructor. Both branches recycle views
 * through a holder kept in the view's tag. They load the default image with GlideUtil, show the
 * shipping area, the price pair and the sold count, and fill a tag strip from getYouHuiList.
 */
package com.zenmelia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

    private ArrayList<GoodsDetailedObj> goodsList;
    private Context mContext;
    private Activity mActivity;
    /**
     * Layout params applied to each type-2 card when it is first inflated.
     */
    private RelativeLayout.LayoutParams params;
    /**
     * Layout selector set by setTypes. It starts at 0, and only 1 and 2 produce a bound row.
     */
    private int type;

    public GoodsListAdapter(RelativeLayout.LayoutParams params, Context context, ArrayList<GoodsDetailedObj> list) {
        mContext = context;
        goodsList = list;
        this.params = params;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type 1 builds the single-column row. Children are looked up only when a new view is
        // inflated.
        if (type == 1) {
            ViewHolderSingle holdersingle;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_single, null);
                holdersingle = new ViewHolderSingle();
                holdersingle.iv_goods_single = (ImageView) convertView.findViewById(R.id.iv_goods_single);
                holdersingle.tv_goods_describe_single = (TextView) convertView.findViewById(R.id.tv_goods_describe_single);
                holdersingle.tv_goods_market_single = (TextView) convertView.findViewById(R.id.tv_goods_market_single);
                holdersingle.tag_flowLayout = (TagFlowLayout) convertView.findViewById(R.id.tag_flowLayout);
                holdersingle.tv_price_single = (TextView) convertView.findViewById(R.id.tv_price_single);
                holdersingle.tv_payment_number_single = (TextView) convertView.findViewById(R.id.tv_payment_number_single);
                holdersingle.tv_price_discount = (TextView) convertView.findViewById(R.id.tv_price_discount);
                holdersingle.tv_shipping_address_single = (TextView) convertView.findViewById(R.id.tv_shipping_address_single);
                convertView.setTag(holdersingle);
            } else {
                holdersingle = (ViewHolderSingle) convertView.getTag();
            }
            GoodsDetailedObj service = goodsList.get(position);
            GlideUtil.showImageView(service.getDefault_image(), holdersingle.iv_goods_single);
            holdersingle.tv_goods_describe_single.setText(goodsList.get(position).getGoods_name());
            String site = service.getShipping_area();
            // A null or empty shipping area falls back to the R.string.un text, and then the
            // R.string.shopping_area prefix is put in front.
            if (TextUtils.isEmpty(site)) {
                site = mContext.getString(R.string.un);
            }
            holdersingle.tv_shipping_address_single.setText(mContext.getString(R.string.shopping_area) + site);
            // Tags come from this item's service flags. A recycled row still holds the previous
            // item's tag strip, so both branches below set its visibility.
            final List<String> shopstrings = getYouHuiList(service);
            if (shopstrings.size() > 0) {
                final ViewHolderSingle finalHoldersingle = holdersingle;
                // Each tag is inflated with the flow layout as parent but attachToRoot false, so
                // the flow layout's params apply while the flow layout itself adds the view.
                TagAdapter adapter0 = new TagAdapter<String>(shopstrings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                                finalHoldersingle.tag_flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                holdersingle.tag_flowLayout.setAdapter(adapter0);
                holdersingle.tag_flowLayout.setVisibility(View.VISIBLE);
            } else {
                holdersingle.tag_flowLayout.setVisibility(View.GONE);
            }
            // With no discount, the price view shows the regular price and the second view turns
            // INVISIBLE, keeping its space. Otherwise, with discount "12.50" and price "15.00",
            // the main view shows ￥12.50 and the other shows ￥15.00 struck through.
            if (TextUtils.isEmpty(service.getDiscount()) || "0.00".equals(service.getDiscount())) {

                holdersingle.tv_price_single.setText("￥" + service.getPrice());
                holdersingle.tv_price_discount.setVisibility(View.INVISIBLE);
            } else {
                holdersingle.tv_price_discount.setVisibility(View.VISIBLE);
                holdersingle.tv_price_single.setText("￥" + service.getDiscount());
                holdersingle.tv_price_discount.setText("￥" + service.getPrice());
                // setFlags replaces the whole flag set with strike-through, dropping
                // anti-aliasing, which the next line turns back on; swapping the two lines would
                // leave the text aliased.
                holdersingle.tv_price_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holdersingle.tv_price_discount.getPaint().setAntiAlias(true);
            }
            // Sold count followed by the suffix meaning "people have paid".
            holdersingle.tv_payment_number_single.setText(goodsList.get(position).getSale_num() + "人已付款");

        } else if (type == 2) {
            // Type 2 builds the card layout; the holder is final so the anonymous tag adapter
            // below can read it.
            final ViewHolderTwo holdertwo;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_two, null);
                holdertwo = new ViewHolderTwo();
                holdertwo.iv_image_goods_two = (ImageView) convertView.findViewById(R.id.iv_image_goods_two);
                holdertwo.cardview = convertView.findViewById(R.id.cardview);
                holdertwo.tv_goods_describe_two = (TextView) convertView.findViewById(R.id.tv_goods_describe_two);
                holdertwo.tv_goods_market_two = (TextView) convertView.findViewById(R.id.tv_goods_market_two);
                holdertwo.tag_flowLayout = (TagFlowLayout) convertView.findViewById(R.id.tag_flowLayout);
                holdertwo.tv_price_two = (TextView) convertView.findViewById(R.id.tv_price_two);
                holdertwo.tv_payment_number_two = (TextView) convertView.findViewById(R.id.tv_payment_number_two);
                holdertwo.tv_price_discount_two = (TextView) convertView.findViewById(R.id.tv_price_discount_two);
                holdertwo.tv_shipping_address_two = (TextView) convertView.findViewById(R.id.tv_shipping_address_two);
                // The constructor's params are set on the card only at inflation, so recycled
                // cards keep them without being set again.
                holdertwo.cardview.setLayoutParams(params);
                convertView.setTag(holdertwo);
            } else {
                holdertwo = (ViewHolderTwo) convertView.getTag();
            }
            GoodsDetailedObj service = goodsList.get(position);
            GlideUtil.showImageView(service.getDefault_image(), holdertwo.iv_image_goods_two);
            holdertwo.tv_goods_describe_two.setText(service.getGoods_name());

            // Only the card layout fills its market line, with the category name.
            holdertwo.tv_goods_market_two.setText(service.getCate_name());

            String site = service.getShipping_area();
            if (TextUtils.isEmpty(site)) {
                site = mContext.getString(R.string.un);
            }
            holdertwo.tv_shipping_address_two.setText(mContext.getString(R.string.shopping_area) + site);

            final List<String> shopstrings = getYouHuiList(service);
            if (shopstrings.size() > 0) {
                TagAdapter adapter0 = new TagAdapter<String>(shopstrings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                                holdertwo.tag_flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                holdertwo.tag_flowLayout.setAdapter(adapter0);
                holdertwo.tag_flowLayout.setVisibility(View.VISIBLE);
            } else {
                holdertwo.tag_flowLayout.setVisibility(View.GONE);
            }
            // No discount means a null or empty value, or exactly "0.00".
            if (TextUtils.isEmpty(service.getDiscount()) || "0.00".equals(service.getDiscount())) {
                holdertwo.tv_price_two.setText("￥" + service.getPrice());
                holdertwo.tv_price_discount_two.setVisibility(View.INVISIBLE);
            } else {
                holdertwo.tv_price_two.setText("￥" + service.getDiscount());
                holdertwo.tv_price_discount_two.setText("￥" + service.getPrice());
                holdertwo.tv_price_discount_two.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holdertwo.tv_price_discount_two.getPaint().setAntiAlias(true);
                holdertwo.tv_price_discount_two.setVisibility(View.VISIBLE);
            }
            holdertwo.tv_payment_number_two.setText(service.getSale_num() + "人已付款");

        }
        // For a type other than 1 or 2, neither branch runs and the convertView passed in is
        // returned unchanged.
        return convertView;
    }

    /**
     * Child views of a card row, found once per inflated view and stored in its tag.
     */
    private static class ViewHolderTwo {
        ImageView iv_image_goods_two;
        CardView cardview;
        TextView tv_goods_describe_two;
        TextView tv_goods_market_two;
        TagFlowLayout tag_flowLayout;
        TextView tv_price_two;
        TextView tv_payment_number_two;
        TextView tv_baoyou_two;
        TextView tv_cash_delivery_two;
        TextView tv_red_envelope_two;
        TextView tv_shipping_address_two;
        TextView tv_price_discount_two;

    }

    /**
     * Child views of a single-column row, cached in the same way.
     */
    private static class ViewHolderSingle {
        ImageView iv_goods_single;
        TextView tv_goods_describe_single;
        TextView tv_goods_market_single;
        TagFlowLayout tag_flowLayout;
        TextView tv_price_single;
        TextView tv_payment_number_single;
        TextView tv_price_discount;
        TextView tv_shipping_address_single;

    }

    /**
     * Selects the row layout getView builds: 1 for single-column rows, 2 for cards.
     */
    public void setTypes(int type) {
        this.type = type;
    }

    /**
     * Builds the service tag texts in a fixed order. A template id of "0" adds the free-shipping
     * tag, and each other flag adds its tag only when it is exactly "1", so null or any other
     * value adds nothing. An empty result makes getView hide the tag strip.
     */
    public List<String> getYouHuiList(GoodsDetailedObj obj) {
        List<String> list = new ArrayList<String>();
        if ("0".equals(obj.getTemplate_id())) {
            list.add(" 包邮");
        }
        if ("1".equals(obj.getIs_invoice())) {
            list.add(" 提供发票");
        }
        if ("1".equals(obj.getIs_7day())) {
            list.add(" 7天无理由退换货");
        }
        if ("1".equals(obj.getIs_15day())) {
            list.add(" 15天退货");
        }
        if ("1".equals(obj.getIs_24hour())) {
            list.add(" 24小时发货");
        }
        if ("1".equals(obj.getIs_cod())) {
            list.add(" 支持货到付款");
        }
        if ("1".equals(obj.getIs_after())) {
            list.add(" 支持售后");
        }
        if ("1".equals(obj.getNationwide())) {
            list.add(" 全国联保");
        }
        if ("1".equals(obj.getIs_store_install())) {
            list.add(" 安装服务");
        }
        if ("1".equals(obj.getIs_month())) {
            list.add(" 月结40天");
        }
        // The red-envelope tag needs is_red to be longer than one character, to pass
        // VerifyUtil.isNumber and to be above zero. If isNumber accepts them, "0.5" passes, "5"
        // fails the length check and "0.00" fails the value check. The percentage shown comes from
        // red_scale, not from is_red.
        if (obj.getIs_red() != null && obj.getIs_red().length() > 1
                && VerifyUtil.isNumber(obj.getIs_red()) && Double.parseDouble(obj.getIs_red()) > 0) {
            list.add("红包抵扣" + obj.getRed_scale() + "%");
        }
        return list;
    }
}
