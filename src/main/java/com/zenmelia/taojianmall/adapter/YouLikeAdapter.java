/*
 * Binds a list of YouLikeFagment.YouLikeObj entries to rows inflated from item_you_like. getView
 * inflates a row once, keeps its child views in a ViewHolder stored as the view tag, and reads
 * that tag back on recycled rows instead of searching the views again. Each row shows the goods
 * name, an image loaded asynchronously through the ImageLoader singleton with the options field,
 * and a price pair chosen by whether the discount string equals "0.00". The layout params given to
 * the constructor are applied to every newly inflated image view, so all image cells share one
 * size.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.fragment.YouLikeFagment;

import java.util.ArrayList;

public class YouLikeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<YouLikeFagment.YouLikeObj> youLikeList;
    private RelativeLayout.LayoutParams params;

    /**
     * Options used by every image request from this adapter: list_empturl shows while loading, for
     * an empty URI and on failure. The view is cleared before each load so a recycled row does not
     * keep showing the previous item's picture. Results are cached in memory and on disk, and
     * RGB_565 uses two bytes per pixel instead of four, giving up transparency.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public YouLikeAdapter(RelativeLayout.LayoutParams params, Context mContext, ArrayList<YouLikeFagment.YouLikeObj> youLikeList) {
        this.mContext = mContext;
        this.youLikeList = youLikeList;
        this.params = params;
    }

    @Override
    public int getCount() {
        return youLikeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_you_like, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            viewHolder.iv_image.setLayoutParams(params);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The URL is the base returned by ServerAddress.map joined directly to the item's
        // default_image path; no separator is inserted between them.
        displayImage(viewHolder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + youLikeList.get(position).getDefault_image());
        viewHolder.tv_content.setText(youLikeList.get(position).getGoods_name());
        // The discount is compared as the exact string "0.00". With discount "0.00" and price
        // "59.00" the row shows "￥59.00" and an empty second line. With discount "39.00" it shows
        // "￥39.00" and a struck-through "￥59.00". Any other text, including "0" or null, takes the
        // discount branch.
        if ("0.00".equals(youLikeList.get(position).getDiscount())) {
            viewHolder.tv_price.setText("￥" + youLikeList.get(position).getPrice());
            // Clearing the text matters on a recycled row, which may still show a struck-through
            // price from a discounted item.
            viewHolder.tv_discount.setText("");
        } else {
            viewHolder.tv_price.setText("￥" + youLikeList.get(position).getDiscount());
            viewHolder.tv_discount.setText("￥" + youLikeList.get(position).getPrice());
            viewHolder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线
            viewHolder.tv_discount.getPaint().setAntiAlias(true);//抗锯齿

        }

        return convertView;
    }

    private static class ViewHolder {
        TextView tv_content;
        ImageView iv_image;
        TextView tv_price;
        TextView tv_discount;
    }

    /**
     * 根据URL设置图片
     *
     * @param imageView
     * @param url
     */
    public void displayImage(ImageView imageView, String url) {
        // Returns at once, and the bitmap is set on the view when loading ends. The ImageLoader
        // singleton must already be initialised with a configuration before the first call.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
