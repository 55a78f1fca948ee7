/*
 * Backs a list of strings with a fixed content row layout; convert sets no views, so each row
 * shows only what the layout itself defines.
 */
package com.zenmelia.taojianmall.tools.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class EvaluateDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EvaluateDetailsAdapter(List<String> list) {
        super(R.layout.item_evaluate_details_content, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
