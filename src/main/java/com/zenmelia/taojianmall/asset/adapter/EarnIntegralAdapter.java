/*
 * Shows a list of strings in the item_earn_integral row layout, passing the list given to the
 * constructor to BaseQuickAdapter as its starting data.
 */
package com.zenmelia.taojianmall.asset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

/*****************************************
 * 功能描述:赚积分
 ******************************************/
public class EarnIntegralAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EarnIntegralAdapter(List<String> data) {
        super(R.layout.item_earn_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
