/*
 * Binds each goods entry of an order to one row of item_order_goods, showing its image, name,
 * spec, unit price and quantity, plus up to three ensure-service sub-blocks. getView inflates a
 * row only when the list passes no recycled view and keeps the looked-up child views in a
 * ViewHolder stored as the row's tag, so later calls skip the lookups. Every call first hides the
 * return-status text and all three service blocks, then reveals only the blocks matched by the
 * bean's ensure_server entries. Because of that reset, a recycled row never shows another item's
 * services. Images go through displayImage, which hands the URL to GlideUtil.showRect.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private BtnOnClickListenter clickListenter;
    /**
     * Held by reference as passed in, not copied; getCount and getView read it on every pass, so
     * callers that change it should call notifyDataSetChanged for the rows to follow.
     */
    private List<OrderDetailObj.GoodsBean> goodsList;
    private String status = "";

    public OrderGoodsAdapter(List<OrderDetailObj.GoodsBean> goodsList, Context mContext, BtnOnClickListenter listenter) {
        this.goodsList = goodsList;
        this.mContext = mContext;
        this.clickListenter = listenter;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        // The row count is the list size; an empty list gives no rows.
        return goodsList.size();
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
        ViewHolder viewHolder;
        View view = convertView;
        // No recycled row, so a new one is inflated and every child view is looked up once here
        // instead of on each bind.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, null);
            viewHolder.iv_goods_image = (ImageView) view.findViewById(R.id.iv_goods_image);
            viewHolder.tv_goods_describe = (TextView) view.findViewById(R.id.tv_goods_describe);
            viewHolder.tv_goods_specifications = (TextView) view.findViewById(R.id.tv_goods_specifications);
            viewHolder.tv_goods_favorable_price = (TextView) view.findViewById(R.id.tv_goods_favorable_price);
            viewHolder.tv_goods_number = (TextView) view.findViewById(R.id.tv_goods_number);
            viewHolder.tv_return_status = (TextView) view.findViewById(R.id.tv_return_status);
            viewHolder.v_content_qm = view.findViewById(R.id.v_content_qm);
            viewHolder.v_content_yw = view.findViewById(R.id.v_content_yw);
            viewHolder.v_content_yc = view.findViewById(R.id.v_content_yc);
            viewHolder.tv_ensure_content_qm = (TextView) view.findViewById(R.id.tv_ensure_content_qm);
            viewHolder.tv_ensure_number_qm = (TextView) view.findViewById(R.id.tv_ensure_number_qm);
            viewHolder.tv_ensure_content_yw = (TextView) view.findViewById(R.id.tv_ensure_content_yw);
            viewHolder.tv_ensure_number_yw = (TextView) view.findViewById(R.id.tv_ensure_number_yw);
            viewHolder.tv_ensure_content_yc = (TextView) view.findViewById(R.id.tv_ensure_content_yc);
            viewHolder.tv_ensure_number_yc = (TextView) view.findViewById(R.id.tv_ensure_number_yc);

            // Storing the holder as the tag is what lets the else branch recover the same lookups
            // when this row is reused.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        OrderDetailObj.GoodsBean bean = goodsList.get(position);
        displayImage(viewHolder.iv_goods_image, bean.getGoods_image());
        viewHolder.tv_goods_describe.setText(bean.getGoods_name());
        // Each text gets a fixed prefix: the spec gets the label shown, the price gets the yuan
        // sign, the quantity gets "x", so a quantity of 2 shows "x2".
        viewHolder.tv_goods_specifications.setText("规格：" + bean.getSpec_name());
        viewHolder.tv_goods_favorable_price.setText("￥" + bean.getSpec_price());
        viewHolder.tv_goods_number.setText("x" + bean.getQuantity());

        // These resets must come before the loop: a recycled row may still have blocks visible
        // from the item it showed before.
        viewHolder.tv_return_status.setVisibility(View.GONE);
        List<OrderDetailObj.GoodsBean.EnsureServerBean> ensure_server = bean.getEnsure_server();
        viewHolder.v_content_qm.setVisibility(View.GONE);
        viewHolder.v_content_yw.setVisibility(View.GONE);
        viewHolder.v_content_yc.setVisibility(View.GONE);
        // A null or empty ensure_server list leaves all three service blocks hidden.
        if (ensure_server != null && ensure_server.size() > 0) {
            for (OrderDetailObj.GoodsBean.EnsureServerBean serverBean : ensure_server) {
                // Type "1" fills the qm block, "2" fills the yw block and any other value fills
                // the yc block. A second entry of the same type overwrites the first because they
                // share the same views. The number text shows the unit price and the goods
                // quantity side by side without multiplying them, e.g. price 15 and quantity 2
                // give "￥ 15 x 2".
                if (serverBean.getType().equals("1")) {
                    viewHolder.v_content_qm.setVisibility(View.VISIBLE);
                    viewHolder.tv_ensure_content_qm.setText(serverBean.getName());
                    viewHolder.tv_ensure_number_qm.setText("￥ " + serverBean.getPrice() + " x " + bean.getQuantity());
                } else if (serverBean.getType().equals("2")) {
                    viewHolder.v_content_yw.setVisibility(View.VISIBLE);
                    viewHolder.tv_ensure_content_yw.setText(serverBean.getName());
                    viewHolder.tv_ensure_number_yw.setText("￥ " + serverBean.getPrice() + " x " + bean.getQuantity());
                } else {
                    viewHolder.v_content_yc.setVisibility(View.VISIBLE);
                    viewHolder.tv_ensure_content_yc.setText(serverBean.getName());
                    viewHolder.tv_ensure_number_yc.setText("￥ " + serverBean.getPrice() + " x " + bean.getQuantity());
                }
            }
        }

        return view;
    }

    /**
     * Static nested class, so a holder keeps no reference to the adapter; it only caches the child
     * views of one inflated row.
     */
    public static class ViewHolder {
        public ImageView iv_goods_image;
        public TextView tv_goods_describe;
        public TextView tv_goods_specifications;
        public TextView tv_goods_favorable_price;
        public TextView tv_goods_number;
        public TextView tv_return_status;
        public View v_content_qm;
        public TextView tv_ensure_content_qm;
        public TextView tv_ensure_number_qm;
        public View v_content_yw;
        public TextView tv_ensure_content_yw;
        public TextView tv_ensure_number_yw;
        public View v_content_yc;
        public TextView tv_ensure_content_yc;
        public TextView tv_ensure_number_yc;
    }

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
     * Loads the image at imageUrl into view through GlideUtil.showRect, which takes the URL first
     * and the target second.
     */
    public void displayImage(ImageView view, String imageUrl) {
        GlideUtil.showRect(imageUrl,view);
    }
}
