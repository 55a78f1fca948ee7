/*
 * Binds each store reply of a comment detail into the item_store_comment row, using
 * BaseQuickAdapter, which calls convert once for each list item it shows.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.util.datetime.DateUtil;

import java.util.List;

/**
 * Store replies under a goods comment: the reply text and its date.
 */
public class StoreCommentAdapter extends BaseQuickAdapter<CommentDetailBean.StoreCommentBean, BaseViewHolder> {

    public StoreCommentAdapter(List<CommentDetailBean.StoreCommentBean> data) {
        super(R.layout.item_store_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.StoreCommentBean item) {
        // A null content is turned into an empty string before it is joined, so the row shows the
        // fixed prefix alone and never the text null.
        helper.setText(R.id.tv_content, "商家回复：" + (item.getContent() == null ? "" : item.getContent()));
        helper.setText(R.id.tv_time, DateUtil.dateFormat(item.getCreate_time()));
    }
}
