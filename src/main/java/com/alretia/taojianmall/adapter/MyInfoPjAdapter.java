/*
 * Builds one row of received replies from a MyInfoPlData: the replier's portrait, name, text and
 * time, the optional comment being answered, and the post it belongs to with its first goods
 * picture. A reply icon opens ReplyCommentActivity for that comment.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.activity.ReplyCommentActivity;
import com.alretia.taojianmall.entity.MyInfoPlData;

import java.util.List;

public class MyInfoPjAdapter<T> extends CommonAdapter<T> {

    public MyInfoPjAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        final MyInfoPlData myInfoPlData = (MyInfoPlData) item;

        ImageView iv_reply_portrait = (ImageView) holder.getView(R.id.iv_reply_portrait);
        displayImage(iv_reply_portrait, myInfoPlData.getReply_portrait(), R.drawable.bg_head);

        holder.setText(R.id.tv_reply_nick_name, myInfoPlData.getReply_nick_name());
        holder.setText(R.id.tv_reply_note_content, myInfoPlData.getReply_note_content());
        holder.setText(R.id.tv_reply_note_content, myInfoPlData.getReply_note_content());
        // The comment time goes through CommonAdapter's formatDate with the pattern yyyy-MM-dd
        // HH:mm, so it shows minutes but no seconds.
        holder.setText(R.id.tv_reply_time, formatDate(myInfoPlData.getReply_comment_time(), "yyyy-MM-dd HH:mm"));
        holder.getView(R.id.iv_replay).setVisibility(View.VISIBLE);
        // The comment_id and social_id extras carry this row's ids so the reply screen knows which
        // comment and which post it answers.
        holder.getView(R.id.iv_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent replyIntent = new Intent(mContext, ReplyCommentActivity.class);
                replyIntent.putExtra("comment_id", myInfoPlData.getId());
                replyIntent.putExtra("social_id", myInfoPlData.getSocial_id());
                mContext.startActivity(replyIntent);
            }
        });

        // The quoted-comment block appears only when there is a comment nick name; both branches
        // set visibility because recycled rows keep their last state.
        if (TextUtils.isEmpty(myInfoPlData.getComment_nick_name())) {
            holder.getView(R.id.ll_replay).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_comment_nick_name, myInfoPlData.getComment_nick_name());
            holder.setText(R.id.tv_comment_note_content, myInfoPlData.getComment_note_content());
        }

        holder.setText(R.id.tv_social_nick_name, myInfoPlData.getSocial_nick_name());
        holder.setText(R.id.tv_social_note_theme, myInfoPlData.getSocial_note_theme());

        // Pictures arrive as one comma-separated string that must be non-null; only the first
        // entry is shown, e.g. "a.jpg,b.jpg" shows a.jpg.
        String[] social_goods_pic = myInfoPlData.getSocial_goods_pic().split(",");
        if (social_goods_pic.length > 0) {
            ImageView iv_social_goods_pic = (ImageView) holder.getView(R.id.iv_social_goods_pic);
            displayImage(iv_social_goods_pic, social_goods_pic[0], R.drawable.bg_img);
        }

    }
}
