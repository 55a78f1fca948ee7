/*
 * Binds promotion entries to the goods detail list, showing a type label and the promotion name on
 * each row.
 */
package com.zenmelia.taojianmall.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;

import java.util.List;

public class RlvPromAdapter extends BaseQuickAdapter<GoodsDeatailsActivity.PromObj, BaseViewHolder> {


    public RlvPromAdapter(int layoutResId, List<GoodsDeatailsActivity.PromObj> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDeatailsActivity.PromObj item) {
        // Each type from 0 to 3 reveals one hint label: 0 discount, 1 reduce, 2 give, 3 present.
        // Any other type shows none of the four labels, and only the name is set.
        helper.getView(R.id.tv_hint_present).setVisibility(View.GONE);
        // Every label is hidden before the switch because the holder is recycled: a row last bound
        // to type 1 would otherwise keep its reduce label when rebound to type 3.
        helper.getView(R.id.tv_hint_reduce).setVisibility(View.GONE);
        helper.getView(R.id.tv_hint_give).setVisibility(View.GONE);
        helper.getView(R.id.tv_hint_discount).setVisibility(View.GONE);
        switch (item.type){
            case 3:
                helper.getView(R.id.tv_hint_present).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.getView(R.id.tv_hint_reduce).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(R.id.tv_hint_give).setVisibility(View.VISIBLE);
                break;
            case 0:
                helper.getView(R.id.tv_hint_discount).setVisibility(View.VISIBLE);
                break;
        }
        // The name is written for every type, including types that show no label.
        helper.setText(R.id.tv_gooddetail_coupon_name,item.name);
    }
}
