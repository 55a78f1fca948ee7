/*
 * Binds each string of a list to the R.id.text view of the list_only_text row layout, with no
 * click handling or formatting.
 */
package com.zenmelia.taojianmall.aahome.dianpu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class TextSimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextSimpleAdapter(List<String> list) {
        super(R.layout.list_only_text, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text,item);
    }
}
