/*
 * Backs a grid for choosing photos to attach: position 0 is an add button that opens the picker,
 * and every later item is a local file path shown as a thumbnail with a delete control that
 * removes it from the shared list and redraws the grid.
 */
package com.alretia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.PictureUtils2;

import java.util.List;

public class GridViewAddPhotoAdapter<T> extends CommonAdapter<T> {

	private Activity activity;

	public GridViewAddPhotoAdapter(Context context, List<T> mDatas, int mItemLayoutId, Activity activity) {
		super(context, mDatas, mItemLayoutId);
		this.activity = activity;
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		final String row = (String) item;
		ImageView iv_market_icon = (ImageView) holder.getView(R.id.iv_market_icon);
		// Slot 0 is always the add button whatever its item holds, so the list must keep a
		// placeholder at index 0.
		if (postion == 0) {
			holder.getView(R.id.iv_delete).setVisibility(View.GONE);
			iv_market_icon.setImageResource(R.drawable.btn_addphoto);
			iv_market_icon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// getCount includes the add slot: with 9 items (8 photos) the picker opens;
					// with 10 items (9 photos) the toast shows instead.
					if (getCount() <= 9) {
						PictureUtils2.doPickPhotoAction(activity, false, false);
					}else {
						Toast.makeText(mContext, "最多添加9张照片！", Toast.LENGTH_SHORT).show();
					}

				}
			});
		} else {
			holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage("file://" + row, iv_market_icon);
			holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// remove(Object) drops the first equal string, so with a path listed twice the
					// earlier copy goes.
					mDatas.remove(row);
					notifyDataSetChanged();
				}
			});
			// Replaces any listener a recycled view kept from being the add button, so tapping a
			// photo does nothing.
			iv_market_icon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
		}

	}

}
