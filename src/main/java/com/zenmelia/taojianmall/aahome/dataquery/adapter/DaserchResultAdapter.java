/*
 * Binds each data search result to one row of item_data_search_result, filling the title, the file
 * count, the size, the source, the update time and a remark.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.DataSearchResultBean;

import java.util.List;

public class DaserchResultAdapter extends BaseQuickAdapter<DataSearchResultBean,BaseViewHolder>{
    public DaserchResultAdapter(  List<DataSearchResultBean> data) {
        super(R.layout.item_data_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataSearchResultBean item) {
        helper.setText(R.id.title,item.getTitle()  );
        helper.setText(R.id.view_num,"共"  +item.getView_num()+"个文件" );
        helper.setText(R.id.size,"文件大小:" +item.getSize() );
        // An empty or null source shows a fixed "none" text after the prefix instead of a bare
        // prefix.
        helper.setText(R.id.source,TextUtils.isEmpty( item.getSource() ) ? "文件来自：暂无" :"文件来自："+item.getSource()  );
        helper.setText(R.id.update_time, "发布时间："+item.getUpdate_time());
        // The null check and isEmpty both send null and "" to the same "none" text, so the remark
        // label never ends with a blank.
        helper.setText(R.id.tv_beizhu, "备注说明："+(item.getRemark() == null || TextUtils.isEmpty(item.getRemark()) ?   "暂无" : item.getRemark()  ));
    }


}
