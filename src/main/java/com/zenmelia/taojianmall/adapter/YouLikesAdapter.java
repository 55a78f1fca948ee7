/*
 * Shows each string of the list as the goods name text in an item_you_likes row, with
 * BaseQuickAdapter handling view holders and recycling.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class YouLikesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YouLikesAdapter(List<String> data) {
        super(R.layout.item_you_likes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_goods_name, item);

    }
}
