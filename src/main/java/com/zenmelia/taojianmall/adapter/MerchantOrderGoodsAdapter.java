/*
 * Lists the goods of one merchant order, showing image, name, spec, price and quantity in each
 * row. It extends BaseAdapter directly over a list the caller hands in. The refund-status view on
 * each row opens RefundsDetailActivity for that goods entry and passes its rec id under the key
 * "recId". Row views are cached in a ViewHolder kept in the view tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.RefundsDetailActivity;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;

import java.util.List;

/**
 *商户订单详情商品列表适配器
 */
public class MerchantOrderGoodsAdapter extends BaseAdapter {
    /**
     * getCount, getView and the click handler all read this list; it must be non-null because
     * size() is called on it directly.
     */
    private List<MerchantOrderDetailObj.GoodsInfo> goodsList;
    private Context mContext;

    private String status = "";

    /**
     * The loading, empty-URI and failure states share one placeholder. Recycled views are cleared
     * before a load, results are cached in memory and on disk, and RGB_565 halves bitmap memory
     * compared with ARGB_8888 by dropping alpha.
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

    public MerchantOrderGoodsAdapter(List<MerchantOrderDetailObj.GoodsInfo> goodsList, Context mContext) {
        this.goodsList = goodsList;
        this.mContext = mContext;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int posiion) {
        // Returns null for every position; rows read their data straight from goodsList instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_order_goods, null);
            holder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
            holder.tv_goods_describe = (TextView) convertView.findViewById(R.id.tv_goods_describe);
            holder.tv_goods_specifications = (TextView) convertView.findViewById(R.id.tv_goods_specifications);
            holder.tv_goods_favorable_price = (TextView) convertView.findViewById(R.id.tv_goods_favorable_price);
            holder.tv_goods_number = (TextView) convertView.findViewById(R.id.tv_goods_number);
            holder.tv_return_status = (TextView) convertView.findViewById(R.id.tv_return_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MerchantOrderDetailObj.GoodsInfo goodsInfo = goodsList.get(position);

        // Null entries are tolerated: binding is skipped, and the click handler below also returns
        // early for them.
        if (goodsInfo != null) {
            GlideUtil.showImageView(goodsInfo.getGoods_image(), holder.iv_goods_image);
            holder.tv_goods_describe.setText(goodsInfo.getGoods_name());
            holder.tv_goods_specifications.setText("规格：" + goodsInfo.getSpec_name());
            holder.tv_goods_favorable_price.setText("￥" + goodsInfo.getSpec_price());
            holder.tv_goods_number.setText("x" + goodsInfo.getQuantity());
        }

        // The entry is looked up again at click time instead of being captured, so the click uses
        // whatever goodsList holds at that position when tapped; the listener is replaced on every
        // bind so recycled rows use their current position.
        holder.tv_return_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantOrderDetailObj.GoodsInfo clickedInfo = goodsList.get(position);
                if (clickedInfo == null) {
                    return;
                }
                // mContext should be an Activity, since Android refuses to start an activity from
                // a non-Activity context unless FLAG_ACTIVITY_NEW_TASK is set.
                mContext.startActivity(new Intent(mContext, RefundsDetailActivity.class)
                        .putExtra("recId", clickedInfo
                                .getRec_id()));
            }
        });

        return convertView;
    }


    public static class ViewHolder {
        public ImageView iv_goods_image;
        public TextView tv_goods_describe;
        public TextView tv_goods_specifications;
        public TextView tv_goods_favorable_price;
        public TextView tv_goods_number;
        public TextView tv_return_status;
    }

    /**
     * Loads uri into imageView through Universal Image Loader with the options above, separate
     * from the GlideUtil path used in getView.
     */
    public void displayImage(ImageView imageView, String uri) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }
}
