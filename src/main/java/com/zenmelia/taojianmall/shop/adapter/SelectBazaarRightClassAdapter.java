/*
 * Binds the right-hand subcategory list as checkboxes. Each box shows the subcategory name and the
 * bean's selected flag, and taps on the row content are reported to the host.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.v7.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.ScateBean;

import java.util.List;

public class SelectBazaarRightClassAdapter extends BaseQuickAdapter<ScateBean.SubcatBean, BaseViewHolder> {

    public SelectBazaarRightClassAdapter(List<ScateBean.SubcatBean> list) {
        super(R.layout.item_select_bazaar_right_class, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScateBean.SubcatBean item) {
        AppCompatCheckBox name = helper.getView(R.id.name);
        name.setText(item.getCateName());
        // The checkbox mirrors isSeleted each time the row binds, so a recycled row never carries
        // over another subcategory's checked state.
        name.setChecked(item.isSeleted());
        // The content view, not the checkbox, carries the click, so the host updates the bean and
        // the list.
        helper.addOnClickListener(R.id.content);
    }
}
