/*
 * Binds each collected store to a row showing the logo, store name and holistic value. The ids
 * ll_item, delete and left_center are registered for child clicks.
 */
package com.zenmelia.taojianmall.aapersonal.collection.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.bean.CollectStoreBean;

import java.util.List;

public class CollectStoreAdapter extends BaseQuickAdapter<CollectStoreBean.ListBean, BaseViewHolder> {
    public CollectStoreAdapter(List<CollectStoreBean.ListBean> mList) {
        super(R.layout.item_collect_store, mList);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectStoreBean.ListBean item) {
        // Registration repeats on every bind, so recycled rows report the position of the item
        // currently bound to them.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.left_center);
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.showRect(item.getStore_logo(), imageView,2);
        helper.setText(R.id.tv_name, item.getStore_name());
        helper.setText(R.id.tv_holistic, item.getHolistic());
    }
}
