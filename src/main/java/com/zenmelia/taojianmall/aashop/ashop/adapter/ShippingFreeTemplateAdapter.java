/*
 * Binds each ShippingFreeTemplateObj to a row of the item_shipping_free_template layout. The row
 * shows the template name and registers three child views so the adapter reports clicks on them.
 */
package com.zenmelia.taojianmall.aashop.ashop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;

import java.util.List;

public class ShippingFreeTemplateAdapter extends BaseQuickAdapter<ShippingFreeTemplateObj, BaseViewHolder> {


    public ShippingFreeTemplateAdapter(List<ShippingFreeTemplateObj> listdata) {
        super(R.layout.item_shipping_free_template, listdata);

    }

    @Override
    protected void
    convert(final BaseViewHolder holder, final ShippingFreeTemplateObj obj) {
                holder.setText(R.id.txt_template_name,obj.getName());
                // The owner's child-click listener receives taps on these registered ids and can
                // tell edit, delete and whole-row taps apart by view id.
                holder.addOnClickListener(R.id.ll_edit);
                holder.addOnClickListener(R.id.delete);
                holder.addOnClickListener(R.id.item);

    }

}
