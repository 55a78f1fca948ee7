/*
 * Binds second-level categories, each row showing its name above a grid of its third-level
 * categories.
 */
package com.zenmelia.taojianmall.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.CommodityTwoChildAdapter;
import com.zenmelia.taojianmall.obj.CommdityTwoClassifyInfoObj;
import com.zenmelia.taojianmall.widget.MyGridView;

import java.util.List;

/**
 * 功 能：分类右边数据适配器
 */
public class ClassFyRightAdapter extends BaseQuickAdapter<CommdityTwoClassifyInfoObj, BaseViewHolder> {

    public ClassFyRightAdapter(List<CommdityTwoClassifyInfoObj> datas) {
        super(R.layout.item_commodity_two_child, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommdityTwoClassifyInfoObj item) {
        MyGridView myGridView = helper.getView(R.id.my_gridview);

        helper.setText(R.id.tv_centent, item.getCate_name());

        // A new grid adapter is built on every bind, so a recycled row always shows the current
        // item's third-level list, not the previous one's.
        myGridView.setAdapter(new CommodityTwoChildAdapter(item.getThird_category(), mContext));

    }

}
