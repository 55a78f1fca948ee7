/*
 * Shows YouLikeObj goods as rows, each with an image loaded through Universal Image Loader, the
 * goods name and a price, and passes row taps with the row position to an optional
 * OnCustomListener. getView reuses rows through a ViewHolder stored in the view tag and sets the
 * image, name and price again for the current position on every call. The adapter keeps the
 * caller's list reference, so edits to that list show once the list view redraws.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.zenmelia.taojianmall.obj.YouLikeObj;

import java.util.ArrayList;

public class SweepResultAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<YouLikeObj> sweepresultList;

    protected OnCustomListener listener;

    /**
     * Shared load settings: one placeholder drawable for loading, empty URI and failure, the view
     * cleared before each load so a recycled row does not flash the previous picture, caching in
     * memory and on disk, and RGB_565 bitmaps, which take two bytes per pixel instead of four.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl) //设置图片在下载期间显示的图片
            .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
            .showImageForEmptyUri(R.drawable.list_empturl)//设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.list_empturl)  //设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Keeps the given list as is, so getCount and getView read the caller's current contents.
     */
    public SweepResultAdapter(Context context, ArrayList<YouLikeObj> sweepresultList) {
        this.mContext = context;
        this.sweepresultList = sweepresultList;
    }

    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, options);

    }

    @Override
    public int getCount() {
        return sweepresultList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.item_sweep_result, null);

            viewHolder.rl_result_item = (RelativeLayout) convertView.findViewById(R.id.rl_result_item);
            viewHolder.tv_centent = (TextView) convertView.findViewById(R.id.tv_centent);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The image URL is the string returned by ServerAddress.map for the base address, with the
        // item's default_image value appended to it.
        displayImage(viewHolder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + sweepresultList.get(position).getDefault_image());
        viewHolder.tv_centent.setText(sweepresultList.get(position).getGoods_name());
        // A discount of exactly "0.00" counts as no discount and the regular price is shown; any
        // other string, such as "39.90", is shown in its place. getDiscount must not be null here,
        // or equals throws.
        if (sweepresultList.get(position).getDiscount().equals("0.00")) {
            viewHolder.tv_price.setText("￥" + sweepresultList.get(position).getPrice());
        } else {
            viewHolder.tv_price.setText("￥" + sweepresultList.get(position).getDiscount());
        }

        // The listener is set again on each bind so the captured position is the item the recycled
        // row shows now, not the one it first showed.
        viewHolder.rl_result_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Optional; with no listener set, row taps do nothing.
     */
    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    private class ViewHolder {
        private RelativeLayout rl_result_item;
        private TextView tv_centent, tv_price;
        private ImageView iv_image;
    }
}
