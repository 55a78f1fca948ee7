/*
 * Binds a list of orders awaiting shipment to list rows, showing the seller, goods count, total
 * pay and carriage. It shows either a one-item inline block or a nested GoodsInfoAdapter grid. The
 * order's pay type chooses which of two button panels is visible. Clicks on the order area and on
 * three buttons all go to one OnCustomListener with the row position, so the listener has to tell
 * them apart by view. Views are cached in a tag-stored ViewHolder, and images load through
 * ImageLoader with the options below.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.entity.OrderIndex;

import java.util.ArrayList;

public class PendingShippedAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList<OrderIndex> pendingShippedInfo;

    /**
     * The placeholder drawable covers loading, empty URIs and failures. The reset before loading
     * stops recycled rows from flashing an old image. Results are cached in memory and on disk,
     * with two-byte RGB_565 pixels.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl).showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Relies on the ImageLoader singleton having been initialised before any row is bound.
     */
    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public PendingShippedAdapter(Context mContext, ArrayList<OrderIndex> pendingShippedInfo) {
        super();
        this.mContext = mContext;
        this.pendingShippedInfo = pendingShippedInfo;
    }

    @Override
    public int getCount() {
        // The row count equals the size of the constructor's list, which must be non-null.
        return pendingShippedInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are found once per inflated row; later binds of a recycled row read them
        // from the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pending_shipped, null);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_yunfei = (TextView) convertView.findViewById(R.id.tv_yunfei);
            holder.order_item = (LinearLayout) convertView.findViewById(R.id.order_item);
            holder.mgv_commodity_list = (MyGridView) convertView.findViewById(R.id.mgv_commodity_list);
            holder.rl_isGone = (RelativeLayout) convertView.findViewById(R.id.rl_isGone);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_goods_description = (TextView) convertView.findViewById(R.id.tv_goods_description);
            holder.tv_goods_capacity = (TextView) convertView.findViewById(R.id.tv_goods_capacity);

            // The two action panels and their buttons; which panel shows depends on the order's
            // pay type, further down.
            holder.rl_dfh1 = (RelativeLayout) convertView.findViewById(R.id.rl_dfh1);
            holder.rl_dfh2 = (RelativeLayout) convertView.findViewById(R.id.rl_dfh2);
            holder.bt_call_seller_dfh1 = (Button) convertView.findViewById(R.id.bt_call_seller_dfh1);
            holder.bt_call_seller_dfh2 = (Button) convertView.findViewById(R.id.bt_call_seller_dfh2);
            holder.bt_cancel_order_dfh2 = (Button) convertView.findViewById(R.id.bt_cancel_order_dfh2);
            convertView.setTag(holder);
        } else {
            holder = (PendingShippedAdapter.ViewHolder) convertView.getTag();
        }
        holder.tv_store_name.setText(pendingShippedInfo.get(position).getSellerName());
        // String concatenation avoids setText(int), which would look the number up as a resource
        // id.
        holder.tv_number.setText(pendingShippedInfo.get(position).getGoods().size() + "");
        holder.tv_money.setText(pendingShippedInfo.get(position).getTotalPay());
        holder.tv_yunfei.setText("(含运费￥" + pendingShippedInfo.get(position).getCarriage() + ")");
        // One item shows the inline block; any other count, zero included, fills the grid from the
        // goods list.
        if (pendingShippedInfo.get(position).getGoods().size() == 1) {
            // Both visibilities are set in each branch, so a recycled row never keeps the other
            // layout visible.
            holder.mgv_commodity_list.setVisibility(View.GONE);
            holder.rl_isGone.setVisibility(View.VISIBLE);
            // The URL is the string returned by ServerAddress.map with the first item's image path
            // appended directly.
            displayImage(holder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + pendingShippedInfo.get(position).getGoods().get(0).getGoodsImage());
            holder.tv_goods_description.setText(pendingShippedInfo.get(position).getGoods().get(0).getGoodsName());
            holder.tv_goods_capacity.setText(pendingShippedInfo.get(position).getGoods().get(0).getSpecName());
        } else {
            holder.mgv_commodity_list.setVisibility(View.VISIBLE);
            holder.rl_isGone.setVisibility(View.GONE);
            // A new adapter per bind keeps the grid tied to this position's goods.
            GoodsInfoAdapter adapter = new GoodsInfoAdapter(mContext, pendingShippedInfo.get(position).getGoods());
            holder.mgv_commodity_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // A pay type of "2" shows the second panel, with call-seller and cancel-order buttons; any
        // other value shows the first panel, with only call-seller. getPayType must not be null
        // here, since equals is called on it.
        if (pendingShippedInfo.get(position).getPayType().equals("2")) {
            holder.rl_dfh1.setVisibility(View.GONE);
            holder.rl_dfh2.setVisibility(View.VISIBLE);
        } else {
            holder.rl_dfh1.setVisibility(View.VISIBLE);
            holder.rl_dfh2.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so that each captures the position currently shown.
        holder.order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_call_seller_dfh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_call_seller_dfh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_cancel_order_dfh2.setOnClickListener(new View.OnClickListener() {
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
     * Shared by every row and button; while it is null, clicks are ignored.
     */
    protected OnCustomListener listener;

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so every holder also keeps a reference to its adapter; getView can still
     * write its private fields.
     */
    public final class ViewHolder {
        public MyGridView mgv_commodity_list;
        public ImageView iv_image;
        public TextView tv_store_name;
        public TextView tv_number;
        public TextView tv_money;
        public TextView tv_yunfei;
        public LinearLayout order_item;

        private TextView tv_goods_description;
        private TextView tv_goods_capacity;
        private RelativeLayout rl_dfh1;
        private RelativeLayout rl_dfh2;
        private RelativeLayout rl_isGone;
        public Button bt_call_seller_dfh1;
        public Button bt_call_seller_dfh2;
        public Button bt_cancel_order_dfh2;
    }
}
