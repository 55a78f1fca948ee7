/*
 * Binds each Market to a store row: logo, name, address, distance from the app's stored location,
 * description, a rating with a sales line, and tags for monthly settlement and after-sale deposit.
 * Logos load through the Universal Image Loader with the shared options field, and distance comes
 * from Baidu's DistanceUtil between TaoJianMallApplication.lat/lng and the store's coordinates.
 * Each optional view is set in both branches of its check because rows are recycled and would
 * otherwise keep a previous store's values.
 */
package com.alretia.taojianmall.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.alretia.taojianmall.entity.Market;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketListAdapter extends BaseQuickAdapter<Market, BaseViewHolder> {

    /**
     * Shared by every row: a placeholder shows while loading and for empty or failed URIs, the
     * view is cleared before each load so a recycled row does not flash the old logo, and RGB_565
     * stores two bytes per pixel with no transparency.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl) // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.list_empturl) // 设置图片加载或解码过程中发生错误显示的图片
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public MarketListAdapter(int layoutResId, List<Market> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Market item) {
        final Market market = item;

        // The logo must be non-null; values starting with http are used as they are, others are
        // appended to the base address returned by ServerAddress.map.
        if (item.getStore_logo().startsWith("http")) {
            displayImage((ImageView) helper.getView(R.id.iv_market_icon), item.getStore_logo());
        } else {
            displayImage((ImageView) helper.getView(R.id.iv_market_icon), com.zenmelia.taojianmall.api.ServerAddress.map("http://www.store.example") + item.getStore_logo());
        }


        helper.setText(R.id.tv_market_name, item.getStore_name())
                .setText(R.id.tv_market_address, item.getAddress() + item.getDetailed_address()).setText(R.id.tv_market_name, item.getStore_name());

        // Rebinding the listener each time keeps the captured market in step with the row now
        // shown.
        helper.getView(R.id.iv_market_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(market.getTel());
            }
        });

        String lat = item.getLat();
        String lng = item.getLng();
         Log.i("TAGTAG", "lat11:" + item.getLat() + "::" + item.getLng());
         Log.i("TAGTAG", "lat:" + TaoJianMallApplication.lat + "::" + TaoJianMallApplication.lng);
        // Distance is hidden when the store lacks either coordinate or the app's latitude or
        // longitude is still 0.0, which this check treats as having no location.
        if (TextUtils.isEmpty(lat) ||
                TextUtils.isEmpty(lng)
                ||TextUtils.isEmpty(String.valueOf(TaoJianMallApplication.lat))||TextUtils.isEmpty(String.valueOf(TaoJianMallApplication.lng))||
                TaoJianMallApplication.lat == 0.0 || TaoJianMallApplication.lng == 0.0) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setVisible(R.id.tv_distance, true);
            // Store coordinates are parsed with Double.valueOf, so a non-numeric value throws
            // NumberFormatException.
            double distance = DistanceUtil.getDistance(
                    new LatLng(TaoJianMallApplication.lat,
                            TaoJianMallApplication.lng),
                    new LatLng(Double.valueOf(lat), Double.valueOf(lng)));
            // Above 1000 metres the value is shown in kilometres with one decimal, e.g. 1534.2
            // becomes 1.5 with the kilometre suffix; otherwise metres, e.g. 850.46 becomes 850.5,
            // and exactly 1000 stays 1000.0 metres.
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String num = df.format(distance / 1000);
                helper.setText(R.id.tv_distance, num + "公里");
            } else {
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String num = df.format(distance);
                helper.setText(R.id.tv_distance, num + "米");
            }
        }


        // Writing an empty string keeps a recycled row from showing the previous store's
        // description.
        if (!TextUtils.isEmpty(item.getDescription())) {
            helper.setText(R.id.tv_key, item.getDescription());
        } else {
            helper.setText(R.id.tv_key, "");
        }

       final String sale_num = item.getSale_num();
      final String holistic = item.getHolistic();
        // With a rating, the score is shown to one decimal and picks one of three labels: at least
        // 4.8, at least 4.5, or below; e.g. 4.6 with sale_num 120 gives the middle label followed
        // by the sales text with 120.
        if (!TextUtils.isEmpty(holistic)) {
            helper.setVisible(R.id.ll_grade, true);
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            helper.setText(R.id.tv_store_grade, df.format(Double.valueOf(holistic)));
            if (!TextUtils.isEmpty(sale_num)) {
                if (Double.valueOf(holistic) >= 4.8) {
                    helper.setText(R.id.tv_sale_num, "非常棒  " + "累计销售  " + sale_num + "件");
                } else if (Double.valueOf(holistic) >= 4.5) {
                    helper.setText(R.id.tv_sale_num, "很好  " + "累计销售  " + sale_num + "件");
                }
                else{
                    helper.setText(R.id.tv_sale_num, "一般  " + "累计销售  " + sale_num + "件");
                }
            } else {

                // Without a sales count the same three labels are used with a count of 0.
                if (Double.valueOf(holistic) >= 4.8) {
                    helper.setText(R.id.tv_sale_num, "非常棒  " + "累计销售  0件");
                } else if (Double.valueOf(holistic) >= 4.5) {
                    helper.setText(R.id.tv_sale_num, "很好  " +  "累计销售  0件");
                }
                else{
                    helper.setText(R.id.tv_sale_num, "一般  " +  "累计销售  0件");
                }

            }
        }else{
            // setGone with false hides the whole rating block so it takes no space.
            helper.setGone(R.id.ll_grade,false);
        }

        final List<String> list = new ArrayList<>();
        // Both flags must be non-null; only the exact string "1" adds the matching tag.
        if (item.getIs_support_month().equals("1")) {
            list.add(" 月结40天");
        }
        if (item.getIs_bail().equals("1")) {
            list.add(" 售后保障金");
        }
        // A new TagAdapter is set on each bind so the flow layout shows this store's tags; with no
        // tags the layout is hidden.
        if (list.size() > 0) {

            final TagFlowLayout tag_flowLayout = (TagFlowLayout) helper.getView(R.id.tag_flowLayout);
            tag_flowLayout.setVisibility(View.VISIBLE);
            tag_flowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Inflating against the flow layout with attach set to false gives the tag its
                    // parent's layout params while leaving the adding of the view to the layout.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                            tag_flowLayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
        }else {
            helper.getView(R.id.tag_flowLayout).setVisibility(View.GONE);
        }

    }

    private void callPhone(String phoneNum) {
        // ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE
        // permission granted, otherwise startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }


    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView,
                options);
    }

    private void orderDialog(String tel) {

        ChatActivity.start(mContext, tel);
    }

    private static class ViewHolderSingle {
        ImageView iv_market_call;
        ImageView iv_market_icon;
        LinearLayout ll_grade;
        TagFlowLayout tag_flowLayout;
        TextView tv_distance;
        TextView tv_key;
        TextView tv_market_address;
        TextView tv_market_name;
        TextView tv_sale_num;
        TextView tv_shu;
        TextView tv_store_grade;
    }

}
