/*
 * Binds store goods either as linear rows or as grid cells, depending on layoutType, into the
 * layout resource passed in by the caller. Both forms load the image and show the name, which is
 * marked up as HTML for store types "1" and "2". They also show the price, comment count and good
 * rate, plus a flow of service tags built by getYouHuiList. The linear form adds a paid-order
 * count and two promotion markers; the grid form adds the goods id. When no item click listener is
 * set, a tap opens the goods detail screen.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.util.TagTextViewUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopAllGoodsAdapter extends BaseQuickAdapter<StoreGoodsBean, BaseViewHolder> {

    public ShopAllGoodsAdapter(int layoutResId, @Nullable List<StoreGoodsBean> data) {
        super(layoutResId, data);
    }

    /**
     * 0 selects the linear branch and 1 the grid branch, matching TYPE_LINEAR and TYPE_GRID.
     * Convert compares against the literals, and any other value leaves the row unbound.
     */
    int layoutType = 1;//默认格子
    /**线性布局**/
    public static final int TYPE_LINEAR = 0;
    /**格子布局**/
    public static final int TYPE_GRID = 1;

    @Override
    protected void convert(BaseViewHolder helper, final StoreGoodsBean item) {
        if (layoutType == 0) {//竖着
            ImageView ivPic = helper.getView(R.id.iv_pic);
            GlideUtil.showRect(item.getDefault_image(), ivPic);
            // Store type is compared ignoring case. For "1" or "2", the name goes through
            // TagTextViewUtil.getAddress with that number and is rendered as HTML, with inline
            // images sized 90 by 50. Any other type shows the plain name.
            if ("1".equalsIgnoreCase(item.getStore_type())) {
                helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 1),
                        TagTextViewUtil.getImageGetter(90, 50), null));

            } else if ("2".equalsIgnoreCase(item.getStore_type())) {
                helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 2),
                        TagTextViewUtil.getImageGetter(90, 50), null));
            } else {
                helper.setText(R.id.tv_desc, item.getGoods_name());
            }
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
            // A null or "0" comment count shows 暂无评论, while "12" shows 12条评论.
            boolean b = item.getComment_num() == null;
            helper.setText(R.id.tv_comment, ("0".equals(item.getComment_num()) | b) ? "暂无评论" : item.getComment_num() + "条评论");
            helper.setText(R.id.tv_good_comment, "好评" + item.getGood_rate());

            helper.setText(R.id.tv_have_bought, item.getHolistic() + "人已付款");
            boolean c = item.getHolistic() == null;
            // A null or "0" holistic count shows 暂无成交, while "5" shows 5人已付款.
            helper.setText(R.id.tv_have_bought, ("0".equals(item.getHolistic()) | c) ? "暂无成交" : item.getHolistic() + "人已付款");

            //满减活动
            TextView moneyOff = helper.getView(R.id.tv_money_off);
            // The markers show only when the flag equals "1"; a null flag hides them without
            // error, since the literal is the receiver.
            if ("1".equals(item.getReduce_id())) {
                moneyOff.setVisibility(View.VISIBLE);
            } else {
                moneyOff.setVisibility(View.GONE);
            }

            //买几送几活动
            TextView givingFull = helper.getView(R.id.tv_giving_full);
            if ("1".equals(item.getGive_id())) {
                givingFull.setVisibility(View.VISIBLE);
            } else {
                givingFull.setVisibility(View.GONE);
            }

            final List<String> youHuiList = getYouHuiList(item);

            final TagFlowLayout tag_flowLayout = helper.getView(R.id.tag_flowLayout);
            // An empty tag list hides the flow layout, so a recycled row does not keep the
            // previous item's tags.
            if (youHuiList.size() > 0) {
                tag_flowLayout.setVisibility(View.VISIBLE);
                tag_flowLayout.setAdapter(new TagAdapter<String>(youHuiList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {

                        // Each tag is inflated with attachToRoot false, so the flow layout adds
                        // the returned view itself.
                        TextView tv1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                                tag_flowLayout, false);
                        tv1.setText(s);
                        return tv1;
                    }
                });
            } else {
                tag_flowLayout.setVisibility(View.GONE);
            }
            // Tapping the whole row opens GoodsDeatailsActivity, passing goods_id as an extra,
            // unless the host takes the tap with its item click listener (the goods picker).
            if (getOnItemClickListener() == null)
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                    intent.putExtra("goods_id", item.getGoods_id());
                    mContext.startActivity(intent);
                }
            });
        }
        // Grid cell binding. It repeats the linear name, price and comment rules but shows the
        // goods id instead of sales and promotion markers.
        if (layoutType == 1) {//格子
            ImageView ivPic = helper.getView(R.id.iv_pic);
            GlideUtil.showRect(item.getDefault_image(), ivPic);
            if ("1".equalsIgnoreCase(item.getStore_type() )) {
                helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 1),
                        TagTextViewUtil.getImageGetter(90, 50), null));

            } else if ("2".equalsIgnoreCase(item.getStore_type())) {
                helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(item.getGoods_name(), 2),
                        TagTextViewUtil.getImageGetter(90, 50), null));
            } else {
                helper.setText(R.id.tv_desc, item.getGoods_name());
            }
            helper.setText(R.id.tv_price, "¥" + item.getPrice());

            boolean b = item.getComment_num() == null;
            helper.setText(R.id.tv_comment, ("0".equals(item.getComment_num()) | b) ? "暂无评论" : item.getComment_num() + "条评论");

            helper.setText(R.id.tv_good_comment, "好评" + item.getGood_rate());
            helper.setText(R.id.tv_id, item.getGoods_id());

            final List<String> youHuiList = getYouHuiList(item);

            final TagFlowLayout tag_flowLayout = (TagFlowLayout) helper.getView(R.id.tag_flowLayout);
            if (youHuiList.size() > 0) {
                tag_flowLayout.setVisibility(View.VISIBLE);
                tag_flowLayout.setAdapter(new TagAdapter<String>(youHuiList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                                tag_flowLayout, false);
                        tv1.setText(s);
                        return tv1;
                    }
                });
            } else {
                tag_flowLayout.setVisibility(View.GONE);
            }
            // The same rule as the linear branch applies: with an item click listener set, no
            // detail-screen listener is attached here.
            if (getOnItemClickListener() == null)
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                    intent.putExtra("goods_id", item.getGoods_id());
                    mContext.startActivity(intent);
                }
            });

        }

    }


    /**
     * Builds the service tags in a fixed order. Each flag adds its tag only when it equals "1",
     * except free shipping, which needs template_id "0".
     */
    public List<String> getYouHuiList(StoreGoodsBean item) {
        List<String> youHuiList = new ArrayList<>();
        //包邮
        if ("0".equals(item.getTemplate_id())) {
            youHuiList.add(" 包邮");
        }
        //发票
        if ("1".equals(item.getIs_invoice())) {
            youHuiList.add(" 提供发票");
        }
        //7天无理由退换货
        if ("1".equals(item.getIs_7day())) {
            youHuiList.add(" 7天无理由退换货");
        }
        //15天退货
        if ("1".equals(item.getIs_15day())) {
            youHuiList.add(" 15天退货");
        }
        if ("1".equals(item.getIs_24hour())) {
            youHuiList.add(" 24小时发货");
        }
        //货到付款
        if ("1".equals(item.getIs_cod())) {
            youHuiList.add(" 支持货到付款");
        }
        //售后
        if ("1".equals(item.getIs_after())) {
            youHuiList.add(" 支持售后");
        }
        //全国联保
        if ("1".equals(item.getNationwide())) {
            youHuiList.add(" 全国联保");
        }
        //安装服务
        if ("1".equals(item.getIs_store_install())) {
            youHuiList.add(" 安装服务");
        }
        //月结
        if ("1".equals(item.getIs_month())) {
            youHuiList.add(" 月结40天");
        }
        // The red-packet tag needs is_red to be non-null, longer than one character, numeric per
        // VerifyUtil and above zero. So "5" is skipped while "10" qualifies, and the tag shows
        // red_scale as a percent, not is_red.
        if (item.getIs_red() != null) {
            if (item.getIs_red().length() > 1 && VerifyUtil.isNumber(item.getIs_red())) {
                if (Double.parseDouble(item.getIs_red()) > 0) {

                    youHuiList.add("红包抵扣" + item.getRed_scale() + "%");
                }
            }
        }
        return youHuiList;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Only stores the value; rows pick the new branch when they are next bound.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
