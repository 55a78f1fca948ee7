/*
 * Base list adapter: subclasses supply only convert, while this class counts items, hands each
 * position and its item to convert through a ViewHolder built from one layout id, and returns the
 * holder's view. It also offers image loading through ImageLoader, a seconds-to-text date
 * formatter and a short toast, which the row adapters above call while binding.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.util.TextUtils;

public abstract class CommonAdapter<T> extends BaseAdapter {
	protected LayoutInflater mInflater;
	protected Context mContext;
	protected List<T> mDatas;
	/**
	 * One layout id serves every row, so all rows of an adapter share the same view structure.
	 */
	protected final int mItemLayoutId;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		mInflater = LayoutInflater.from(mContext);
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public T getItem(int position) {
		// No bounds or null check; the list view only asks for positions below getCount.
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ViewHolder.get gets the recycled convertView, the parent and the layout id; convert then
		// fills whatever holder it returns.
		final ViewHolder viewHolder = getViewHolder(position, convertView,
				parent);
		convert(viewHolder, getItem(position), position);
		return viewHolder.getConvertView();
	}

	public abstract void convert(ViewHolder viewHolder, T item, int postion);

	private ViewHolder getViewHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.get(mContext, convertView, parent, mItemLayoutId,
				position);
	}

	public void displayImage(ImageView imageview, String iconurl, int resId) {
		DisplayImageOptions options;
		// resId is the placeholder while loading; 0 falls back to list_empturl, which is also
		// shown for an empty address or a failed load.
		if (resId != 0) {
			options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).showImageForEmptyUri(R.drawable.list_empturl)
					.showImageOnFail(R.drawable.list_empturl).showImageForEmptyUri(R.drawable.list_empturl)
							.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
							.showImageOnLoading(resId).build();
		}  else {
			options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).showImageForEmptyUri(R.drawable.list_empturl)
					.showImageOnFail(R.drawable.list_empturl).showImageForEmptyUri(R.drawable.list_empturl)
						.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
						.showImageOnLoading(R.drawable.list_empturl).build();
		}
		// iconurl is a path appended to a fixed base address; the joined string goes through
		// ServerAddress.map before loading.
		String ip = com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example" + iconurl);
		ImageLoader.getInstance().displayImage(ip, imageview, options);
	}
	
	public String formatDate(String date, String format) {
		// A null or empty date gives an empty string.
		if(TextUtils.isEmpty(date)) {
			return "";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		// The value is seconds, multiplied by 1000 for Date, so "86400" becomes 86400000 ms. A
		// non-numeric string makes parseLong throw NumberFormatException. Formatting uses the
		// device's default time zone.
		Date d = new Date(Long.parseLong(date) * 1000);
		return formatter.format(d);
	}
	
	public void showToast(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

}
