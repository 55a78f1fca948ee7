/*
 * Binds each goods-management list row: it fills in the id, name, price, sold count and category
 * text, loads the default image, and builds a strip of service tags from the item's flag fields.
 * The five child buttons are only registered, so their taps reach whatever item-child click
 * listener the owning screen sets on this adapter. A tap on the whole row opens the edit screen
 * for that goods id. The tag list is rebuilt by getYouHuiList on every bind, so it reflects only
 * the item currently bound.
 */
package com.zenmelia.taojianmall.aashop.bmanager.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.shop.bean.GoodsActivitysBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopPresentGoodsManageAdapter extends BaseQuickAdapter<GoodsManageBean.ListBean, BaseViewHolder> {

    public ShopPresentGoodsManageAdapter(List<GoodsManageBean.ListBean> dataBeans) {
        super(R.layout.item_shop_goods_manage, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsManageBean.ListBean listBean) {
        // BaseQuickAdapter forwards clicks on these registered child views to its item-child click
        // listener, which is set outside this class.
        helper.addOnClickListener(R.id.rbtn_video)
                .addOnClickListener(R.id.rbtn_sku_attribute)
                .addOnClickListener(R.id.rbtn_sold_out)
                .addOnClickListener(R.id.rbtn_sold_deleted)
                .addOnClickListener(R.id.tv_yulan);
        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final listBean is captured per bind, and a recycled row gets a new listener
                // on its next convert, so the id always matches the row shown.
                EditGoodsActivity.start(mContext, listBean.getGoods_id());
            }
        });
        helper.setText(R.id.tv_goods_id, listBean.getGoods_id());
        helper.setText(R.id.tv_goods_name, listBean.getGoods_name());
        helper.setText(R.id.tv_price, listBean.getPrice());
        helper.setText(R.id.tv_sale_no, "已售：" + listBean.getSale_num() + "件");

        // The state label and sold-out button are hidden on every bind, so they stay hidden in
        // this adapter even when a recycled view reaches it.
        helper.getView(R.id.tv_goodsState).setVisibility(View.GONE);
        helper.getView(R.id.rbtn_sold_out).setVisibility(View.GONE);

        // The category shows as "first/second", or just first when second is null or empty; for
        // example, first "A" with second "" gives "A".
        if (TextUtils.isEmpty(listBean.getCate_second())) {
            helper.setText(R.id.tv_status, listBean.getCate_first());
        } else {
            helper.setText(R.id.tv_status, listBean.getCate_first() + "/" + listBean.getCate_second());
        }

        ImageView img = helper.getView(R.id.iv_goods_image);
        GlideUtil.showRect(listBean.getDefault_image(), img);

        List<String> youHuiList = getYouHuiList(listBean);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // A new TagAdapter is set per bind. Each tag is inflated with attachToRoot false so the
        // flow layout adds it itself.
        flowLayout.setAdapter(new TagAdapter<String>(youHuiList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView TextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item, flowLayout, false);
                TextView.setText(s);
                return TextView;
            }
        });
    }

    /**
     * Appends a GoodsActivitysBean built from id, tag and title to the given list, except when id
     * is exactly "0".
     */
    public void addData(List<GoodsActivitysBean> youHuiList, GoodsManageBean.ListBean listBean, String id, String tag, String title) {
        if (!"0".equals(id)) {
            youHuiList.add(new GoodsActivitysBean(id, tag, title));
        }
    }

    /**
     * Flags are compared as strings, so only an exact "1" adds a label, and null or any other
     * value adds nothing. Labels always appear in this fixed order.
     */
    public List<String> getYouHuiList(GoodsManageBean.ListBean item) {
        List<String> youHuiList = new ArrayList<>();
        // Here the match is on "0", not "1": a template id of exactly "0" adds the free-shipping
        // label.
        if ("0".equals(item.getTemplate_id())) {
            youHuiList.add(" 包邮");
        }
        if ("1".equals(item.getIs_invoice())) {
            youHuiList.add(" 提供发票");
        }
        if ("1".equals(item.getIs_7day())) {
            youHuiList.add(" 7天无理由退换货");
        }
        if ("1".equals(item.getIs_15day())) {
            youHuiList.add(" 15天退货");
        }
        if ("1".equals(item.getIs_24hour())) {
            youHuiList.add(" 24小时发货");
        }
        if ("1".equals(item.getIs_cod())) {
            youHuiList.add(" 支持货到付款");
        }
        if ("1".equals(item.getIs_after())) {
            youHuiList.add(" 支持售后");
        }
        if ("1".equals(item.getNationwide())) {
            youHuiList.add(" 全国联保");
        }
        if ("1".equals(item.getIs_store_install())) {
            youHuiList.add(" 安装服务");
        }
        if ("1".equals(item.getIs_month())) {
            youHuiList.add(" 月结40天");
        }
        // The checks run left to right, so parseDouble runs only after the null, length and number
        // checks pass. For example, "0.5" passes, "5" fails the length check, and "0.0" fails the
        // > 0 check. The shown percentage comes from red_scale, not from is_red.
        if (item.getIs_red() != null && item.getIs_red().length() > 1 &&
                VerifyUtil.isNumber(item.getIs_red()) && Double.parseDouble(item.getIs_red()) > 0) {
            youHuiList.add("红包抵扣" + item.getRed_scale() + "%");
        }
        return youHuiList;
    }
}
