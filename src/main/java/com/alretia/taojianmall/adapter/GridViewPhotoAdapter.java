/*
 * Shows each item, an image path string, as one photo cell using the shared displayImage with
 * bg_img as the loading placeholder.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;

import java.util.List;

public class GridViewPhotoAdapter<T> extends CommonAdapter<T> {

	public GridViewPhotoAdapter(Context context, List<T> mDatas, int mItemLayoutId) {
		super(context, mDatas, mItemLayoutId);
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		final String row = (String) item;
		ImageView iv_market_icon = (ImageView) holder.getView(R.id.iv_market_icon);
		// displayImage turns the path into a full address and loads it into the cell.
		displayImage(iv_market_icon, row, R.drawable.bg_img);
	}

}
