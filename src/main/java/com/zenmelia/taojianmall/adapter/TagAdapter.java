/*
 * Backs a tag list widget with a generic list that the adapter owns and fills through onlyAddAll
 * or clearAndAddAll, and answers isSelectedPosition for OnInitSelectedPosition from one index set
 * by setSelected. getView inflates a new row on every call and gives text only to String items.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

	private final List<T> mDataList;
	private final Context mContext;
	/**
	 * The field defaults to 0, so the first tag counts as selected until setSelected is called.
	 */
	public int position;

	public TagAdapter(Context context) {
		mContext = context;
		mDataList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
		TextView tag = (TextView) convertView.findViewById(R.id.tv_tag);
		tag.setSingleLine();
		tag.setEllipsize(TextUtils.TruncateAt.END);
		T item = mDataList.get(position);
		// Items that are not Strings get a row with no text set.
		if (item instanceof String) {
			tag.setText((String) item);
		}

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * addAll copies the elements into the adapter's own list, so later changes to the argument
	 * list do not reach the adapter.
	 */
	public void onlyAddAll(List<T> dataList) {
		mDataList.addAll(dataList);
		notifyDataSetChanged();
	}

	public void clearAndAddAll(List<T> dataList) {
		mDataList.clear();
		onlyAddAll(dataList);
	}

	/**
	 * Only stores the index; no redraw is requested.
	 */
	public void setSelected(int p) {
		position = p;
	}

	@Override
	public boolean isSelectedPosition(int position) {
		return position == this.position ? true : false;
	}


}
