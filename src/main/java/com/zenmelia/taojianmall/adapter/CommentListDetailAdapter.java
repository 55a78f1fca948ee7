/*
 * Binds the replies under a review, and each row shows the replier's avatar, name, formatted
 * creation time and text.
 */
package com.zenmelia.taojianmall.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.util.datetime.DateUtil;

import java.util.List;

public class CommentListDetailAdapter extends BaseQuickAdapter<CommentDetailBean.ReplyBean, BaseViewHolder> {

    public CommentListDetailAdapter(List<CommentDetailBean.ReplyBean> data) {
        super(R.layout.item_comment_detail_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.ReplyBean item) {
        // Unlike the review list, the avatar is loaded without an empty-URL check, so whatever
        // GlideUtil.showHead does with a blank or null value applies here.
        GlideUtil.showHead(item.getUser_image(), (ImageView) helper.getView(R.id.user_image));
        helper.setText(R.id.user_name, item.getUser_name());
        helper.setText(R.id.create_time, DateUtil.dateFormat(item.getCreate_time()));
        helper.setText(R.id.content, item.getContent());
    }

}
