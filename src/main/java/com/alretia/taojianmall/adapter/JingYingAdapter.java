/*
 * Lists top categories, each row holding an inner grid of its second categories. One selection is
 * shared across all inner grids: tapping a second category records its id and name in the adapter
 * and moves the single checked mark to the tapped cell, clearing the one checked before, even in
 * another row. Callers read the choice through getChooseMap and getChooseName.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.Second_category;
import com.alretia.taojianmall.entity.Top_category;

import java.util.List;

public class JingYingAdapter<T> extends CommonAdapter<T> {

	public JingYingAdapter(Context context, List<T> mDatas, int mItemLayoutId) {
		super(context, mDatas, mItemLayoutId);
	}

	/**
	 * Check mark of the last tapped cell across every row; null until the first tap.
	 */
	private ImageView checkBoxMap;
	private String chooseMap = "";// 经营范围id
	private String chooseName = "";// 经营范围name

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		final Top_category row = (Top_category) item;
		holder.setText(R.id.tv_showname, row.getName());
		GridView cmh_lv = (GridView) holder.getView(R.id.cmh_lv);
		// A new inner adapter is built on each bind from the row's own second-category list.
		JingYingItemAdapter adapter = new JingYingItemAdapter<Second_category>(
				mContext, row.getSecond_category(),
				R.layout.aaypf_listitem_jingyingitem);
		cmh_lv.setAdapter(adapter);
		cmh_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes the same list the inner adapter shows, so it maps to the tapped
				// second category.
				chooseMap = row.getSecond_category().get(position).getId();// 记录Mapid
				setChooseName(row.getSecond_category().get(position).getName());
				ImageView checkBox = (ImageView) view
						.findViewById(R.id.ck_choose);
				// The earlier mark is reset first, keeping at most one cell checked in the whole
				// list.
				if (checkBoxMap != null) {
					checkBoxMap
							.setBackgroundResource(R.drawable.ic_check_nor);
				}
				checkBox.setBackgroundResource(R.drawable.ic_check_sel);
				checkBoxMap = checkBox;
			}
		});
	}

	public String getChooseMap() {
		return chooseMap;
	}

	public void setChooseMap(String chooseMap) {
		this.chooseMap = chooseMap;
	}

	public String getChooseName() {
		return chooseName;
	}

	public void setChooseName(String chooseName) {
		this.chooseName = chooseName;
	}

}
