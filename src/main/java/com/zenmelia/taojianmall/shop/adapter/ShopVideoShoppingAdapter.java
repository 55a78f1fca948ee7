/*
 * Binds each GoodsVideoBean row into the item_shop_video_shopping layout, filling the goods image,
 * name, price and the play, like and comment counts, and exposes the buy button as a child click.
 * The base adapter calls convert once for each row it binds, and the player field is reassigned on
 * every call.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.GoodsVideoBean;
import com.quarotia.player.SampleCoverVideo;

import java.util.List;

public class ShopVideoShoppingAdapter extends BaseQuickAdapter<GoodsVideoBean, BaseViewHolder> {


    public static final String TAG = "RecyclerView2List";
    /**
     * Reassigned on each convert, so it refers to the player view of whichever row was bound last,
     * not to a fixed row.
     */
    SampleCoverVideo gsyVideoPlayer;
    GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    public ShopVideoShoppingAdapter(List<GoodsVideoBean> data) {
        super(R.layout.item_shop_video_shopping, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVideoBean item) {
        gsyVideoPlayer = (SampleCoverVideo) helper.getView(R.id.video_item_player);
        // A row with a null goods id gets its goods fields cleared instead of set.
        if (item.getGoods_id() != null) {
            ImageView mImageView = (ImageView) helper.getView(R.id.iv_goods_image);
            GlideUtil.showRect(item.getDefault_image(), mImageView);
            helper.setText(R.id.tv_goods_name, item.getGoods_name());
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_play_number, item.getPlay_num());
            helper.setText(R.id.tv_like_number, item.getGood_num());
            helper.setText(R.id.tv_comment_number, item.getComment_num());

        } else {
            ((ImageView) helper.getView(R.id.iv_goods_image)).setImageDrawable(null);
            // Every field must be cleared because row views are recycled; without this, a row with
            // no goods would keep the previous row's image and texts.
            helper.setText(R.id.tv_goods_name, "");
            helper.setText(R.id.tv_price, "");
            helper.setText(R.id.tv_play_number, "");
            helper.setText(R.id.tv_like_number, "");
            helper.setText(R.id.tv_comment_number, "");
        }
        // Registers iv_buy so that taps reach the adapter's child-click listener; this runs after
        // either branch.
        helper.addOnClickListener(R.id.iv_buy);
    }

}
