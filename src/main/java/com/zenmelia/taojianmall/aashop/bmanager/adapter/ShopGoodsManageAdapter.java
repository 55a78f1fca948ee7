/*
 * Binds the store's goods-management rows: id, name, price, sales count, category, cover image, a
 * state line and a set of service tags. The list mode passed to the constructor decides which
 * action buttons show and what they say, and it also helps choose the state line. Clicks on the
 * action buttons, the row and the preview text are registered on the helper, so the hosting screen
 * handles them through the adapter's child-click listener.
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
import com.zenmelia.taojianmall.shop.bean.GoodsActivitysBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class ShopGoodsManageAdapter extends BaseQuickAdapter<GoodsManageBean.ListBean, BaseViewHolder> {
    /**
     * List mode; the code here acts on 1, 2, 4 and 5, and mode 5 also forces the sold-out state
     * line.
     */
    private int mType = 1;

    public ShopGoodsManageAdapter(List<GoodsManageBean.ListBean> data, int type) {
        super(R.layout.item_shop_goods_manage, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsManageBean.ListBean item) {
        helper.addOnClickListener(R.id.rbtn_video)
                .addOnClickListener(R.id.rbtn_sku_attribute);
        helper.addOnClickListener(R.id.rbtn_sold_out).
                addOnClickListener(R.id.rbtn_sold_deleted).addOnClickListener(R.id.item).addOnClickListener(R.id.tv_yulan);

        helper.setText(R.id.tv_goods_id, item.getGoods_id());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_sale_no, "已售：" + item.getSale_num() + "件");

        TextView tvGoodsState = helper.getView(R.id.tv_goodsState);
        // Order matters: closed 2 (under review) wins over mode 5 (sold out), which wins over
        // closed 1, where the stored close reason is shown; any other case hides the line.
        if ("2".equals(item.getClosed())) {
            tvGoodsState.setTextColor(mContext.getResources().getColor(R.color.green));
            tvGoodsState.setText("商品状态：正在审核中");
            tvGoodsState.setVisibility(View.VISIBLE);
        } else if (mType == 5) {
            tvGoodsState.setTextColor(mContext.getResources().getColor(R.color.red_33));
            tvGoodsState.setText("商品状态：已售完");
            tvGoodsState.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getClosed())) {
            tvGoodsState.setTextColor(mContext.getResources().getColor(R.color.red_33));
            tvGoodsState.setText("下架原因：" + item.getClose_reason());
            tvGoodsState.setVisibility(View.VISIBLE);
        } else {
            tvGoodsState.setVisibility(View.GONE);
        }

        // Mode 1 shows the take-down button and hides delete; mode 2 shows both, with the button
        // labelled to list the item again; modes 4 and 5 hide that button and show only delete.
        if (mType == 1) {
            helper.getView(R.id.rbtn_sold_out).setVisibility(View.VISIBLE);
            helper.setText(R.id.rbtn_sold_out, "下架");
            helper.getView(R.id.rbtn_sold_deleted).setVisibility(View.GONE);
        } else if (mType == 2) {
            helper.getView(R.id.rbtn_sold_deleted).setVisibility(View.VISIBLE);
            helper.getView(R.id.rbtn_sold_out).setVisibility(View.VISIBLE);
            helper.setText(R.id.rbtn_sold_out, "上架");
        } else if (mType == 4) {
            helper.getView(R.id.rbtn_sold_deleted).setVisibility(View.VISIBLE);
            helper.getView(R.id.rbtn_sold_out).setVisibility(View.GONE);
            helper.setText(R.id.rbtn_sold_out, "上架");
        } else if (mType == 5) {
            helper.getView(R.id.rbtn_sold_deleted).setVisibility(View.VISIBLE);
            helper.getView(R.id.rbtn_sold_out).setVisibility(View.GONE);
            helper.setText(R.id.rbtn_sold_out, "上架");
        }

        // Category reads first/second, or only first when there is no second level, e.g.
        // Tools/Drills or Tools.
        if (TextUtils.isEmpty(item.getCate_second())) {
            helper.setText(R.id.tv_status, item.getCate_first());
        } else {
            helper.setText(R.id.tv_status, item.getCate_first() + "/" + item.getCate_second());
        }

        ImageView ivGoodsImage = helper.getView(R.id.iv_goods_image);
        GlideUtil.showRect(item.getDefault_image(), ivGoodsImage);

        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        List<String> youHuiList = getYouHuiList(item);
        // A fresh TagAdapter is built on every bind so the flow layout shows this item's tags,
        // each one inflated from the tag layout.
        flowLayout.setAdapter(new TagAdapter<String>(youHuiList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Appends an activity entry built from id, name and discount to the given list, unless the id
     * is the string 0.
     */
    public void addData(List<GoodsActivitysBean> datas, GoodsManageBean.ListBean item, String activity_id, String activity_name, String discount) {
        if (!"0".equals(activity_id)) {
            if ("打折".equals(activity_name)) {
            }
            if ("质保".equals(activity_name)) {
            }
            datas.add(new GoodsActivitysBean(activity_id, activity_name, discount));
        }
    }

    /**
     * Collects one label per service flag in a fixed order; a template id of 0 means free
     * shipping, and each other flag counts only when it equals the string 1.
     */
    public List<String> getYouHuiList(GoodsManageBean.ListBean item) {
        List<String> list = new ArrayList<>();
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
        // above zero; the percentage shown comes from red_scale, e.g. red_scale 10 gives 红包抵扣10%.
        if (item.getIs_red() != null
                && item.getIs_red().length() > 1
                && VerifyUtil.isNumber(item.getIs_red())
                && Double.parseDouble(item.getIs_red()) > 0) {
            list.add( "红包抵扣" + item.getRed_scale() + "%");
        }
        return list;
    }
}
