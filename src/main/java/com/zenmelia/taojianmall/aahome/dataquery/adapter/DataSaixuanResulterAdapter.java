package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.DataSaiXuanSearchBean;

import java.util.List;

/**
 * Binds each filtered search result to a row with its title, a labelled file size and a remark
 * that falls back to a "none" text.
 */
public class DataSaixuanResulterAdapter extends BaseQuickAdapter<DataSaiXuanSearchBean, BaseViewHolder> {
    public DataSaixuanResulterAdapter(List<DataSaiXuanSearchBean> data) {
        super(R.layout.item_data_saixuan_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataSaiXuanSearchBean item) {

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.size,"文件大小："+ item.getSize() );
        // A null remark and an empty remark both show the same "none" text.
        helper.setText(R.id.tv_beizhu, "说明："+(item.getRemark() == null || TextUtils.isEmpty(item.getRemark()) ?   "暂无" : item.getRemark()  ));

    }
}
