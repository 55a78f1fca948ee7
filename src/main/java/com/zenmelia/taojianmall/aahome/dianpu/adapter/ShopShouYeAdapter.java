/*
 * Renders a shop's home page as one mixed list whose rows are coupons, a banner carousel,
 * advertisement images and goods cards, each picked by the item's type code. Every row item is a
 * BaseItem, and convert casts it to the StoreIndexBean class that matches its type, so the data
 * supplier must pair each type with that class. Banner, advertisement and goods rows open
 * GoodsDeatailsActivity with a goods_id extra; coupon rows only show text.
 */
package com.zenmelia.taojianmall.aahome.dianpu.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.util.TagTextViewUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopShouYeAdapter extends BaseMultiItemQuickAdapter<BaseItem, BaseViewHolder> {


    /**
     * Maps type codes 0 to 3 onto their layouts; no layout is registered here for a BaseItem that
     * reports any other type.
     */
    public ShopShouYeAdapter(List<BaseItem> data) {
        super(data);
        // 0: 优惠券, 1: 轮播图, 2: 广告, 3: 商品列表
        addItemType(0, R.layout.item_shop_home_coupon);
        addItemType(1, R.layout.head_just_banner);
        addItemType(2, R.layout.fragment_shop_my_home_adv_item);
        addItemType(3, R.layout.item_shop_home_goods_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseItem item) {
        // Each case casts to a different class, so a mismatch between type and class throws
        // ClassCastException at bind time.
        switch (item.getItemType()) {
            case 1:
                StoreIndexBean se = (StoreIndexBean) item;
                List<StoreIndexBean.StoreBannerBean> store_banner = se.getStore_banner();
                List<String> images = new ArrayList<>();
                // Collects the image URL of each banner entry in order, so a carousel position
                // indexes the same entry in store_banner.
                for (int i = 0; i < store_banner.size(); i++) {
                    images.add(store_banner.get(i).getImage());
                }

                Banner banner = helper.getView(R.id.banner);
                // With no images the banner is hidden, but the click listener below is still
                // attached.
                if (images.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setImageLoader(new BannerImageLoader());
                    banner.startAutoPlay();
                    banner.setImages(images); //设置图片源
                    banner.setBannerStyle(1);
                    banner.setIndicatorGravity(6);
                    banner.start();//banner设置方法全部调用完毕时最后调用
                } else {
                    banner.setVisibility(View.GONE);
                }

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                        // store_banner is captured from the enclosing scope, so it must stay
                        // effectively final; the clicked position maps straight back to it.
                        intent.putExtra("goods_id", store_banner.get(position).getGoods_id());
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 2:
                final StoreIndexBean.IndexAdsBean advBean = (StoreIndexBean.IndexAdsBean) item;
                final ImageView ivPic = helper.getView(R.id.iv_adv);
                // Tagging the recycled ImageView with its current bean lets the async callback
                // detect whether the view has since been rebound to another ad.
                ivPic.setTag(R.id.iv_adv, advBean);
                Glide.with(mContext)
                        .asBitmap()
                        .load(advBean.getDefault_image())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Drops a bitmap that arrives after the view was reused, so a late
                                // load cannot overwrite the newer ad.
                                if (ivPic.getTag(R.id.iv_adv) != advBean) {
                                    return;
                                }
                                int mImageViewWidth = ScreenUtil.getScreenWidth(mContext);
                                ViewGroup.LayoutParams lp = ivPic.getLayoutParams();
                                lp.width = mImageViewWidth;
                                // Height keeps the bitmap's aspect ratio at full screen width: an
                                // 800x600 bitmap on a 1080 px screen gives 1080 * 0.75 = 810 px.
                                lp.height = (int) (mImageViewWidth * ((float) resource.getHeight() / resource.getWidth()));
                                ivPic.setLayoutParams(lp);
                                ivPic.setImageBitmap(resource);
                            }
                        });
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An ad whose goods_id is empty or "0" stays clickable but opens nothing.
                        if (!TextUtils.isEmpty(advBean.getGoods_id()) && !"0".equals(advBean.getGoods_id())) {
                            Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                            intent.putExtra("goods_id", advBean.getGoods_id());
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 3:
                final StoreIndexBean.StoreGoodsBean goodsBean = (StoreIndexBean.StoreGoodsBean) item;
                ImageView view = helper.getView(R.id.iv_pic);
                GlideUtil.showRect(goodsBean.getDefault_image(), view);

                // Store types "1" and "2" render the name as HTML from TagTextViewUtil, with an
                // image getter built from 90 and 50; any other type shows the plain name.
                if ("1".equalsIgnoreCase(goodsBean.getStore_type())) {
                    helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(goodsBean.getGoods_name(), 1), TagTextViewUtil.getImageGetter(90, 50), null));
                } else if ("2".equalsIgnoreCase(goodsBean.getStore_type())) {
                    helper.setText(R.id.tv_desc, Html.fromHtml(TagTextViewUtil.getAddress(goodsBean.getGoods_name(), 2), TagTextViewUtil.getImageGetter(90, 50), null));
                } else {
                    helper.setText(R.id.tv_desc, goodsBean.getGoods_name());
                }
                helper.setText(R.id.tv_price, "¥ " + goodsBean.getPrice());

                List<String> list = new ArrayList<>();
                // Unlike checks that put the literal first, these call equals on the getter
                // result, so each of these flags must be non-null or binding throws
                // NullPointerException.
                if (goodsBean.getTemplate_id().equals("0")) {
                    list.add(" 包邮");
                }
                if (goodsBean.getIs_invoice().equals("1")) {
                    list.add(" 提供发票");
                }
                if (goodsBean.getIs_7day().equals("1")) {
                    list.add(" 7天无理由退换货");
                }
                if (goodsBean.getIs_15day().equals("1")) {
                    list.add(" 15天退货");
                }
                if (goodsBean.getIs_24hour().equals("1")) {
                    list.add(" 24小时发货");
                }
                if (goodsBean.getIs_cod().equals("1")) {
                    list.add(" 支持货到付款");
                }
                if (goodsBean.getIs_after().equals("1")) {
                    list.add(" 支持售后");

                }
                if (goodsBean.getNationwide().equals("1")) {
                    list.add(" 全国联保");
                }
                if (goodsBean.getIs_store_install().equals("1")) {
                    list.add(" 安装服务");
                }
                if ("1".equals(goodsBean.getIs_month())) {
                    list.add(" 月结40天");
                }

                // parseDouble is reached only for values that VerifyUtil.isNumber accepts, and the
                // tag appears only when the value is above zero.
                if (VerifyUtil.isNumber(goodsBean.getIs_red())) {
                    if (Double.parseDouble(goodsBean.getIs_red()) > 0) {
                        list.add("红包抵扣" + goodsBean.getRed_scale() + "%");
                    }
                }

                final TagFlowLayout tag_flowLayout = helper.getView(R.id.tag_flowLayout);

                // Same tag rendering as the goods list: visible when there are tags, GONE when
                // there are none.
                if (list.size() > 0) {
                    tag_flowLayout.setVisibility(View.VISIBLE);
                    tag_flowLayout.setAdapter(new TagAdapter<String>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item, tag_flowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                } else {
                    tag_flowLayout.setVisibility(View.GONE);
                }
                // Reset on each bind so that a recycled row opens the goods_id of the item it now
                // shows.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                        intent.putExtra("goods_id", goodsBean.getGoods_id());
                        mContext.startActivity(intent);
                    }
                });


                break;
            case 0:
                StoreIndexBean.CouponBean couponBean = (StoreIndexBean.CouponBean) item;
                // With full_price "100" and reduce_price "10", this shows "满100元可用" and "¥10";
                // both values are concatenated as given.
                helper.setText(R.id.tv_des, "满" + couponBean.getFull_price() + "元可用");
                helper.setText(R.id.tv_money, "¥" + couponBean.getReduce_price());
                break;


        }
    }
}
