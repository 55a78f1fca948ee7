/*
 * Binds each shop decoration module to a row showing its goods name, price, module image and goods
 * image. The row's edit button, delete icon and module image are child-click targets. Both images
 * go through ImageExtKt.load with a car banner as placeholder and error image. The address string
 * passed depends on whether the stored value starts with http.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateBannerInfo;
import com.zenmelia.taojianmall.util.ImageExtKt;

import java.util.List;

/**
 * Description:    首页模块adapter
 */
public class HomeModelAdapter extends BaseQuickAdapter<ShopDecorateBannerInfo, BaseViewHolder> {

    public HomeModelAdapter(List<ShopDecorateBannerInfo> data) {
        super(R.layout.item_home_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDecorateBannerInfo item) {
        // Child clicks reach the owning screen through the adapter's child-click listener, told
        // apart by view id. A null goods name shows as the text "null" because of the string
        // concatenation, and a null price shows as "¥null".
        helper.addOnClickListener(R.id.tv_update_goods)//修改商品按钮回调
                .setText(R.id.tv_goods_id, item.getGoods_name() + "")//商品id控件，这里展示为商品名称
                .setText(R.id.tv_googs_name, "¥" + item.getPrice())//商品名称控件，这里展示为价格
                .addOnClickListener(R.id.iv_delete)//删除图标
                .addOnClickListener(R.id.iv_ad_pic);//模块图片点击
        ImageView ad_pic = helper.getView(R.id.iv_ad_pic);
        ImageView goods_pic = helper.getView(R.id.iv_goods_pic);

        // getImage() must not be null. A value starting with "http" is a full address and is
        // loaded as it is. Other values are passed on as relative paths.
        if (item.getImage().startsWith("http")) {
            ImageExtKt.load(ad_pic, item.getImage(), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true, 0, false, false);

        } else {
            ImageExtKt.load(ad_pic, item.getImage().replace("https://mall.example/", ""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true, 0, false, false);
        }
        // When there is no default image, the goods view falls back to the launcher icon.
        if (!TextUtils.isEmpty(item.getDefault_image())) {

            if (item.getDefault_image().startsWith("http")) {
                // For full addresses, the string returned by ServerAddress.map for the base is
                // first removed and then put back in front. A value already on that base therefore
                // comes out unchanged.
                ImageExtKt.load(goods_pic, com.zenmelia.taojianmall.api.ServerAddress.map("https://mall.example/") + item.getDefault_image().replace(com.zenmelia.taojianmall.api.ServerAddress.map("https://mall.example/"), ""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true, 0, false, false);

            } else {
                ImageExtKt.load(goods_pic, item.getDefault_image().replace("https://mall.example/", ""), R.drawable.home_banner_car, R.drawable.home_banner_car, false, true, 0, false, false);
            }
            // A second load into the same goods view follows. It uses the unmodified default image
            // value, with the launcher icon as placeholder and error image.
            ImageExtKt.load((ImageView) helper.getView(R.id.iv_goods_pic),item.getDefault_image(), R.drawable.ic_launcher, R.drawable.ic_launcher, false, true, 0, false, false);
        }else{
            goods_pic.setImageResource(R.drawable.ic_launcher);
        }

    }
}
