/*
 * Renders after-sale rows in a list: the layout ID passed at construction picks how each item is
 * bound, and only the no-sale layout binds anything. For that layout it fills in goods name,
 * quantity, order number, a status label and image, and routes taps on the apply button to the
 * adapter's item-child click listener.
 */
package com.zenmelia.taojianmall.tools.adapter;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.bean.AfterSaleObj;
import com.zenmelia.taojianmall.tools.bean.NoSaleObj;

public class AfterSaleAdapter extends BaseQuickAdapter<AfterSaleObj, BaseViewHolder> {

    /**
     * Kept so convert can tell which row layout this adapter was built with; any other layout
     * leaves rows unbound.
     */
    private int layout_id;


    public AfterSaleAdapter(int layout) {
        super(layout);
        layout_id = layout;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleObj item) {
        if (layout_id == R.layout.item_no_sale) {
            // Items must be NoSaleObj when this layout is used, or the cast throws
            // ClassCastException.
            NoSaleObj noSaleObj = (NoSaleObj) item;
            helper.setText(R.id.tv_goods_name, noSaleObj.getGoods_name())
                    .setText(R.id.tv_goods_num, noSaleObj.getQuantity())
                    .setText(R.id.tv_sn, noSaleObj.getOrder_sn());
            String status = "";
            // The status string must be numeric, or parseInt throws; codes outside 0 to 4 leave
            // the label empty.
            switch (Integer.parseInt(noSaleObj.getStatus())) {
                case 0:
                    status = "待确认";
                    break;
                case 1:
                    status = "待寄回";
                    break;
                case 2:
                    status = "待售后寄回";
                    break;
                case 3:
                    status = "已完成";
                    break;
                case 4:
                    status = "已取消";
                    break;

            }
            helper.setText(R.id.tv_goods_state, status);
            GlideUtil.showRect(noSaleObj.getGoods_image(), helper.getView(R.id.iv_goods_pic));
            helper.addOnClickListener(R.id.rbtn_apply);
        }

    }
}
