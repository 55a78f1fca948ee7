/*
 * Backs a ListView of first-level categories: getCount and getView read the list given to the
 * constructor, and getView colors each row by comparing its position with the stored selection
 * index.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alretia.taojianmall.entity.TopCategory;
import com.zenmelia.taojianmall.R;

import java.util.List;

/**
 * First-level category list of the market popup. The row at the selected position is shown in
 * red, the others in gray; setSelect only stores the index, the caller refreshes the list.
 */
public class MarketFenLeiAdapter extends BaseAdapter {
	private Context mContext;
	private List<TopCategory> fenleiList;
	/**
	 * The value -1 matches no position, so until setSelect is called every row is drawn gray.
	 */
	private int select = -1;

	public MarketFenLeiAdapter(Context c, List<TopCategory> fenleiList) {
		this.mContext = c;
		this.fenleiList = fenleiList;
	}

	public int getSelect() {
		return select;
	}

	public void setSelect(int select) {
		this.select = select;
	}

	@Override
	public int getCount() {
		// A null list gives an empty list view rather than an exception.
		return fenleiList == null ? 0 : fenleiList.size();
	}

	@Override
	public Object getItem(int position) {
		return fenleiList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Rows are inflated once and then reused; the Holder kept in the tag saves a findViewById
		// on each reuse.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.aaypf_pop_item_fenlei, null);
			holder = new Holder();
			holder.tv_paixu = (TextView) convertView.findViewById(R.id.tv_paixu);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.tv_paixu.setText(fenleiList.get(position).getName());
		// Both branches set a color because a recycled row may still carry the red of the row that
		// was selected before.
		if (select == position) {
			holder.tv_paixu.setTextColor(mContext.getResources().getColor(R.color.red_44));
		} else {
			holder.tv_paixu.setTextColor(mContext.getResources().getColor(R.color.gray_66));
		}
		return convertView;
	}

	class Holder {
		TextView tv_paixu;
	}
}
