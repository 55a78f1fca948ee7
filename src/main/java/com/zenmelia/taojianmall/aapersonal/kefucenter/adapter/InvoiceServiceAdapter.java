/*
 * Fills each invoice row with the order id, the order's add time formatted as date and time, and
 * the image, name and quantity of the order's first goods entry.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.InvoiceIndexObj;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InvoiceServiceAdapter extends BaseQuickAdapter<InvoiceIndexObj,BaseViewHolder> {


    public InvoiceServiceAdapter(List<InvoiceIndexObj> data) {
        super(R.layout.item_invoice_service,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceIndexObj item) {
        helper.setText(R.id.tv_order_no,item.getOrder_id());
        //时间处理
        String add_time=item.getAdd_time();
        // add_time must be a numeric string of epoch milliseconds, or parseLong throws
        // NumberFormatException. The format uses the device's default time zone, so 0 becomes
        // 1970-01-01 00:00:00 only on a UTC device.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(Long.parseLong(add_time));
        String toTime = sdf.format(date);
        helper.setText(R.id.tv_time,toTime);
        // Only the first goods entry is shown, so each item needs at least one goods entry. The
        // quantity is shown with an "X" prefix, as in "X2".
        GlideUtil.showRect(item.getGoods().get(0).getGoods_image(),(ImageView) helper.getView(R.id.iv_goods_pic));
        helper.setText(R.id.tv_goods_name,item.getGoods().get(0).getGoods_name());
        helper.setText(R.id.tv_goods_no,"X"+item.getGoods().get(0).getQuantity());

    }
}
