/*
 * Supplies rows for a list of strings using a fixed item layout, with no data bound into the
 * views.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class ShopDecorateModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopDecorateModelAdapter(@Nullable List<String> data) {
        super(R.layout.item_shop_decorate_model, data);
    }

    /**
     * Nothing is bound, so every row looks the same as its inflated layout whatever string it
     * holds.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
