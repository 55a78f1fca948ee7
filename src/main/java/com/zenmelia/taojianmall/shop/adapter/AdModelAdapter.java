/*
 * Binds ShopDecorateGGInfo ad rows: the goods name and a ¥-prefixed price become text, and clicks
 * are registered for the update, delete and ad-picture views. Two images are loaded through
 * ImageExtKt with placeholder drawables. Paths that start with http are rebased onto the mapped
 * server address. The goods image falls back to ic_launcher when its path is empty.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateGGInfo;
import com.zenmelia.taojianmall.util.ImageExtKt;

import java.util.List;

public class AdModelAdapter extends BaseQuickAdapter<ShopDecorateGGInfo, BaseViewHolder> {

    public AdModelAdapter(List<ShopDecorateGGInfo> datas ) {
        super(R.layout.item_ad_model, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDecorateGGInfo item) {
        // These three child clicks reach the owning screen through the adapter's item-child
        // listener; tv_goods_id receives the goods name.
        helper.addOnClickListener(R.id.tv_update_goods)
                .setText(R.id.tv_goods_id, item.getGoods_name() + "")
                .setText(R.id.tv_googs_name, "¥" + item.getPrice())
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_ad_pic);

        ImageView iv_pic=helper.getView(R.id.iv_ad_pic);
        ImageView iv_goods_pic=helper.getView(R.id.iv_goods_pic);
        // getImage must not be null, since startsWith is called on it directly. Every copy of the
        // mapped base is removed before the base is prefixed once, so the base appears exactly
        // once, at the front.
        if(item.getImage().startsWith("http")){

            ImageExtKt.load(iv_pic,com.zenmelia.taojianmall.api.ServerAddress.map("https://shop.example/")+item.getImage().replace(com.zenmelia.taojianmall.api.ServerAddress.map("https://shop.example/"),""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true,0, false, false);
        }else{
            ImageExtKt.load(iv_pic, item.getImage().replace("https://shop.example/",""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true,0, false, false);
        }

        // A null or empty default_image skips loading and shows ic_launcher instead.
        if (!TextUtils.isEmpty(item.getDefault_image())) {
            if(item.getDefault_image().startsWith("http")){

                ImageExtKt.load(iv_goods_pic,com.zenmelia.taojianmall.api.ServerAddress.map("https://shop.example/")+item.getDefault_image().replace(com.zenmelia.taojianmall.api.ServerAddress.map("https://shop.example/"),""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true,0, false, false);
            }else{
                ImageExtKt.load(iv_goods_pic, item.getDefault_image().replace("https://shop.example/",""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true,0, false, false);
            }

            // Loads default_image a second time, unchanged, into the same goods view, with
            // ic_launcher placeholders.
            ImageExtKt.load((ImageView) helper.getView(R.id.iv_goods_pic), item.getDefault_image(), R.drawable.ic_launcher, R.drawable.ic_launcher, false, true,0, false, false);
        } else {
            helper.setImageResource(R.id.iv_goods_pic, R.drawable.ic_launcher);
        }


    }

}
