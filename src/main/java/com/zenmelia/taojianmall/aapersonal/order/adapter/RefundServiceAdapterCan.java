/*
 * Binds one order row. It shows the store name, goods image and name, order number, a status label
 * chosen from is_exp, the quantity, the finished time and after_date, each behind a fixed label
 * where one is given.
 */
package com.zenmelia.taojianmall.aapersonal.order.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RefundServiceLeftObj;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.util.List;

public class RefundServiceAdapterCan extends BaseQuickAdapter<RefundServiceLeftObj, BaseViewHolder> {
    public RefundServiceAdapterCan(List<RefundServiceLeftObj> data) {
        super(R.layout.item_refundservice_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundServiceLeftObj item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_image);
        GlideUtil.showImageView(item.getGoods_image(), iv_img);
        helper.setText(R.id.goods_name, item.getGoods_name());
        helper.setText(R.id.tv_order_sn, item.getOrder_sn());
        // is_exp 0 picks the first fixed status label. Every other value, not only 1, picks the
        // second.
        if (item.getIs_exp() == 0) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u6709\u6548\u8ba2\u5355");
        } else {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u8ba2\u5355\u5931\u6548");
        }
        // The quantity is prefixed with x, so 3 shows as x3.
        helper.setText(R.id.quantity, "x" + item.getQuantity());
        // finished_time is converted by CommonUtils.transferLongToDate before being appended to
        // its label, while after_date is appended as given.
        helper.setText(R.id.ship_time, "\u786e\u8ba4\u6536\u8d27\uff1a" + CommonUtils.transferLongToDate(item.getFinished_time()));
        helper.setText(R.id.after_date, "\u8d28\u4fdd\u671f\uff1a" + item.getAfter_date());
    }


}
