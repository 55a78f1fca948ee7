/*
 * Shows one row per catalog file, with its file name and a labelled size.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CatalogFile;

import java.util.List;

public class DataDetailListAdapter extends BaseQuickAdapter<CatalogFile,BaseViewHolder>{
    public DataDetailListAdapter(List<CatalogFile> data) {
        super(R.layout.item_data_detail_lsit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogFile item) {
        helper.setText(R.id.file_name,item.getFile_name());
        // The size value is shown as returned by the getter behind a fixed label, with no unit
        // conversion here.
        helper.setText(R.id.tv_file_size,"大小："+ item.getSize());
    }
}
