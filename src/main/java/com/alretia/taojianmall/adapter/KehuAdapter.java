/*
 * Fills one customer row from a Select_customer item, writing labelled name, shop, region,
 * address, phone and shop-type text, and wires the row's icon to open a chat with that customer.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.alretia.taojianmall.entity.Select_customer;

import java.util.List;

public class KehuAdapter<T> extends CommonAdapter<T> {

    public KehuAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        // Every item must be a Select_customer; any other type throws ClassCastException here.
        final Select_customer select_customer = (Select_customer) item;
        holder.setText(R.id.tv_kehu_name, "客户姓名：" + select_customer.getNick_name());
        holder.setText(R.id.tv_market_name, "店铺名称：" + select_customer.getShop_name());
        holder.setText(R.id.tv_market_address1, "店铺所在地：" + select_customer.getRegion_name());
        // Appending "" turns a null address into the literal text "null" rather than failing.
        holder.setText(R.id.tv_market_address2, select_customer.getDetail_address() + "");
        holder.setText(R.id.tv_market_tel, "店铺联系号码：" + select_customer.getTel());
        holder.setText(R.id.tv_market_type, "店铺性质：" + select_customer.getNature_name());

        // The listener is set on every bind so a recycled row's icon always targets the customer
        // captured in this call.
        holder.getView(R.id.iv_market_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.start(mContext, select_customer.getUser_name());
            }
        });

    }

}
