/*
 * Lists refund entries, each showing a store name, goods image, goods name and spec, the traded
 * amount and the refund amount. Binding reads straight from the list passed in, and images load
 * through Universal Image Loader with the shared options. Tapping the store name opens
 * MyShopHomeActivity for that seller. Taps on the row, the call-seller button and the complaint
 * button all go, with the tapped view and row position, to a single OnCustomListener set by the
 * caller.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RefundServiceLeftObj;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;

import java.util.ArrayList;

public class RefundServiceAdapter extends BaseAdapter {
	private ArrayList<RefundServiceLeftObj> refundServicelist;
	/**
	 * Loading, empty-URI and failure states all show the same placeholder. Resetting before load
	 * stops a recycled ImageView from showing the previous row's picture, and RGB_565 uses 2 bytes
	 * per pixel instead of 4, at the cost of transparency.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl)
			.resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl)
			.showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	private Context mContext;

	public RefundServiceAdapter(Context mContext,
			ArrayList<RefundServiceLeftObj> refundServicelist) {
		this.mContext = mContext;
		this.refundServicelist = refundServicelist;
	}

	/**
	 * Loads the URL into the view with this adapter's options; the library applies the
	 * placeholders and caching set there.
	 */
	public void displayImage(ImageView v, String imgUrl) {
		ImageLoader.getInstance().displayImage(imgUrl, v, options);
	}

	@Override
	public int getCount() {
		return refundServicelist.size();
	}

	/**
	 * Always returns null, and getItemId always returns 0, so callers must look items up by
	 * position in the list they supplied.
	 */
	@Override
	public Object getItem(int position) {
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
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_refund_service, null);
			holder.order_item = (LinearLayout) convertView
					.findViewById(R.id.order_item);
			holder.tv_store_name = (TextView) convertView
					.findViewById(R.id.tv_store_name);
			holder.tv_order_type = (TextView) convertView
					.findViewById(R.id.tv_order_type);
			holder.iv_image = (ImageView) convertView
					.findViewById(R.id.iv_image);
			holder.tv_goods_description = (TextView) convertView
					.findViewById(R.id.tv_goods_description);
			holder.tv_goods_capacity = (TextView) convertView
					.findViewById(R.id.tv_goods_capacity);
			holder.tv_jyje_centent = (TextView) convertView
					.findViewById(R.id.tv_jyje_centent);
			holder.tv_tkje_centent = (TextView) convertView
					.findViewById(R.id.tv_tkje_centent);
			holder.bt_complaint = (Button) convertView
					.findViewById(R.id.bt_complaint);
			holder.bt_call_seller = (Button) convertView
					.findViewById(R.id.bt_call_seller);
			holder.tv_count = (TextView) convertView
					.findViewById(R.id.tv_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_store_name.setText(refundServicelist.get(position)
				.getStore_name());
		// The seller id is sent under the store_id extra, and mContext must be able to start
		// activities. A new listener is created on each bind, so it uses the current position.
		holder.tv_store_name.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MyShopHomeActivity.class);
				intent.putExtra("store_id",
						refundServicelist.get(position).getSeller_id());
				intent.putExtra("store_name",
						refundServicelist.get(position).getStore_name());
				mContext.startActivity(intent);
			}
		});
		displayImage(holder.iv_image, refundServicelist.get(position)
				.getGoods_image());
		holder.tv_goods_description.setText(refundServicelist.get(position)
				.getGoods_name());
		holder.tv_goods_capacity.setText(refundServicelist.get(position)
				.getSpec_name());
		holder.tv_jyje_centent.setText("￥"
				+ refundServicelist.get(position).getGoods_amount());
		holder.tv_tkje_centent.setText("￥"
				+ refundServicelist.get(position).getRefund_money());
		// The row and both buttons share one callback, so the listener tells them apart by the
		// view passed in, e.g. by its id. Until setOnCustomListener is called, these taps do
		// nothing.
		holder.order_item.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCustomerListener(v, position);
			}
		});
		holder.bt_call_seller.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCustomerListener(v, position);
			}
		});
		holder.bt_complaint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCustomerListener(v, position);
			}
		});
		return convertView;
	}

	/**
	 * Null until set, which the click handlers check for.
	 */
	protected OnCustomListener listener;

	public void setOnCustomListener(OnCustomListener listener) {
		this.listener = listener;
	}

	private class ViewHolder {
		private LinearLayout order_item;
		private TextView tv_store_name;
		private TextView tv_order_type;
		private ImageView iv_image;
		private TextView tv_goods_description;
		private TextView tv_goods_capacity;
		private TextView tv_jyje_centent;
		private TextView tv_tkje_centent;
		private Button bt_complaint;
		private Button bt_call_seller;
		private TextView tv_count;
	}
}
