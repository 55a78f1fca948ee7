/*
 * Shows a list of account beans as checkboxes labelled with each name. Each box's state is copied
 * from the bean, and taps on the row content are reported to the host.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.v7.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.ScateBean;

import java.util.List;

public class SelectBazaarAdapter extends BaseQuickAdapter<ScateBean.AccountBean, BaseViewHolder> {

    public SelectBazaarAdapter(List<ScateBean.AccountBean> list) {
        super(R.layout.item_select_bazaar, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScateBean.AccountBean item) {
        AppCompatCheckBox name = helper.getView(R.id.name);
        name.setText(item.getName());
        // The checked state is read from isSeleted on every bind. A change to the bean therefore
        // appears only after the row is rebound.
        name.setChecked(item.isSeleted());
        // Clicks are registered on the content view, not on the checkbox, so the host decides how
        // the selection changes.
        helper.addOnClickListener(R.id.content);

    }
}
