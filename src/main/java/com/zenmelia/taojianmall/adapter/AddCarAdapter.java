/*
 * Lists saved vehicle entries and keeps track of one selected position and the ids taken from it.
 * The delete view in each row sends taps to the listener inherited from BaseListAdapter, and
 * getItemid exposes the ids stored by setSelect or by a delete tap.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.AddJiLuObj;

import java.util.ArrayList;

public class AddCarAdapter extends BaseListAdapter<AddJiLuObj> {

	/**
	 * Selected position; -1 until setSelect is called, and it is not reset when the list changes.
	 */
	private int Index = -1;
	private String itemid;
	public String getItemid() {
		return itemid;
	}

	/**
	 * When index is within the list, that entry's ids are copied; otherwise only the index is
	 * stored.
	 */
	public void setSelect(int index) {
		Index = index;
		// The bounds check keeps a negative or too large index from reaching mList.get.
		if(mList != null && index >= 0 && index < mList.size()){
			setItemid(mList.get(index).getIds());
		}

	}


	public void setItemid(String itemid) {
		this.itemid = itemid;
	}


	public AddCarAdapter(Context context, ArrayList<AddJiLuObj> list) {
		super(context, list, -1);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_rm, null);
			holder.tv_type=(TextView) convertView.findViewById(R.id.carnum);
			holder.tv_caraddress=(TextView) convertView.findViewById(R.id.caraddress);
			holder.tv_cjh=(TextView) convertView.findViewById(R.id.cjh);
			holder.tv_fdj=(TextView) convertView.findViewById(R.id.fdj);
			holder.tv_chaxcity=(TextView) convertView.findViewById(R.id.chaxcity);
			holder.tv_delete=(TextView) convertView.findViewById(R.id.tv_delete);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.tv_type.setText(mList.get(position).getNumber());
		holder.tv_caraddress.setText(mList.get(position).getArea());
		holder.tv_cjh.setText(mList.get(position).getChassis_number());
		holder.tv_fdj.setText(mList.get(position).getEngine_no());
		holder.tv_chaxcity.setText(mList.get(position).getCity());
		// A new listener is set on every bind, so a recycled row always reports its current
		// position.
		holder.tv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCustomerListener(v, position);

					// This runs after the listener. When the tapped row is the selected one,
					// itemid is read again from mList at that position, after whatever the
					// listener has done.
					if (Index == position) {
						setItemid(mList.get(position).getIds());
					}
				}
				
			}
		});

		return convertView;
	}

	private class ViewHolder {
		TextView tv_type, tv_caraddress,tv_cjh,tv_fdj,tv_chaxcity,tv_delete;
	}
}
