/*
 * Binds guessed-you-like goods to rows with image, name and price, and loads the image with Glide
 * from the adapter's context.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.GuessULikeBean;

/**
 * Description:    首页猜你喜欢的数据
 */
public class HomeYouLikesAdapter extends BaseQuickAdapter<GuessULikeBean, BaseViewHolder> {

    public HomeYouLikesAdapter() {
        super(R.layout.item_you_likes_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuessULikeBean item) {
       String default_image = item.getDefault_image();
        // A value containing http anywhere is loaded as given. Any other value is treated as
        // relative: the base text is stripped and the address from ServerAddress.map is put in
        // front. getDefault_image() must not be null.
        if (default_image.contains("http")){
            Glide.with(mContext).load(default_image).into((ImageView) helper.getView(R.id.iv_pic));
        }else {
            Glide.with(mContext).load(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example/")+default_image.replace("http://www.mall.example/","")).into((ImageView) helper.getView(R.id.iv_pic));
        }
        helper.setText(R.id.tv_desc,item.getGoods_name());
        helper.setText(R.id.tv_price,item.getPrice());
    }
}
