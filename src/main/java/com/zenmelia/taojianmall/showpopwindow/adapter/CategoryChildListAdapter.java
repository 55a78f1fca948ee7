/*
 * Supplies the rows of a category popup list from maps that each hold a "name" entry. When
 * listType is 0, a row shows the name, the haschild image and an icon chosen by matching the name.
 * Any other value shows only the name and hides the haschild image.
 */
package com.zenmelia.taojianmall.showpopwindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryChildListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap<String, Object>> itemList;
	/**
	 * The constructor points this at the same list object as itemList, so both branches below read
	 * identical data.
	 */
	ArrayList<HashMap<String, Object>> cityList;
	// 列表类型，0 为分类列表；由构造参数赋值
	int listType;

	public CategoryChildListAdapter(Context context,
			ArrayList<HashMap<String, Object>> itemList, int listType) {
		this.context = context;
		this.itemList = itemList;
		this.listType = listType;
		cityList = itemList;
	}

	public int getCount() {

		if (listType == 0) {
			return itemList.size();
		} else {
			return cityList.size();
		}

	}

	public Object getItem(int position) {

		if (listType == 0) {
			return itemList.get(position);
		} else {
			return cityList.get(position);
		}

	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds the three views of one row. A new holder is built on every getView call and is not
	 * stored on the view.
	 */
	private class Datalist {
		public TextView mNameTextView;
		public ImageView mImage;
		public ImageView iv_my;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		Datalist datalist = new Datalist();
		// A fresh row is inflated on every call, and convertView is not reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.category_child_item, null);
		datalist.mNameTextView = (TextView) convertView.findViewById(R.id.name);
		datalist.mImage = (ImageView) convertView.findViewById(R.id.haschild);
		datalist.iv_my = (ImageView) convertView.findViewById(R.id.iv_my);

		if (listType == 0) {
			// Every map must have a non-null "name" value, because toString is called on it.
			String categoryString = itemList.get(position).get("name").toString();
			datalist.mNameTextView.setText(categoryString);
			datalist.mImage.setVisibility(View.VISIBLE);
			// The name is compared against fixed literals in order, and the first match sets the
			// icon. A name that matches none leaves whatever image the layout gives iv_my.
			if(categoryString.equals("\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_all);
			}else
			if(categoryString.equals("\ufffd\ufffd\u04f0")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_movie);
			}else
			if(categoryString.equals("\ufffd\ufffd\u02b3")){
			datalist.iv_my.setImageResource(R.drawable.ic_category_food);
			}else
			if(categoryString.equals("\ufffd\u01b5\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_hot);
			}else
			if(categoryString.equals("\ufffd\ufffd\ufffd\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_health);
			}else
			if(categoryString.equals("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_live);
			}else
			if(categoryString.equals("\ufffd\ufffd\ufffd\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_shop);
			}else
			if(categoryString.equals("\ufffd\ufffd\ufffd\ufffd")){
				datalist.iv_my.setImageResource(R.drawable.ic_category_travel);
			}

		} else {

			String categoryString = cityList.get(position).get("name").toString();
			datalist.mNameTextView.setText(categoryString);
			// Non-category rows hide the haschild image and get no icon.
			datalist.mImage.setVisibility(View.GONE);
		}
		return convertView;
	}

}
