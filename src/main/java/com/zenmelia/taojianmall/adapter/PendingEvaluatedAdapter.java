/*
 * Builds each row of a list of orders waiting for evaluation from OrderIndex data: store name,
 * goods count, total pay and carriage. An order with exactly one goods entry shows a single-item
 * block with image, name and spec; otherwise a MyGridView backed by a new GoodsInfoAdapter lists
 * the goods. The whole row, the evaluate button and the repurchase button all forward the clicked
 * view and the row position to the OnCustomListener set through setOnCustomListener. The clicked
 * view is the only thing that tells the three apart. Images load through Universal Image Loader
 * using options.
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
 * 待评价订单适配器
 */

public class PendingEvaluatedAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Held by reference as passed in; getView reads it by position on every bind.
     */
    public ArrayList<OrderIndex> pendingEvaluatedInfo;

    public PendingEvaluatedAdapter(Context mContext, ArrayList<OrderIndex> pendingEvaluatedInfo) {
        this.mContext = mContext;
        this.pendingEvaluatedInfo = pendingEvaluatedInfo;
    }

    @Override
    public int getCount() {
        return pendingEvaluatedInfo.size();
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
        // A new row is inflated and its child views looked up only when no recycled view is given;
        // the holder rides along as the view's tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pending_evaluated, null);
            viewHolder.order_item = (LinearLayout) view.findViewById(R.id.order_item);
            viewHolder.tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.tv_yunfei = (TextView) view.findViewById(R.id.tv_yunfei);
            viewHolder.mgv_commodity_list = (MyGridView) view.findViewById(R.id.mgv_commodity_list);
            viewHolder.bt_evaluate = (Button) view.findViewById(R.id.bt_evaluate);
            viewHolder.bt_repurchase = (Button) view.findViewById(R.id.bt_repurchase);
            viewHolder.rl_isGone = (RelativeLayout) view.findViewById(R.id.rl_isGone);
            viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            viewHolder.tv_goods_description = (TextView) view.findViewById(R.id.tv_goods_description);
            viewHolder.tv_goods_capacity = (TextView) view.findViewById(R.id.tv_goods_capacity);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_store_name.setText(pendingEvaluatedInfo.get(position).getSellerName());
        // The goods count is turned into a String before setText, because setText with an int
        // would be taken as a string resource id. Three goods show "3".
        viewHolder.tv_number.setText(pendingEvaluatedInfo.get(position).getGoods().size() + "");
        viewHolder.tv_money.setText(pendingEvaluatedInfo.get(position).getTotalPay());
        // The carriage is wrapped in the fixed bracketed label with the yuan sign, e.g. a carriage
        // of 10 shows that label followed by 10 and a closing bracket.
        viewHolder.tv_yunfei.setText("(含运费￥" + pendingEvaluatedInfo.get(position).getCarriage() + ")");
        // Exactly one goods entry uses the single-item block. Zero and two or more both take the
        // grid branch, so an order with no goods shows an empty grid.
        if (pendingEvaluatedInfo.get(position).getGoods().size() == 1) {
            viewHolder.mgv_commodity_list.setVisibility(View.GONE);
            viewHolder.rl_isGone.setVisibility(View.VISIBLE);
            // The image URL is the base returned by ServerAddress.map followed by the goods image
            // path.
            displayImage(viewHolder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + pendingEvaluatedInfo.get(position).getGoods().get(0).getGoodsImage());
            viewHolder.tv_goods_description.setText(pendingEvaluatedInfo.get(position).getGoods().get(0).getGoodsName());
            viewHolder.tv_goods_capacity.setText(pendingEvaluatedInfo.get(position).getGoods().get(0).getSpecName());
        } else {
            viewHolder.mgv_commodity_list.setVisibility(View.VISIBLE);
            viewHolder.rl_isGone.setVisibility(View.GONE);
            // A fresh GoodsInfoAdapter is made on every bind, so a recycled grid always shows this
            // order's goods.
            GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter(mContext, pendingEvaluatedInfo.get(position).getGoods());
            viewHolder.mgv_commodity_list.setAdapter(goodsInfoAdapter);
            goodsInfoAdapter.notifyDataSetChanged();
        }
        // Listeners are set again on every bind so the captured position matches the order now in
        // this row, even when the row is recycled.
        viewHolder.order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCustomerListener(v, position);
            }
        });
        viewHolder.bt_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCustomerListener(view, position);
            }
        });
        viewHolder.bt_repurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCustomerListener(view, position);
            }
        });
        return view;
    }

    public final class ViewHolder {
        private LinearLayout order_item;
        private TextView tv_store_name;
        private TextView tv_number;
        private TextView tv_money;
        private TextView tv_yunfei;
        private MyGridView mgv_commodity_list;
        private Button bt_evaluate;
        private Button bt_repurchase;
        private RelativeLayout rl_isGone;
        private ImageView iv_image;
        private TextView tv_goods_description;
        private TextView tv_goods_capacity;
    }

    // 自定义监听
    protected OnCustomListener listener;

    /**
     * Until a listener is set, or when it is set to null, every click handler here does nothing.
     */
    public void setOnCustomListener(OnCustomListener clistener) {
        this.listener = clistener;
    }
    /**
     * The list_empturl placeholder is shown while loading, for an empty URI and on failure.
     * resetViewBeforeLoading clears a recycled ImageView so it does not show the previous order's
     * picture. Bitmaps are cached in memory and on disk and decoded as RGB_565, which uses two
     * bytes per pixel and has no alpha.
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
     * Hands the URL and view to the shared ImageLoader instance with the options above, which must
     * be set up before this runs.
     */
    public void displayImage(ImageView view, String imageUrl) {
        ImageLoader.getInstance().displayImage(imageUrl, view, options);
    }
}
