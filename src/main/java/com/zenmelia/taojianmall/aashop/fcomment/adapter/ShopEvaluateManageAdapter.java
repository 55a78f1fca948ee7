/*
 * Binds each ShopCommentItem to one row of a list layout, filling text views with labelled order,
 * spec, goods name, content and formatted time, setting a rating bar and an image, and registering
 * three button ids for item-child clicks. A single type flag shared by all rows picks one of two
 * display modes, and setType changes it and redraws every row.
 */
package com.zenmelia.taojianmall.aashop.fcomment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.fcomment.bean.ShopCommentItem;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;

import java.util.List;

public class ShopEvaluateManageAdapter extends BaseQuickAdapter<ShopCommentItem,BaseViewHolder>{
    /**
     * Display mode for every row: 0 hides the content view and shows the evaluate button; any
     * other value shows content and hides the button.
     */
    private int type = 0;

    public ShopEvaluateManageAdapter(List<ShopCommentItem> data) {
        super(R.layout.item_goods_evalute_menage,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCommentItem item) {
        helper.setText(R.id.tv_order_sn,"订单号：" + item.getOrder_sn())
                .setText(R.id.tv_sku,"规格：" + item.getSpec_name())
                .setText(R.id.tv_name,"商品名称：" + item.getGoods_name())
                .setText(R.id.tv_eval,item.getContent())
                .setText(R.id.tv_time,"评论时间："+ CommonUtils.transferLongToDate(item.getCreate_time()));
        ScaleRatingBar scaleRatingBar = (ScaleRatingBar) helper.getView(R.id.holistic);
        // Float.parseFloat throws for null or non-numeric text, so attitude_towards must hold a
        // number such as "4.5".
        scaleRatingBar.setRating(Float.parseFloat(item.getAttitude_towards()));
        GlideUtil.showImageView(item.getGoods_image(),(ImageView) helper.getView(R.id.iv_userIcon));
        // Registering these child ids makes taps on the buttons reach the adapter's item-child
        // click listener instead of the row click.
        helper.addOnClickListener(R.id.rbtn_evaluate);
        helper.addOnClickListener(R.id.rbtn_delete);
        helper.addOnClickListener(R.id.rbtn_deleteAll);
        if(type == 0) {
            helper.getView(R.id.content).setVisibility(View.GONE);
            helper.getView(R.id.rbtn_evaluate).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.getView(R.id.rbtn_evaluate).setVisibility(View.GONE);
        }
    }

    public void setType(int type) {
        this.type = type;
        // A full refresh is needed because convert reads type for each bound row; without it, rows
        // already on screen keep the old mode.
        notifyDataSetChanged();
    }
}
