/*
 * Shows recently chosen cities as a list of buttons, each labelled with a CityRecordObj's city
 * name, and keeps each row's looked-up button in a ViewHolder tag for reuse.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CityRecordObj;

import java.util.ArrayList;

public class RecentChoiceCityAdapter extends
		BaseListAdapter<CityRecordObj> {
	public RecentChoiceCityAdapter(Context context, ArrayList<CityRecordObj> list) {
		super(context, list, -1);
	}

	@Override
	public View getView(int i, View convert, ViewGroup arg2) {
		ViewHolder holder;
		if (convert == null) {
			holder = new ViewHolder();
			convert = mInflater.inflate(R.layout.item_recent_choice_city, null);
			holder.bt_text = (Button) convert.findViewById(R.id.bt_text);
			convert.setTag(holder);
		} else {
			holder = (ViewHolder) convert.getTag();
		}
		// Only the label is bound here; this adapter sets no click listener on the button.
		holder.bt_text.setText(mList.get(i).getCityname());
		return convert;
	}

	private class ViewHolder {
		public Button bt_text;
	}
}
