/*
 * Binds one after-sale request row. It shows the store, goods image and name, the after-sale
 * number and creation time behind fixed labels, and the quantity. It also shows two labels chosen
 * from string codes: one for afterSaleStatus and one for type.
 */
package com.zenmelia.taojianmall.aapersonal.order.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RefundServiceRightObj;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.util.List;

public class RefundServiceAdapterHas extends BaseQuickAdapter<RefundServiceRightObj, BaseViewHolder> {
    public RefundServiceAdapterHas(List<RefundServiceRightObj> data) {
        super(R.layout.item_refundservice_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundServiceRightObj item) {
        helper.setText(R.id.tv_store_name, item.getStoreName());
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_image);

        GlideUtil.showImageView(item.getGoodsImage(), iv_img);

        helper.setText(R.id.goods_name, item.getGoodsName());

        helper.setText(R.id.tv_order_sn, "\u552e\u540e\u5355\u53f7\uff1a" + item.getAfterSaleSn());

        // Status codes "0" to "4" each map to one fixed label. Any other code leaves is_exp
        // untouched, so a recycled row keeps the label of the item it showed before.
        if (item.getAfterSaleStatus().equals("0")) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u5f85\u786e\u8ba4");
        } else if (item.getAfterSaleStatus().equals("1")) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u5f85\u5bc4\u56de");
        } else if (item.getAfterSaleStatus().equals("2")) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u5f85\u5356\u5bb6\u552e\u540e\u5bc4\u56de");
        } else if (item.getAfterSaleStatus().equals("3")) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u5df2\u5b8c\u6210");
        } else if (item.getAfterSaleStatus().equals("4")) {
            helper.setText(R.id.is_exp, "\u72b6\u6001\uff1a\u5df2\u53d6\u6d88");
        }
        // The quantity gets an x prefix, so 2 shows as x2.
        helper.setText(R.id.quantity, "x" + item.getQuantity());
        // createTime is converted through CommonUtils.transferLongToDate before being appended to
        // its label.
        helper.setText(R.id.ship_time, "\u552e\u540e\u7533\u8bf7\u65f6\u95f4\uff1a" + CommonUtils.transferLongToDate(item.getCreateTime()));

        // Type codes "1" to "4" map to labels the same way. An unknown code leaves after_date as
        // it was on the recycled view.
        if (item.getType().equals("1")) {
            helper.setText(R.id.after_date, "\u552e\u540e\u7c7b\u578b\uff1a\u9000\u8d27\u9000\u6b3e");
        } else if (item.getType().equals("2")) {
            helper.setText(R.id.after_date, "\u552e\u540e\u7c7b\u578b\uff1a\u7ef4\u4fee");
        } else if (item.getType().equals("3")) {
            helper.setText(R.id.after_date, "\u552e\u540e\u7c7b\u578b\uff1a\u6362\u8d27");
        } else if (item.getType().equals("4")) {
            helper.setText(R.id.after_date, "\u552e\u540e\u7c7b\u578b\uff1a\u5176\u4ed6");
        }

    }


}
