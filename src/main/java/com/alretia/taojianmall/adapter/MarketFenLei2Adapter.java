/*
 * Lists second-level categories by name and draws the row at the stored select index in red and
 * every other row in gray, reusing row views through a holder kept in each view's tag.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.SecondCategory;

import java.util.List;

public class MarketFenLei2Adapter extends BaseAdapter {
	private Context mContext;
	private List<SecondCategory> fenleiList;
	/**
	 * -1 highlights no row, since no position equals it.
	 */
	private int select = -1;

	public int getSelect() {
		return select;
	}

	/**
	 * Only stores the index; the colours change after the caller makes the list redraw, for
	 * example with notifyDataSetChanged.
	 */
	public void setSelect(int select) {
		this.select = select;
	}

	public MarketFenLei2Adapter(Context c, List<SecondCategory> fenleiList2) {
		this.mContext = c;
		this.fenleiList = fenleiList2;

	}

	@Override
	public int getCount() {
		return fenleiList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;

		// A row is inflated only when no recycled view is passed in; its holder goes into the tag
		// so later binds skip findViewById.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.aaypf_pop_item_fenlei,
					null);

			viewholder = new ViewHolder();
			viewholder.tv_paixu = (TextView) convertView.findViewById(R.id.tv_paixu);

			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}

		viewholder.tv_paixu.setText(fenleiList.get(position).getName());
		// Both branches set a colour because a recycled row keeps whatever colour it had last.
		if (select == position) {
			viewholder.tv_paixu.setTextColor(mContext.getResources().getColor(
					R.color.red_44));
		} else {
			viewholder.tv_paixu.setTextColor(mContext.getResources().getColor(
					R.color.gray_66));
		}

		return convertView;
	}

	class ViewHolder {

		TextView tv_paixu;
	}
}
