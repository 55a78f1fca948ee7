/*
 * Binds each Comment of a post to a list row with author, date, text and avatar, and makes its
 * reply area open the reply screen for that comment, or the login screen when no user is logged
 * in.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.alretia.taojianmall.activity.ReplyCommentActivity;
import com.alretia.taojianmall.entity.Comment;

import java.util.List;

public class ChangeUpdateDetailCommentAdapter<T> extends CommonAdapter<T> {

	/**
	 * Used only to read the logged-in user when the reply area is tapped.
	 */
	private BaseActivity activity;
	/**
	 * Post id shared by every row and passed to the reply screen together with the tapped
	 * comment's id.
	 */
	private String social_id;

	public ChangeUpdateDetailCommentAdapter(Context context, List<T> mDatas,
			int mItemLayoutId, BaseActivity activity, String social_id) {
		super(context, mDatas, mItemLayoutId);
		this.activity = activity;
		this.social_id = social_id;
	}

	@Override
	public void convert(ViewHolder holder, T item, int postion) {
		final Comment row = (Comment) item;
		holder.setText(R.id.tv_user_name, row.getNick_name());
		holder.setText(R.id.tv_date,
				formatDate(row.getComment_time(), "yyyy-MM-dd"));
		holder.setText(R.id.tv_title, row.getNote_content());
		displayImage((ImageView) holder.getView(R.id.iv_user_icon),
				row.getPortrait(), R.drawable.bg_head);

		((LinearLayout) holder.getView(R.id.ll_huifu))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Login is checked at tap time, not at bind time, so a user who logs in
						// while the list is shown can reply without a rebind.
						if (activity.getUserData() == null) {
							Intent it = new Intent(mContext, LoginActivity.class);
							mContext.startActivity(it);
						} else {
							Intent it = new Intent(mContext, ReplyCommentActivity.class);
							it.putExtra("comment_id", row.getComment_id());
							it.putExtra("social_id", social_id);
							mContext.startActivity(it);
						}					
					}
				});

	}

}
