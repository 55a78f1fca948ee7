/*
 * Lists EvaluateObj reviews as rows with the reviewer's portrait, nickname and review text. Rows
 * are recycled through a ViewHolder kept in the view tag. Portraits load asynchronously through
 * Universal Image Loader using the shared options.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.EvaluateObj;

import java.util.ArrayList;

public class EvaluateAdapter extends BaseAdapter {
	/**
	 * Shows list_empturl while loading, for an empty URI and on failure. resetViewBeforeLoading
	 * clears a recycled ImageView first, so an earlier portrait does not linger. Images are cached
	 * in memory and on disk and decoded as RGB_565, at two bytes per pixel instead of four.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl)
			.showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	private Context mContext;
	private ArrayList<EvaluateObj> evaluateList;

	public EvaluateAdapter(Context mContext,ArrayList<EvaluateObj> evaluateList) {
		this.mContext = mContext;
		this.evaluateList = evaluateList;
	}

	@Override
	public int getCount() {
		return evaluateList.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; a caller that needs the review must read evaluateList by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids do not stay the same when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_evaluate, null);
			holder = new ViewHolder();

			holder.iv_user_name = (TextView) convertView
					.findViewById(R.id.iv_user_name);
			holder.tv_evaluate_content = (TextView) convertView
					.findViewById(R.id.tv_evaluate_content);
			holder.view = convertView.findViewById(R.id.view);
			holder.rl_evaluate = (RelativeLayout) convertView
					.findViewById(R.id.rl_evaluate);
			holder.iv_user_image = (ImageView) convertView.findViewById(R.id.iv_user_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The portrait URL is the ServerAddress.map result followed by the portrait path.
		displayImage(holder.iv_user_image,com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example")+(evaluateList.get(position).getPortrait()));
		holder.iv_user_name.setText(evaluateList.get(position).getNick_name());
		holder.tv_evaluate_content.setText(evaluateList.get(position)
				.getContent());
		return convertView;
	}

	private static class ViewHolder {
		ImageView iv_user_image;
		TextView iv_user_name;
		TextView tv_evaluate_content;
		View view;
		RelativeLayout rl_evaluate;
		
	}

	/**
	 * Loads url into iv with options; the ImageLoader singleton must be initialised before its
	 * first use.
	 */
	public void displayImage(ImageView iv ,String url){
		ImageLoader.getInstance().displayImage(url, iv,options);
	}
}
