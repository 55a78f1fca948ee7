/*
 * Binds a list of orders awaiting receipt to list rows. Each row shows the seller name, goods
 * count, total pay and carriage. It then shows either an inline block with one item's image, name
 * and spec, or a nested grid backed by a fresh GoodsInfoAdapter when the order does not hold
 * exactly one item. The order area and five action buttons all report clicks through one
 * OnCustomListener with the row position, so the listener must tell actions apart by the clicked
 * view. Child views are cached in a ViewHolder kept in the row's tag.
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

public class PendingReceiptGoodsAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList<OrderIndex> pendingReceiptGoodsInfo;
    /**
     * These image options are shared by every row. The placeholder drawable is shown while
     * loading, for an empty URI and on failure. The target is reset before each load, so a
     * recycled row does not keep the previous order's picture. Results are cached in memory and on
     * disk, and RGB_565 uses two bytes per pixel instead of ARGB_8888's four.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl).showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Delegates to the ImageLoader singleton, which must have been initialised with a
     * configuration before the first row is bound.
     */
    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public PendingReceiptGoodsAdapter(Context mContext, ArrayList<OrderIndex> pendingReceiptGoodsInfo) {
        super();
        this.mContext = mContext;
        this.pendingReceiptGoodsInfo = pendingReceiptGoodsInfo;
    }

    @Override
    public int getCount() {
        // One row per order in the list passed to the constructor.
        return pendingReceiptGoodsInfo.size();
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
        // All child views are looked up once, when the row is first inflated; recycled rows reuse
        // the references held in their holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pending_receipt_goods, null);
            holder.order_item = (LinearLayout) convertView.findViewById(R.id.order_item);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_yunfei = (TextView) convertView.findViewById(R.id.tv_yunfei);
            holder.mgv_commodity_list = (MyGridView) convertView.findViewById(R.id.mgv_commodity_list);
            holder.rl_isGone = (RelativeLayout) convertView.findViewById(R.id.rl_isGone);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_goods_description = (TextView) convertView.findViewById(R.id.tv_goods_description);
            holder.tv_goods_capacity = (TextView) convertView.findViewById(R.id.tv_goods_capacity);
            holder.rl_dsh1 = (RelativeLayout) convertView.findViewById(R.id.rl_dsh1);
            holder.rl_dsh2 = (RelativeLayout) convertView.findViewById(R.id.rl_dsh2);
            holder.bt_extended_receipt_dsh1 = (Button) convertView.findViewById(R.id.bt_extended_receipt_dsh1);
            holder.bt_view_logistics_dsh1 = (Button) convertView.findViewById(R.id.bt_view_logistics_dsh1);
            holder.bt_confirm_receipt_dsh1 = (Button) convertView.findViewById(R.id.bt_confirm_receipt_dsh1);
            holder.bt_view_logistics_dsh2 = (Button) convertView.findViewById(R.id.bt_view_logistics_dsh2);
            holder.bt_extended_receipt_dsh2 = (Button) convertView.findViewById(R.id.bt_extended_receipt_dsh2);
            convertView.setTag(holder);
        } else {
            holder = (PendingReceiptGoodsAdapter.ViewHolder) convertView.getTag();
        }
        // Every text field is set on every bind, because a recycled row still shows the previous
        // order's values until they are overwritten.
        holder.tv_store_name.setText(pendingReceiptGoodsInfo.get(position).getSellerName());
        // The count is turned into a String first, because TextView.setText(int) would treat a
        // bare int as a string resource id.
        holder.tv_number.setText(pendingReceiptGoodsInfo.get(position).getGoods().size() + "");
        holder.tv_money.setText(pendingReceiptGoodsInfo.get(position).getTotalPay());
        // Wraps the carriage in a label, for example a carriage of 8.00 gives (含运费￥8.00).
        holder.tv_yunfei.setText("(含运费￥" + pendingReceiptGoodsInfo.get(position).getCarriage() + ")");
        // Only exactly one item uses the inline block. Zero or several items take the grid branch,
        // and an empty goods list is handed to the grid adapter as is.
        if (pendingReceiptGoodsInfo.get(position).getGoods().size() == 1) {
            // Both visibilities are set in each branch, because a recycled row may still have the
            // other layout showing.
            holder.mgv_commodity_list.setVisibility(View.GONE);
            holder.rl_isGone.setVisibility(View.VISIBLE);
            // The image URL is the string returned by ServerAddress.map followed directly by the
            // item's image path, with no separator added.
            displayImage(holder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + pendingReceiptGoodsInfo.get(position).getGoods().get(0).getGoodsImage());
            holder.tv_goods_description.setText(pendingReceiptGoodsInfo.get(position).getGoods().get(0).getGoodsName());
            holder.tv_goods_capacity.setText(pendingReceiptGoodsInfo.get(position).getGoods().get(0).getSpecName());

        } else {
            holder.mgv_commodity_list.setVisibility(View.VISIBLE);
            holder.rl_isGone.setVisibility(View.GONE);
            // A new grid adapter is built on every bind, so the grid always lists the goods of the
            // order at this position.
            GoodsInfoAdapter adapter = new GoodsInfoAdapter(mContext, pendingReceiptGoodsInfo.get(position).getGoods());
            holder.mgv_commodity_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The order area and each button get their own listener forwarding the same (view,
        // position) pair. These listeners capture the position being bound now, which is why they
        // are replaced on every bind.
        holder.order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_extended_receipt_dsh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_view_logistics_dsh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_confirm_receipt_dsh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_view_logistics_dsh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        holder.bt_extended_receipt_dsh2.setOnClickListener(new View.OnClickListener() {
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
     * One listener for all rows and all buttons; until setOnCustomListener is called it is null,
     * and clicks do nothing.
     */
    protected OnCustomListener listener;

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to its adapter. getView can
     * read the private fields because the outer class can reach private members of its nested
     * classes.
     */
    public final class ViewHolder {
        public MyGridView mgv_commodity_list;
        public TextView tv_store_name;
        public TextView tv_number;
        public TextView tv_money;
        public TextView tv_yunfei;
        public LinearLayout order_item;
        private ImageView iv_image;
        private TextView tv_goods_description;
        private TextView tv_goods_capacity;
        private RelativeLayout rl_dsh1;
        private RelativeLayout rl_dsh2;
        private RelativeLayout rl_isGone;
        private Button bt_extended_receipt_dsh1;
        private Button bt_view_logistics_dsh1;
        private Button bt_confirm_receipt_dsh1;
        private Button bt_view_logistics_dsh2;
        private Button bt_extended_receipt_dsh2;

    }
}
