/*
 * Binds each GoodsDetailedObj to a grid cell: product image, name, shipping area, a wrap-around
 * row of service tags, current and struck-through prices, and payment count. convert runs for each
 * bound cell and calls getYouHuiList to turn the item's flag fields into tag strings for the
 * TagFlowLayout. It also sets the height of the cell's content block from the screen width, so
 * every cell is the same height.
 */
package com.zenmelia.taojianmall.adapter.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.util.TagTextViewUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommoditySelectionGrideAdapter extends BaseQuickAdapter<GoodsDetailedObj, BaseViewHolder> {

    public CommoditySelectionGrideAdapter(List<GoodsDetailedObj> data) {
        super(R.layout.item_commodity_selection_gride, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsDetailedObj item) {
        GlideUtil.showImageView(item.getDefault_image(), (ImageView)helper.getView(R.id.iv_image_goods_two));
        // Store types "1" and "2" render the name as HTML through TagTextViewUtil, which is given
        // that type number. Any other value, null included, shows the plain name, because the
        // string literal is the receiver of equalsIgnoreCase.
        if("1".equalsIgnoreCase(item.getStore_type())){
            helper.setText(R.id.tv_goods_describe_two, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 1), TagTextViewUtil.getImageGetter(80, 45), null));
        }else if("2".equalsIgnoreCase(item.getStore_type())){
            helper.setText(R.id.tv_goods_describe_two, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 2), TagTextViewUtil.getImageGetter(80, 45), null));
        }else{
            helper.setText(R.id.tv_goods_describe_two, item.getGoods_name());
        }
        String shipping_area = item.getShipping_area();
        // A null or empty area is replaced by the R.string.un text, so the label after the prefix
        // is never blank.
        if (TextUtils.isEmpty(shipping_area)) {
            shipping_area = mContext.getString(R.string.un);
        }
        helper.setText(R.id.tv_shipping_address_two, mContext.getString(R.string.shopping_area) + shipping_area);
        List<String> youHuiList = getYouHuiList(item);
        TagFlowLayout tagFlowLayout= helper.getView(R.id.tag_flowLayout);
        // Recycled holders keep their old state, so both branches set visibility. An item with no
        // tags must hide a tag row that an earlier item showed.
        if(youHuiList.size()>0){
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<String>(youHuiList) {
                @Override
                public View getView(FlowLayout parent, int position, String youhuiStr) {
                    // Inflating with tagFlowLayout as parent but attachToRoot false gives the tag
                    // proper layout params and returns it unattached.
                    TextView tv =(TextView)LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                            tagFlowLayout,false);
                    tv.setText(youhuiStr);
                    return tv;
                }
            });
        }else{
            tagFlowLayout.setVisibility(View.GONE);
        }
        // A discount becomes the main price, and the regular price moves to the second view with a
        // strike-through. Only an empty value or the exact string "0.00" selects the else branch.
        if(!TextUtils.isEmpty(item.getDiscount())&&!"0.00".equals(item.getDiscount())){ // 有折扣拿折扣价格，否则直接拿正常商品原价
            helper.getView(R.id.tv_price_discount_two).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_two,"￥"+item.getDiscount());
            helper.setText(R.id.tv_price_discount_two, "￥"+item.getPrice());
            TextView tv_price_discount =(TextView) helper.getView(R.id.tv_price_discount_two);
            // setFlags overwrites every paint flag and so clears anti-aliasing, which is why
            // anti-aliasing is turned on again on the next line.
            tv_price_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间线
            tv_price_discount.getPaint().setAntiAlias(true);//抗锯齿

        }else{
            helper.setText(R.id.tv_price_two, "￥"+item.getPrice());
            // INVISIBLE keeps the view's space, so prices line up whether or not a discount is
            // shown.
            helper.getView(R.id.tv_price_discount_two).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_payment_number_two, item.getSale_num() + "人付款");

        Context context = helper.getConvertView().getContext();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplying before the integer division keeps precision: a 1080 px wide screen gives
        // 25920 / 30 = 864 px of content height.
        int v = (24 * widthPixels) / 30;
        LinearLayout content = helper.getView(R.id.content);
        // The cast holds only while the parent of content in the item layout is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)content.getLayoutParams();
        layoutParams.height = v;
        content.setLayoutParams(layoutParams);
    }

    /**
     * Appends one entry, in a fixed order, for each condition that holds: a template id of "0", or
     * a flag equal to "1". Comparing on the literal tolerates null fields, and an empty result
     * hides the tag row.
     */
    public List<String> getYouHuiList(GoodsDetailedObj item){   // 转换为列表
        List<String> youHuiList = new ArrayList<>();//优惠项列表集合
        if("0".equals(item.getTemplate_id())){
            youHuiList.add(" 包邮");
        }
        if("1".equals(item.getIs_invoice())){
            youHuiList.add(" 提供发票");
        }
        if("1".equals(item.getIs_7day())){
            youHuiList.add(" 7天无理由退换货");
        }
        if("1".equals(item.getIs_15day())){
            youHuiList.add(" 15天退货");
        }
        if("1".equals(item.getIs_24hour())){
            youHuiList.add(" 24小时发货");
        }
        if("1".equals(item.getIs_cod())){
            youHuiList.add(" 支持货到付款");
        }
        if("1".equals(item.getIs_after())){
            youHuiList.add(" 支持售后");
        }
        if("1".equals(item.getNationwide())){
            youHuiList.add(" 全国联保");
        }
        if("1".equals(item.getIs_store_install())){
            youHuiList.add(" 安装服务");
        }
        if("1".equals(item.getIs_month())){
            youHuiList.add(" 月结40天");
        }
        // is_red must be longer than one character and pass VerifyUtil.isNumber before it is
        // parsed. "0.5" adds the red_scale percent tag, "0.00" parses to zero and adds nothing,
        // and a single digit is skipped by the length check.
        if(item.getIs_red()!=null && item.getIs_red().length()>1){
            if(VerifyUtil.isNumber(item.getIs_red())){
                if(Double.parseDouble(item.getIs_red())>0){
                    youHuiList.add("红包抵扣"+item.getRed_scale()+"%");
                }
            }
        }

        return youHuiList;
    }



}
