/*
 * Binds the left-hand category column, showing each category bean's name in a single text view. It
 * registers no click handling of its own.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.ScateBean;

public class SelectBazaarLeftClassAdapter extends BaseQuickAdapter<ScateBean, BaseViewHolder> {

    public SelectBazaarLeftClassAdapter() {
        super(R.layout.item_select_bazaar_left_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScateBean item) {
        // Only the name is bound; no selected state is shown for this column.
        helper.setText(R.id.name, item.getCateName());


    }
}
