/*
 * Shows each packing template's name and content in a row, with update and delete buttons.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;

/**
 * Description:    打包模板列表
 */
public class PackTemplateListAdapter extends BaseQuickAdapter<PackIndexBean.ListBean, BaseViewHolder> {

    public PackTemplateListAdapter() {
        super(R.layout.item_pack_template_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackIndexBean.ListBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        // Both buttons report through the adapter's child-click listener, so the owning screen
        // receives the row position and acts on that template.
        helper.addOnClickListener(R.id.rbtn_update)
                .addOnClickListener(R.id.rbtn_delete);
    }
}
