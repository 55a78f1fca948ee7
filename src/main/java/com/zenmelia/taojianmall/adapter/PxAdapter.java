/*
 * Shows each string of the list as the text of one row, reusing recycled rows through a
 * ViewHolder.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class PxAdapter extends BaseListAdapter<String> {

	public PxAdapter(Context context, ArrayList<String> list) {
		super(context, list, -1);
	}

	@Override
	public View getView(int i, View convert, ViewGroup arg2) {
		ViewHolder holder;
		if (convert == null) {
			holder = new ViewHolder();
			convert = mInflater.inflate(R.layout.item_zhpaixjg, null);
			holder.tv_type = (TextView) convert.findViewById(R.id.pdf_name);

			convert.setTag(holder);
		} else {
			holder = (ViewHolder) convert.getTag();
		}
		// The text is set on every bind, so a recycled row never keeps another item's string.
		holder.tv_type.setText(mList.get(i));
		return convert;
	}

	private class ViewHolder {
		TextView tv_type;
	}
}
