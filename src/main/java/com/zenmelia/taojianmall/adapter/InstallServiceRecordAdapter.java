/*
 * Shows one item_install_service_record row per string in the list, with BaseQuickAdapter
 * inflating and recycling rows; convert leaves each row as inflated.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class InstallServiceRecordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public InstallServiceRecordAdapter(List<String> data) {
        super(R.layout.item_install_service_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
