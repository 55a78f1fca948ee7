/*
 * Shows a plain list of address strings, each written into tv_location of an item_location row.
 * setJieDao stores the given text with a newline appended, so "A" becomes "A\n", and getJieDao
 * returns that.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class LocationAddressAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public LocationAddressAdapter(List<String> data) {
        super(R.layout.item_location, data);
    }
    private String jieDao="";

    public String getJieDao() {
        return jieDao;
    }

    public void setJieDao(String jieDao) {
        this.jieDao = jieDao + "\n";
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_location, item);
    }
}
