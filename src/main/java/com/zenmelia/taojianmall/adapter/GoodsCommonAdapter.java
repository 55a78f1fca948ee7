/*
 * Lists plain strings in the item_goods_common layout; convert binds nothing, so each row shows
 * the layout exactly as inflated.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class GoodsCommonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsCommonAdapter(List<String> data) {
        super(R.layout.item_goods_common, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
