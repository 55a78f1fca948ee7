/*
 * Shows a list of strings, one per item_more_shop row, writing each string into the tv_address
 * text view.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class SelectShopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectShopListAdapter(List<String> mDatas) {
        super(R.layout.item_more_shop, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_address, item);

    }


}
