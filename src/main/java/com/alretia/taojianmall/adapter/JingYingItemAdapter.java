/*
 * Shows each Second_category item's name as the text of its grid cell, as used inside each
 * category row's inner grid.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.Second_category;

import java.util.List;

public class JingYingItemAdapter<T> extends CommonAdapter<T> {

	public JingYingItemAdapter(Context context, List<T> mDatas,
			int mItemLayoutId) {
		super(context, mDatas, mItemLayoutId);
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		// The item is cast to Second_category; any other type fails here.
		holder.setText(R.id.tv_showname, ((Second_category) item).getName());
	}

}
