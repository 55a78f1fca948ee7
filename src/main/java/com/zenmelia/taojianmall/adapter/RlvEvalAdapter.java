/*
 * Binds product evaluation entries to a RecyclerView through BaseQuickAdapter with a
 * caller-supplied layout; convert writes nothing, so each row shows only its inflated layout.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.obj.NewProductDetailObj;

import java.util.List;

public class RlvEvalAdapter extends BaseQuickAdapter<NewProductDetailObj.EvalInfo, BaseViewHolder> {

    public RlvEvalAdapter(int layoutResId, List<NewProductDetailObj.EvalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductDetailObj.EvalInfo item) {

    }
}
