/*
 * Drives the home feed as one list mixing five row kinds: a header image, an ad banner, a goods
 * group with two pictures, a guess-you-like header and guess-you-like goods cards. The constructor
 * maps each type number to its layout. convert switches on the item's type and casts the item to
 * that row's bean class. Type 3 rows are only inflated, and convert sets nothing on them. Rows of
 * types 2 and 4 attach tap listeners that open the goods detail screen with the tapped goods id.
 */
package com.zenmelia.taojianmall.app.home.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.uitls.GlideUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.bean.homeFragment.GoodsHeadBean;
import com.zenmelia.taojianmall.util.TagTextViewUtil;

import java.util.List;

public class HomeFragmentAdapte extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Type numbers for the row kinds. convert's case labels use the same literal values, so
     * changing one of these also needs the matching case changed.
     */
    public static int TYPE_0 = 0;
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;
    private String textttt = "<font style=\"background: red;" +
            "color: white;" +
            " padding: 2px;" +
            " font-size: 14px;" +
            " margin-right: 2px;" +
            " border-radius: 2px;\">直营</font>" +

            "<font>套件傻事登记卡还是得好</font>";


    public HomeFragmentAdapte(List<MultiItemEntity> dataList) {
        super(dataList);
        // 绑定 layout 多种类型
        addItemType(TYPE_0, R.layout.home_fragment_type_0);
        addItemType(TYPE_1, R.layout.home_fragment_type_1);
        addItemType(TYPE_2, R.layout.item_home_goods_list);
        addItemType(TYPE_3, R.layout.head_you_likes);
        addItemType(TYPE_4, R.layout.item_you_likes_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity items) {
        // Each item's class must match its type: 0 a GoodsHeadBean, 1 an ad bean, 2 a goods group
        // bean, 4 a GuessULikeBean. A mismatch throws ClassCastException at the cast.
        switch (items.getItemType()) {
            case 0:
                GoodsHeadBean goodsHeadBean = (GoodsHeadBean) items;
                // getUrl is passed as an image resource id here, so the header shows a bundled
                // drawable, not a loaded picture.
                helper.setImageResource(R.id.iv_title, goodsHeadBean.getUrl());
                break;
            case 1:
                NewHomeBean.AdBean adBean = (NewHomeBean.AdBean) items;
                ImageView iv1 = helper.getView(R.id.iv_photo_ad);
                GlideUtil.showRect(adBean.getUrl(), iv1);
                break;
            case 2:
                // Held final so the click listeners below read goods from this same group. They
                // are re-created on each bind, so a recycled row never opens the previous group's
                // goods.
                final NewHomeBean.SubcatBean subcat = (NewHomeBean.SubcatBean) items;

                helper.setText(R.id.tbao_title, subcat.getAp_name());
                // With fewer than two goods, both pictures are cleared and stop taking taps,
                // so a recycled holder shows and opens nothing from its last item.
                if (subcat.getGoods().size() >= 2) {
                    // Only the first two goods are shown; any further goods in the group are
                    // ignored.
                    GlideUtil.showRect(subcat.getGoods().get(0).getUrl(), ((ImageView) helper.getView(R.id.tabo_pic1)));
                    ((ImageView) helper.getView(R.id.tabo_pic1)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String goods_id = subcat.getGoods().get(0).getGoods_id();

                            Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                            intent.putExtra("goods_id", goods_id);
                            mContext.startActivity(intent);

                        }
                    });

                    GlideUtil.showRect(subcat.getGoods().get(1).getUrl(), ((ImageView) helper.getView(R.id.tabo_pic2)));
                    ((ImageView) helper.getView(R.id.tabo_pic2)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (subcat.getGoods().size() < 1) {
                                return;
                            }


                            String goods_id = subcat.getGoods().get(1).getGoods_id();

                            Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                            intent.putExtra("goods_id", goods_id);
                            mContext.startActivity(intent);

                        }
                    });

                } else {
                    ((ImageView) helper.getView(R.id.tabo_pic1)).setImageDrawable(null);
                    ((ImageView) helper.getView(R.id.tabo_pic1)).setClickable(false);
                    ((ImageView) helper.getView(R.id.tabo_pic2)).setImageDrawable(null);
                    ((ImageView) helper.getView(R.id.tabo_pic2)).setClickable(false);
                }


                break;
            case 4:
                final GuessULikeBean guessBean = (GuessULikeBean) items;
                // Card height is 22/30 of the screen width. Multiplying before dividing keeps
                // integer precision: a 1080-pixel screen gives 22*1080/30 = 792.
                int w = helper.getConvertView().getContext().getResources().getDisplayMetrics().widthPixels;
                int wh = 22 * w / 30;
                LinearLayout ll_pady = helper.getView(R.id.content);
                // The cast needs the content view's parent to be a FrameLayout; other layout
                // params would throw ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_pady.getLayoutParams();
                layoutParams.height = wh;
                ll_pady.setLayoutParams(layoutParams);

                String default_image = guessBean.getDefault_image();
                // Any path containing "http" is loaded as it is. Anything else is treated as
                // relative and prefixed with the mapped server base.
                if (default_image.contains("http")){
                    Glide.with(mContext)
                            .load(default_image)
                            .into(((ImageView) helper.getView(R.id.iv_pic)));
                }else {
                    // 相对路径补全服务器地址
                    Glide.with(mContext)
                            .load(com.zenmelia.taojianmall.api.ServerAddress.map("http://203.0.113.10") + default_image)
                            .into(((ImageView) helper.getView(R.id.iv_pic)));
                }



                // Store types "1" and "2" render the name as HTML built by
                // TagTextViewUtil.getAddress for that type, with images supplied by an 80 by 45
                // image getter. Any other value, including null, shows the bare name.
                if ("1".equalsIgnoreCase(guessBean.getStore_type())) {
                    helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(guessBean.getGoods_name(), 1), TagTextViewUtil.getImageGetter(80, 45), null));
                } else if ("2".equalsIgnoreCase(guessBean.getStore_type())) {
                    helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(guessBean.getGoods_name(), 2), TagTextViewUtil.getImageGetter(80, 45), null));
                } else {
                    helper.setText(R.id.tv_desc, guessBean.getGoods_name());
                }


                helper.setText(R.id.tv_price, guessBean.getPrice());

                // The whole card is tappable. The listener is replaced on every bind, so it always
                // opens the goods bound last.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                        intent.putExtra("goods_id", guessBean.getGoods_id());
                        mContext.startActivity(intent);

                    }
                });

                break;

        }
    }
}
