package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

/**
 * Single-select list of year strings that reuses the name row layout. The selected row is tracked
 * by position and starts at 0. A tap stores the new position, reports the tapped year text to
 * OnYearItemClickListener and redraws the list.
 */
public class DataSaixuanYearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkPosition=0;
    private OnYearItemClickListener mOnNameItemClickListener;

    public DataSaixuanYearAdapter(List<String> data) {
        super(R.layout.data_saixuan_item_item, data);

    }
    /**
     * Only the index is reset. The caller must refresh the list, for example with
     * notifyDataSetChanged, for the highlight to move.
     */
    public void reSetPosition(){
        checkPosition=0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView mNameItem= helper.getView(R.id.name_item);
        if (helper.getPosition()==checkPosition){
            helper.setTextColor(R.id.name_item, mContext.getResources().getColor(R.color.red_33));
            mNameItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setTextColor(R.id.name_item, mContext.getResources().getColor(R.color.color_normal_qian));
            mNameItem.setTypeface(Typeface.DEFAULT);
        }

        helper.setText(R.id.name_item,item);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPosition=helper.getPosition();
                // The year string is reported, not its position. setOnYearItemClickListener must
                // be called before any tap.
                mOnNameItemClickListener.yearItemClck(item);
                notifyDataSetChanged();
            }
        });
    }

    public void setOnYearItemClickListener(DataSaixuanYearAdapter.OnYearItemClickListener onNameItemClickListener){
        this.mOnNameItemClickListener=onNameItemClickListener;
    }
    public interface OnYearItemClickListener{
        void yearItemClck(String year);
    }
}
