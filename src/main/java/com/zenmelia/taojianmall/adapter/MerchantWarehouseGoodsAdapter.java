/*
 * Lists a merchant's goods held in the warehouse, one item_ckz row per entry of the inherited
 * list, with image, name, price, sold count and favourite count. Each row has three action
 * buttons. Taps on all of them go to the one inherited listener with the row position, and the
 * listener must tell them apart from the clicked view.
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

/**
 * 商家仓库中商品Adapter
 */
public class MerchantWarehouseGoodsAdapter extends BaseListAdapter<MerchantGoodsObj> {
	/**
	 * Built here, but not passed to the image load in getView, which uses the loader's defaults.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl)
			.showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	private ImageLoader loader = ImageLoader.getInstance();
	public MerchantWarehouseGoodsAdapter(Context context, List<MerchantGoodsObj> list) {
		super(context, list, -1);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MerchantGoodsObj obj = mList.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_ckz, null);
			holder.iv_cp = (ImageView) convertView.findViewById(R.id.iv_cp);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_jg = (TextView) convertView.findViewById(R.id.tv_jg);
			holder.tv_ys = (TextView) convertView.findViewById(R.id.tv_ys);
			holder.tv_collect = (TextView) convertView.findViewById(R.id.tv_collect);
			holder.tv_look = (TextView) convertView.findViewById(R.id.tv_look);
			holder.tv_delete =(TextView) convertView.findViewById(R.id.tv_delete);
			holder.tv_down =(TextView) convertView.findViewById(R.id.tv_down);
			holder.ll_csz =(LinearLayout) convertView.findViewById(R.id.ll_csz);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each image path is appended to the prefix returned by ServerAddress.map.
		loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop-host.example")+obj.getDefault_image(),holder.iv_cp);
		holder.tv_title.setText(obj.getGoods_name());
		holder.tv_jg.setText("￥"+obj.getPrice());
		// The counts carry the prefixes 已售 (sold) and 收藏 (favourites).
		holder.tv_ys.setText("已售：" + obj.getSale_num());
		holder.tv_collect.setText("收藏：" + obj.getCollect_num());
		// The three handlers are identical and are set anew on each bind, so they capture the
		// row's current position. With no listener set, taps do nothing.
		holder.tv_look.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onCustomerListener(v, position);
				}
			}
		});
		holder.tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onCustomerListener(v, position);
				}
			}
		});
		holder.tv_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onCustomerListener(v, position);
				}
			}
		});
		return convertView;
	}

	/**
	 * Holds the row's views so findViewById runs only when a new row is inflated.
	 */
	private class ViewHolder {
		public ImageView iv_cp;
		public TextView tv_title, tv_jg, tv_ys, tv_collect,tv_look,tv_delete,tv_down;
		private LinearLayout ll_csz;
	}
}
