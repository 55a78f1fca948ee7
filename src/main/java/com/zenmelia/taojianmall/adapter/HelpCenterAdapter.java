/*
 * Shows each HelpObj as an item_help row holding only its title; BaseQuickAdapter inflates and
 * recycles rows and calls convert once per bound row.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.HelpObj;

import java.util.ArrayList;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpObj,BaseViewHolder>{
    public HelpCenterAdapter(ArrayList<HelpObj> mBrandList) {
        super(R.layout.item_help,mBrandList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpObj item) {
        helper.setText(R.id.areaname,item.getTitle());
    }


}
