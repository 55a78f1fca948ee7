/*
 * Builds each row of a list of orders waiting for payment from OrderIndex data, showing store
 * name, goods count, total pay and carriage. When an order holds exactly one goods entry, a
 * single-item block with image, name and spec is shown; any other count shows a MyGridView filled
 * by a new GoodsInfoAdapter. Four clickable parts, the whole row and the call-seller, cancel and
 * pay buttons, each pass the clicked view and the row position to the listener from
 * setOnCustomListener. The listener must tell the actions apart by the view it receives. Images
 * load through Universal Image Loader with the options field.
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

/**
 * 待支付订单适配器
 */

public class PendingPaymenAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference as given; each bind reads the order at its position from it.
     */
    private ArrayList<OrderIndex> orderlist;

    public PendingPaymenAdapter(Context mContext, ArrayList<OrderIndex> orderlist) {
        this.mContext = mContext;
        this.orderlist = orderlist;
    }

    @Override
    public int getCount() {
        return orderlist.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Without a recycled view, a row is inflated and all child views are looked up once; the
        // holder is stored as the tag so reuse skips the lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pending_payment, null);
            viewHolder.order_item = (LinearLayout) view.findViewById(R.id.order_item);
            viewHolder.tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.tv_yunfei = (TextView) view.findViewById(R.id.tv_yunfei);
            viewHolder.mgv_commodity_list = (MyGridView) view.findViewById(R.id.mgv_commodity_list);
            viewHolder.bt_call_seller = (Button) view.findViewById(R.id.bt_call_seller);
            viewHolder.bt_cancellation_order = (Button) view.findViewById(R.id.bt_cancellation_order);
            viewHolder.bt_payment = (Button) view.findViewById(R.id.bt_payment);
            viewHolder.rl_isGone = (RelativeLayout) view.findViewById(R.id.rl_isGone);
            viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            viewHolder.tv_goods_description = (TextView) view.findViewById(R.id.tv_goods_description);
            viewHolder.tv_goods_capacity = (TextView) view.findViewById(R.id.tv_goods_capacity);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_store_name.setText(orderlist.get(position).getSellerName());
        // The count is turned into a String first because an int passed to setText is read as a
        // resource id; an order with 2 goods shows "2".
        viewHolder.tv_number.setText(orderlist.get(position).getGoods().size() + "");
        viewHolder.tv_money.setText(orderlist.get(position).getTotalPay());
        // The carriage is wrapped in the fixed bracketed label with the yuan sign; a carriage of 0
        // still shows the label followed by 0.
        viewHolder.tv_yunfei.setText("(含运费￥" + orderlist.get(position).getCarriage() + ")");
        // Size 1 picks the single-item block. Both 0 and more than 1 fall into the grid branch, so
        // an empty goods list shows an empty grid rather than the single block.
        if (orderlist.get(position).getGoods().size() == 1) {
            viewHolder.mgv_commodity_list.setVisibility(View.GONE);
            viewHolder.rl_isGone.setVisibility(View.VISIBLE);
            // The full image URL joins the base that ServerAddress.map returns with the goods
            // image path from the first goods entry.
            displayImage(viewHolder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + orderlist.get(position).getGoods().get(0).getGoodsImage());
            viewHolder.tv_goods_description.setText(orderlist.get(position).getGoods().get(0).getGoodsName());
            viewHolder.tv_goods_capacity.setText(orderlist.get(position).getGoods().get(0).getSpecName());
        } else {
            viewHolder.mgv_commodity_list.setVisibility(View.VISIBLE);
            viewHolder.rl_isGone.setVisibility(View.GONE);
            // A new GoodsInfoAdapter per bind keeps a reused grid from showing goods of the order
            // this row held before.
            GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter(mContext, orderlist.get(position).getGoods());
            viewHolder.mgv_commodity_list.setAdapter(goodsInfoAdapter);
            goodsInfoAdapter.notifyDataSetChanged();
        }

        // Click handlers are attached again on every bind because each captures the final
        // position; a reused row would otherwise report its old position.
        viewHolder.order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCustomerListener(v, position);
            }
        });
        viewHolder.bt_call_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCustomerListener(view, position);
            }
        });
        viewHolder.bt_cancellation_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCustomerListener(view, position);
            }
        });
        viewHolder.bt_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCustomerListener(view, position);
            }
        });
        return view;
    }

    private class ViewHolder {
        private LinearLayout order_item;
        private TextView tv_store_name;
        private TextView tv_number;
        private TextView tv_money;
        private TextView tv_yunfei;
        private MyGridView mgv_commodity_list;
        private Button bt_call_seller;
        private Button bt_cancellation_order;
        private Button bt_payment;
        private RelativeLayout rl_isGone;
        private ImageView iv_image;
        private TextView tv_goods_description;
        private TextView tv_goods_capacity;
    }

    // 自定义监听
    protected OnCustomListener listener;

    /**
     * While listener is null, taps on the row and on all three buttons are ignored.
     */
    public void setOnCustomListener(OnCustomListener clistener) {
        this.listener = clistener;
    }
    /**
     * The list_empturl placeholder covers the loading, empty-URI and failure cases. Resetting the
     * view before loading stops a recycled row from showing the previous picture. Images are
     * cached in memory and on disk and decoded as RGB_565, two bytes per pixel with no alpha
     * channel.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Passes the URL, the target view and the options to the shared ImageLoader instance, which
     * has to be set up before the first call.
     */
    public void displayImage(ImageView view, String imageUrl) {
        ImageLoader.getInstance().displayImage(imageUrl, view, options);
    }
}
