/*
 * Lists product attributes as name/value rows, marks required ones with an asterisk, and prompts
 * for empty values with a 请选择 hint built from the attribute name.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.FilterObj;

import java.util.ArrayList;
import java.util.List;

public class ProductPropertyAdapter extends BaseListAdapter<FilterObj> {
	List<FilterObj> list = new ArrayList<FilterObj>();

	public ProductPropertyAdapter(Context context, List<FilterObj> list) {
		super(context, list, -1);
	}

	public View getView(int i, View convert, ViewGroup arg2) {
		ViewHolder holder;
		if (convert == null) {
			holder = new ViewHolder();
			convert = mInflater.inflate(R.layout.item_product_property, null);
			holder.tv_key = (TextView) convert.findViewById(R.id.tv_key);
			holder.tv_value = (TextView) convert.findViewById(R.id.tv_value);
			holder.is_must = (TextView) convert.findViewById(R.id.is_must);
			convert.setTag(holder);
		} else {
			holder = (ViewHolder) convert.getTag();
		}
		// Comparing from the literal means a null necessary flag counts as optional. Only the
		// exact string "1" shows the asterisk, and the other branch clears a recycled row's mark.
		if (!"1".equals(mList.get(i).getNecessary())) {
			holder.is_must.setText("");
		} else {
			holder.is_must.setText("*");
		}
		holder.tv_key.setText(mList.get(i).getName());
		holder.tv_value.setHint("请选择" + mList.get(i).getName());
		holder.tv_value.setText(mList.get(i).getValue());
		return convert;
	}

	private class ViewHolder {
		public TextView tv_key;
		public TextView tv_value;
		public TextView is_must;
	}
}
