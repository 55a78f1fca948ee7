/*
 * Lists after-sale templates, each titled with a 1-based number taken from its row position, with
 * the template's name shown as its type and its content below.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.TemlateAfterIndexBean;

public class AfterSaleModelListAdapter extends BaseQuickAdapter<TemlateAfterIndexBean, BaseViewHolder> {

    public AfterSaleModelListAdapter() {
        super(R.layout.item_after_sale_model_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, TemlateAfterIndexBean item) {
        // getAdapterPosition is 0-based, so the first row reads 售后模板  1.
        helper.setText(R.id.name, "售后模板  " + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_model_type, item.getName())
                .setText(R.id.tv_content, item.getContent());
    }
}
