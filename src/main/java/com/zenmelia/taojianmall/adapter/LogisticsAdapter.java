/*
 * Binds logistics tracking entries to rows of time and description via BaseQuickAdapter, and hides
 * the top connector line on the first row so the timeline starts there.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.LogisticsMwssageListObj;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsMwssageListObj, BaseViewHolder> {


    public LogisticsAdapter(ArrayList<LogisticsMwssageListObj> params) {
        super(R.layout.item_logisticsinfo, params);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsMwssageListObj item) {

        // Visibility is set both ways because rows are recycled: without that, a row reused at
        // position 0 would keep a visible line, and a row reused below it would keep a hidden one.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
        } else {
            helper.setVisible(R.id.line_top, true);
        }
        helper.setText(R.id.tv_date, item.getTime());
        helper.setText(R.id.tv_info, item.getContext());
        //控制顶部线条
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
        }


    }
}
