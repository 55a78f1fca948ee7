/*
 * Binds first-level categories into a list where one row, picked by index, is drawn highlighted.
 * The caller sets the selected index with setIndex and then refreshes the list. Each bind compares
 * the row's adapter position with that index to choose between the highlighted style and the plain
 * style.
 */
package com.zenmelia.taojianmall.app.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;

import java.util.List;

/**
 * 功 能：分类左边数据适配器
 */
public class ClassFyLeftAdapter extends BaseQuickAdapter<CommodityFirstClassifyObj, BaseViewHolder> {

    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until
     * setIndex is called.
     */
    private int selectIndex;

    /**
     * Only stores the index. Rows already on screen keep their old style until they are bound
     * again, so a refresh must follow this call.
     */
    public void setIndex(int position){
        selectIndex = position;
    }


    public ClassFyLeftAdapter(List<CommodityFirstClassifyObj> data) {
        super(R.layout.item_commodity_first_classify, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityFirstClassifyObj item) {
        int pos = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.textview);
        View itemv = helper.getView(R.id.item);
        if (pos == selectIndex) {
            itemv.setBackgroundColor(Color.parseColor("#F9F9F9"));
            tvName.setTextColor(mContext.getResources().getColor(R.color.red_33));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            itemv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
            tvName.setTypeface(Typeface.DEFAULT);
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        }


        tvName.setText(item.getCate_name());
    }


}
