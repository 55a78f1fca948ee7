package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters over a list of items: holds the context, an inflater and the
 * list itself (the caller's instance, so changing that list and notifying refreshes the rows).
 * Subclasses write getView and report taps on row controls to the OnCustomListener. type is a
 * free mode value of the subclass (-1 when unused).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected LayoutInflater mInflater;
	protected List<T> mList;
	protected int type;
	protected OnCustomListener listener;

	public BaseListAdapter(Context context, List<T> list, int type) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mList = list == null ? new ArrayList<T>() : list;
		this.type = type;
	}

	public void setOnCustomListener(OnCustomListener listener) {
		this.listener = listener;
	}

	/** The list shown (the caller's instance). */
	public List<T> getData() {
		return mList;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Loads the picture at url into the view; an empty url or a failed load shows list_empturl.
	 */
	public void displayImage(ImageView imageView, String url) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.resetViewBeforeLoading(true)
				.showImageOnLoading(R.drawable.list_empturl)
				.showImageForEmptyUri(R.drawable.list_empturl)
				.showImageOnFail(R.drawable.list_empturl)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
