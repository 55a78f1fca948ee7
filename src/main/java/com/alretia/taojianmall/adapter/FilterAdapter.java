/*
 * Shows each FilterData item's name as the only text of its row.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.FilterData;

import java.util.List;

public class FilterAdapter<T> extends CommonAdapter<T> {

	public FilterAdapter(Context context, List<T> mDatas, int mItemLayoutId) {
		super(context, mDatas, mItemLayoutId);
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		// The name is written into the view with id iv_show.
		holder.setText(R.id.iv_show, ((FilterData) item).getName());
	}

}
