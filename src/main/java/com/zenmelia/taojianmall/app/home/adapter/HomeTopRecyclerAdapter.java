/*
 * Binds the home page's top entry tiles, each with a name, an image, a count badge and a tap
 * action. A tile flagged as a fixed entry opens a screen chosen by its index string. Any other
 * tile opens the market list for the category whose id and name it carries.
 */
package com.zenmelia.taojianmall.app.home.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryPeijianActivity;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;
import com.alretia.taojianmall.entity.RecommendMarket;

import java.util.List;

/**
 * 功 能：首页顶部的logo和抬头字段
 */
public class HomeTopRecyclerAdapter extends BaseQuickAdapter<LogoAndNameBean, BaseViewHolder> {


    public HomeTopRecyclerAdapter(List<LogoAndNameBean> data) {
        super(R.layout.item_home_top_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogoAndNameBean item) {

        helper.setText(R.id.tv_item_name, item.getItemName());
        ImageView iv = helper.getView(R.id.iv_item_logo);
        // A non-null itemImg takes priority; otherwise itemLogo is handed to the same loader.
        if (item.getItemImg() != null) {
            GlideUtil.showImageView(item.getItemImg(), iv);
        } else {

            GlideUtil.showImageView(item.getItemLogo(), iv);


        }

        TextView tvSsgz = helper.getView(R.id.tv_msg_nubmer);
        // The badge shows only for positive counts. Zero or a negative count hides it with GONE so
        // it takes no space, and this branch also resets a recycled badge.
        if (item.getMsgNumber() > 0) {
            tvSsgz.setVisibility(View.VISIBLE);
            tvSsgz.setText("" + item.getMsgNumber());
        } else {
            tvSsgz.setVisibility(View.GONE);
        }


        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.isFlag()) {

                    // Index "0" opens the goods list with type "2", "1" opens the parts query and
                    // "2" opens the more-shops screen. Any other index does nothing.
                    switch (item.getIndex()) {
                        case "0":
                            Intent intent = new Intent(mContext, CommoditiesListActivity.class);
                            intent.putExtra("type","2");
                            mContext.startActivity(intent);
                            break;
                        case "1":
                            //跳转到配件查询
                            Intent intent1 = new Intent(mContext, QueryPeijianActivity.class);
                            mContext.startActivity(intent1);
                            break;
                        case "2":
                            //跳轉到更多商家
                            Intent intent2 = new Intent(mContext, MoreShopActivity.class);
                            mContext.startActivity(intent2);
                            break;
                    }

                } else {
                    //跳转到商城list
                    Intent intent = new Intent(mContext, MarketListActivity.class);
                    // The category travels under the "data" extra as a RecommendMarket built from
                    // the tile's id and name. putExtra accepts it only as a Serializable or
                    // Parcelable.
                    RecommendMarket recommendMarket = new RecommendMarket();
                    recommendMarket.setCate_id(item.getItemId());
                    recommendMarket.setCate_name(item.getItemName());
                    intent.putExtra("data", recommendMarket);
                    mContext.startActivity(intent);

                }

            }
        });


    }


}
