/*
 * Shows a list of strings through BaseQuickAdapter: each row inflates item_more_shop, and convert
 * puts the string into its tv_address view.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

/**
 * Rows of the shop evaluation details list: one text per row.
 */
public class ShopEvaluateDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopEvaluateDetailsAdapter(List<String> data) {
        super(R.layout.item_more_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_address, item);
    }
}
