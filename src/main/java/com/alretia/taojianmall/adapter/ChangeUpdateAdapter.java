/*
 * Binds each Social row of a post list to its item view: author, date, title, comment and like
 * counts, avatar, a grid of up to nine photos and, when enabled, a goods panel that opens the
 * goods detail screen for that row's goods_id.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.alretia.taojianmall.entity.Social;

import java.util.ArrayList;
import java.util.List;

public class ChangeUpdateAdapter<T> extends CommonAdapter<T> {
	/**
	 * When false, convert neither changes the visibility of ll_shangpin nor sets its click
	 * listener, so the panel stays as the layout inflates it.
	 */
	private boolean isShowChangPin = false;

	public ChangeUpdateAdapter(Context context, List<T> mDatas,
			int mItemLayoutId) {
		super(context, mDatas, mItemLayoutId);
	}

	public ChangeUpdateAdapter(Context context, List<T> mDatas,
			int mItemLayoutId, boolean isShowChangPin) {
		super(context, mDatas, mItemLayoutId);
		this.isShowChangPin = isShowChangPin;
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		final Social row = (Social) item;
		holder.setText(R.id.tv_user_name, row.getNick_name());
		holder.setText(R.id.tv_date,
				formatDate(row.getRelease_time(), "yyyy-MM-dd"));
		holder.setText(R.id.tv_title, row.getNote_theme());
		holder.setText(R.id.tv_pinglun_count, "评论(" + row.getComments() + ")");
		holder.setText(R.id.tv_zan_count, "点赞(" + row.getGoods() + ")");
		displayImage((ImageView) holder.getView(R.id.iv_user_icon),
				row.getPortrait(), R.drawable.bg_head);

		GridView cmh_lv = (GridView) holder.getView(R.id.cmh_lv);
		String imgs = row.getGoods_pic();
		// A null goods_pic gives an empty grid, and empty pieces are dropped, so ",a.jpg" yields
		// one photo.
		String[] strArr = imgs == null ? new String[0] : imgs.split(",");
		ArrayList<String> list = new ArrayList<String>();
		for (String string : strArr) {
			if (string.length() > 0) {
				list.add(string);
			}
		}
		// Keeps only the first nine photos; with twelve, index 9 is removed three times, leaving
		// indexes 0 to 8.
		while (list.size() >= 10) {
			list.remove(9);
		}
		GridViewPhotoAdapter adapter = new GridViewPhotoAdapter<String>(
				mContext, list, R.layout.aaypf_listitem_photo);
		// Same rule as the detail screen: four photos form a two-by-two grid, every other count
		// uses three columns.
		if (list.size() == 4) {
			cmh_lv.setNumColumns(2);
		} else {
			cmh_lv.setNumColumns(3);
		}
		cmh_lv.setAdapter(adapter);

		if (isShowChangPin) {
			holder.getView(R.id.ll_shangpin).setVisibility(View.VISIBLE);
			displayImage((ImageView) holder.getView(R.id.iv_changpin),
					row.getDefault_image(), R.drawable.bg_img);
			holder.setText(R.id.tv_changpin, row.getGoods_name());
			holder.setText(
					R.id.tv_price,
					"￥"
							+ (row.getPrice_order() != null ? row
									.getPrice_order() : "0.0"));

			holder.getView(R.id.ll_shangpin).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent show = new Intent(mContext,
									GoodsDeatailsActivity.class);
							// row is the final local of this bind, so each panel opens the goods
							// of its own row.
							show.putExtra("goods_id", row.getGoods_id());
							mContext.startActivity(show);
						}
					});
		}
	}
}
