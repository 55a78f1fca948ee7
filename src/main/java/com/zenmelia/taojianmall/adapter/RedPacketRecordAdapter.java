/*
 * Lists red packet balance records, showing each entry's remark, its time and a signed, coloured
 * amount.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RredPacketListObj;

import java.util.ArrayList;

public class RedPacketRecordAdapter extends BaseListAdapter<RredPacketListObj> {
	public RedPacketRecordAdapter(Context context,
			ArrayList<RredPacketListObj> list) {
		super(context, list, -1);
	}

	@Override
	public View getView(int i, View convert, ViewGroup arg2) {
		ViewHolder holder;
		if (convert == null) {
			holder = new ViewHolder();
			convert = mInflater.inflate(R.layout.item_record, null);
			holder.tv_redpacket = (TextView) convert
					.findViewById(R.id.tv_redpacket);
			holder.tv_time = (TextView) convert.findViewById(R.id.tv_time);
			holder.tv_moneychange = (TextView) convert
					.findViewById(R.id.tv_moneychange);
			convert.setTag(holder);
		} else {
			holder = (ViewHolder) convert.getTag();
		}
		// Type "1" is shown as a gain, with a plus sign in green, and type "2" as a spend, with a
		// minus sign in red; e.g. money 5.00 of type 2 reads -5.00. Any other type leaves the
		// amount view untouched, and a null type fails the equals call.
		if (mList.get(i).getType().equals("1")) {
			holder.tv_moneychange.setText("+" + mList.get(i).getMoney());
			holder.tv_moneychange.setTextColor(Color.parseColor("#2E8D2A"));
		} else if (mList.get(i).getType().equals("2")) {
			holder.tv_moneychange.setText("-" + mList.get(i).getMoney());
			holder.tv_moneychange.setTextColor(Color.parseColor("#ED3C2D"));
		}
		holder.tv_time.setText(mList.get(i).getAdd_time());
		holder.tv_redpacket.setText(mList.get(i).getRemark());
		return convert;
	}

	private class ViewHolder {
		public TextView tv_redpacket;
		public TextView tv_time;
		public TextView tv_moneychange;

	}
}
