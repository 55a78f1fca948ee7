/*
 * Lists strings in the item_add_service_goods layout without binding the item text. It only
 * registers the delete view, so the adapter's child-click listener receives taps on it.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class AddServiceGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddServiceGoodsAdapter(List<String> data) {
        super(R.layout.item_add_service_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_delete);

    }
}
