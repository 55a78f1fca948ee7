package com.zenmelia.taojianmall.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.DynamicCreateViewBean;

/**
 * A list of rows that can grow to each item's totalNum: the last allowed row shows a minus button
 * and the count, other rows add a blank row.
 */
public class DynamicCreateViewAdapter extends BaseQuickAdapter<DynamicCreateViewBean, BaseViewHolder> {

    public DynamicCreateViewAdapter( ) {
        super(R.layout.item_dynamic_create_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCreateViewBean item) {

        ImageView iv_add = helper.getView(R.id.iv_add);
        TextView hint = helper.getView(R.id.hint);
        TextView tv_num = helper.getView(R.id.tv_num);

        // Start every binding from the default state: the add icon, no hint and no count.
        GlideUtil.showImageView(R.drawable.btngreenadd, iv_add);
        hint.setVisibility(View.GONE);
        tv_num.setVisibility(View.GONE);

        // With a single row, that row shows the add button.
        if (mData.size() == 1) {
            GlideUtil.showImageView(R.drawable.btngreenadd, iv_add);
            iv_add.setVisibility(View.VISIBLE);
        }

        // The hint appears on the first row once there is more than one row.
        if (helper.getLayoutPosition() + 1 == 1 && mData.size() > 1){
            hint.setVisibility( View.VISIBLE);
        }

        // The row at position totalNum - 1 shows the minus icon and "size/total"; with totalNum 3
        // the third row reads "3/3".
        if (item.getTotalNum() == helper.getLayoutPosition() + 1) {
            GlideUtil.showImageView(R.drawable.btngreenminus, iv_add);
            iv_add.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(getData().size()+"/"+item.getTotalNum());
        }


        iv_add.setOnClickListener(v -> {

            // On the last allowed row the button removes it; on any other row it appends a blank
            // row carrying the same total while fewer than totalNum rows exist.
            if (item.getTotalNum() == helper.getLayoutPosition() + 1) {
                remove(helper.getLayoutPosition());
            }else if (getData().size() < item.getTotalNum()) {
                addData(new DynamicCreateViewBean("", "",item.getTotalNum()));
            }

        });
    }



}
