/*
 * Shows a list of CitysObj entries, one text row per city, reusing recycled rows through the
 * holder kept in each row's tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CitysObj;

import java.util.ArrayList;

public class AreaAdapter extends BaseListAdapter<CitysObj> {

	public AreaAdapter(Context context, ArrayList<CitysObj> list) {
		super(context, list, -1);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_area, null);
			holder.tv_type=(TextView) convertView.findViewById(R.id.areaname);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Only the city name is bound; the other fields of CitysObj are not shown.
		holder.tv_type.setText(mList.get(position).getCity_name());
		
		return convertView;
	}

	private class ViewHolder {
		TextView tv_type;
	}
}
