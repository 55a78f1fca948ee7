/*
 * Shows article entries in a fixed row layout, setting each row's title text from its list entry.
 */
package com.zenmelia.taojianmall.tools.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.bean.ArticleCustomObj;

import java.util.List;

public class ArticleCustomAdapter extends BaseQuickAdapter<ArticleCustomObj.ListBean, BaseViewHolder> {
    public ArticleCustomAdapter(List<ArticleCustomObj.ListBean> list) {
        // The list handed in becomes the adapter's initial data.
        super(R.layout.item_article_custom, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCustomObj.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView textView = helper.getView(R.id.tv_content);

    }
}
