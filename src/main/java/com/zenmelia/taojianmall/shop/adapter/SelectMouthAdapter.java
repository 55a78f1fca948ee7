/*
 * Shows a list of plain strings, one per row, in a single text view.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class SelectMouthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectMouthAdapter(@Nullable List<String> data) {
        super(R.layout.item_select_mouth, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The whole string is set as the row's text unchanged.
        holder.setText(R.id.name, item);

    }
}
