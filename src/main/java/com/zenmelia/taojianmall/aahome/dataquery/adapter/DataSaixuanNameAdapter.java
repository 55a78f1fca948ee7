package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.SaiXuanBean;
import com.zenmelia.taojianmall.bean.SaixuanBeanHeader;

import java.util.List;

/**
 * Shows a grouped selection list where type-0 entries are brand headers and type-1 entries are
 * selectable names. One selected name is tracked by adapter position in checkPosition. A tap or
 * setCheckPosition updates it and redraws the list, so only that row is red and bold. Taps also
 * report the new position to the registered OnNameItemClickListener.
 */
public class DataSaixuanNameAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The initial value 1 highlights the row at adapter position 1 before any tap.
     */
    private int checkPosition=1;
    private DataSaixuanNameAdapter.OnNameItemClickListener mOnNameItemClickListener;

    public DataSaixuanNameAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.data_saixuan_item_header);
        addItemType(1, R.layout.data_saixuan_item_item);
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * A full refresh is needed because both the old and the new selected rows must be redrawn.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Type-0 items must be SaixuanBeanHeader, or this cast fails.
                helper.setText(R.id.name_header,((SaixuanBeanHeader) item).getSubcatBean().getBrand_name());
                    break;
            case 1:
                    TextView mNameItem = (TextView) helper.getView(R.id.name_item);
                // The selection is compared by row position, so it refers to whatever entry sits
                // at that position after the data changes.
                if (helper.getPosition() == checkPosition) {
                    helper.setTextColor(R.id.name_item, mContext.getResources().getColor(R.color.red_33));
                    mNameItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    helper.setTextColor(R.id.name_item, mContext.getResources().getColor(R.color.color_normal_qian));
                    mNameItem.setTypeface(Typeface.DEFAULT);
                }

                    // Type-1 items must be SaiXuanBean.SubcatBean.BasicBean.
                    helper.setText(R.id.name_item,((SaiXuanBean.SubcatBean.BasicBean)item).getName());
                    // The listener is replaced on each bind and reads the holder position at tap
                    // time, so it reports the row's current position.
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPosition = helper.getPosition();
                            // setOnNameItemClickListener must be called before any name is tapped.
                            mOnNameItemClickListener.nameItemClck(checkPosition);
                            notifyDataSetChanged();
                        }
                    });

                    break;


        }
    }

        public void setOnNameItemClickListener (OnNameItemClickListener onNameItemClickListener){
            this.mOnNameItemClickListener = onNameItemClickListener;
        }

        public interface OnNameItemClickListener {
            void nameItemClck(int checkPosition);
        }
    }
