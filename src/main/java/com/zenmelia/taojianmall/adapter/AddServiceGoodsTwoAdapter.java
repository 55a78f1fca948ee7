/*
 * Lists strings in the item_add_service_goods_two layout without binding the item text. It only
 * registers the delete view, so taps on it go to the adapter's child-click listener.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class AddServiceGoodsTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddServiceGoodsTwoAdapter(List<String> data) {
        super(R.layout.item_add_service_goods_two, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_delete);
    }
}
