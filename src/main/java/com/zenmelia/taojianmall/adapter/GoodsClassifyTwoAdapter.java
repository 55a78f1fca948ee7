/*
 * Binds second-level category entries into a list of rounded buttons, one per SubcatBean, each
 * labelled with the entry's name; tapping a button shows a short toast.
 */
package com.zenmelia.taojianmall.adapter;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.Expand1Item;

import java.util.List;

public class GoodsClassifyTwoAdapter extends BaseQuickAdapter<Expand1Item.SubcatBean, BaseViewHolder> {

    public GoodsClassifyTwoAdapter(List<Expand1Item.SubcatBean> data) {
        super(R.layout.item_goods_classify_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Expand1Item.SubcatBean item) {
        QMUIRoundButton qmuiRoundButton = helper.getView(R.id.rbtn_two);
        qmuiRoundButton.setText(item.getName());
        // The listener is set again on every bind, so a recycled button drops the listener of the
        // item it showed before.
        qmuiRoundButton.setOnClickListener(view -> {
            ToastUtils.showShort("二级分类");
        });
    }
}
