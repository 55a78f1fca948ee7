/*
 * Lists a merchant's goods, each row showing an image, name, price, sold and collect counts, and a
 * shelf toggle whose icon and label follow the item's show state. Images load through the shared
 * Universal Image Loader instance with the options below. Taps on the look, delete and
 * shelf-toggle areas each go to the listener from BaseListAdapter with the row position, so the
 * owning screen tells the actions apart by the clicked view and does the work itself.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MerchantGoodsObj;

import java.util.List;

public class MerchantGoodsAdapter extends BaseListAdapter<MerchantGoodsObj> {

    /**
     * The loading, empty-URI and failure states all show the same placeholder.
     * resetViewBeforeLoading clears a recycled ImageView first so it does not show the previous
     * item's picture. Results are cached in memory and on disk, and RGB_565 stores two bytes per
     * pixel instead of four, at the cost of alpha.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * ImageLoader is a process-wide singleton; it must be initialized with a configuration before
     * displayImage is called, or the library throws.
     */
    private ImageLoader loader = ImageLoader.getInstance();

    public MerchantGoodsAdapter(Context context, List<MerchantGoodsObj> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MerchantGoodsObj item = mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_selling, null);
            holder.iv_cp = (ImageView) convertView.findViewById(R.id.iv_cp);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_jg = (TextView) convertView.findViewById(R.id.tv_jg);
            holder.tv_ys = (TextView) convertView.findViewById(R.id.tv_ys);
            holder.tv_collect = (TextView) convertView.findViewById(R.id.tv_collect);
            holder.tv_look = (TextView) convertView.findViewById(R.id.tv_look);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tv_down = (TextView) convertView.findViewById(R.id.tv_down);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.ll_csz = (LinearLayout) convertView.findViewById(R.id.ll_csz);
            holder.ll_look = (LinearLayout) convertView.findViewById(R.id.ll_look);
            holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            holder.ll_down = (LinearLayout) convertView.findViewById(R.id.ll_down);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image URL is the base from ServerAddress.map followed by the item's default image
        // path, unchanged.
        loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + item.getDefault_image(), holder.iv_cp, options);
        holder.tv_title.setText(item.getGoods_name());
        holder.tv_jg.setText("￥" + item.getPrice());
        holder.tv_ys.setText("已售：" + item.getSale_num());
        holder.tv_collect.setText("收藏：" + item.getCollect_num());
        // if_show "1" shows the spdown icon with one label, and "2" shows the topj icon with the
        // other label; calling equals on the constant tolerates a null value.
        if ("1".equals(item.getIf_show())) {
            holder.iv_img.setImageResource(R.drawable.spdown);
            holder.tv_down.setText("下架");
        } else if ("2".equals(item.getIf_show())) {
            holder.iv_img.setImageResource(R.drawable.topj);
            holder.tv_down.setText("上架");
        }
        // Listeners are set anew on each bind so a recycled row reports its current position.
        holder.ll_look.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onCustomerListener(view, position);
                }
            }
        });
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onCustomerListener(view, position);
                }
            }
        });
        holder.ll_down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onCustomerListener(view, position);
                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_cp, iv_img;
        public TextView tv_title, tv_jg, tv_ys, tv_collect, tv_down, tv_delete, tv_look;
        private LinearLayout ll_csz, ll_look, ll_delete, ll_down;
    }
}
