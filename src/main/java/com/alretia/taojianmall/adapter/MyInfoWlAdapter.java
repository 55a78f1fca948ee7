/*
 * Fills a logistics row from a MyInfoWL with its state, waybill number, ship time and first goods
 * item, whose image opens PendingPaymentActivity for the order.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.easeui.GlideApp;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.alretia.taojianmall.entity.MyInfoWL;

import java.util.List;

public class MyInfoWlAdapter<T> extends CommonAdapter<T> {

    public MyInfoWlAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        final MyInfoWL myInfoWL = (MyInfoWL) item;
        holder.setText(R.id.tv_state, myInfoWL.getState());

        // A null waybill number shows the label with nothing after it instead of the text "null".
        holder.setText(R.id.tv_yd, "运单号：" + (myInfoWL.getShip_no() == null ? "" : myInfoWL.getShip_no()));
        holder.setText(R.id.tv_time, myInfoWL.getShip_time());

        // Only the first goods element is shown. Rows with a null or empty goods list clear the
        // title, image and click binding.
        if (myInfoWL.getGoods() != null && !myInfoWL.getGoods().isEmpty()) {
            holder.setText(R.id.tv_good_title, myInfoWL.getGoods().get(0).getGoods_name());
            ImageView imageView = (ImageView) holder.getView(R.id.iv_good);

            // GlideApp loads the goods image asynchronously into the row's view, tied to the
            // adapter's context.
            GlideApp.with(mContext).load(myInfoWL.getGoods().get(0).getGoods_image()).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order screen opens only when the first goods item has a non-empty id,
                    // and only the order id is passed, as the oid extra.
                    if (!TextUtils.isEmpty(myInfoWL.getGoods().get(0).getGoods_id())) {
                        Intent intent = new Intent(mContext, PendingPaymentActivity.class);
                        intent.putExtra("oid", myInfoWL.getOrder_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            holder.setText(R.id.tv_good_title, "");
            ImageView imageView = (ImageView) holder.getView(R.id.iv_good);
            // Clearing cancels any load still pending for this reused view, so a late image from
            // an earlier row cannot appear after the reset; the drawable and listener are then
            // removed as well.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }
    }
}
