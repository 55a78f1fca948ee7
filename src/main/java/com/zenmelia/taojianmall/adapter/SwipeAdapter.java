/*
 * Shows saved MyCollectObj goods in rows that pair the item layout with a delete view inside a
 * SwipeItemLayout, relying on BaseListAdapter for the inflater, mList, displayImage and listener.
 * The delete view and tv_zxs both send taps to the same listener with the row position, so the
 * listener must tell them apart by the clicked view. Each bind sets the image, the name, a
 * validity label from if_show, and either one price or a current price next to a struck-through
 * original price.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MyCollectObj;
import com.zenmelia.taojianmall.widget.SwipeItemLayout;

import java.util.ArrayList;

public class SwipeAdapter extends BaseListAdapter<MyCollectObj> {

    public SwipeAdapter(Context context, ArrayList<MyCollectObj> dataList) {
        super(context, dataList, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View layout = null;
        if (convertView == null) {
            holder = new ViewHolder();
            View contentView = mInflater.inflate(R.layout.item_collect, null);
            View rightView = mInflater.inflate(R.layout.left_delete, null);
            holder.delbtn = (TextView) rightView.findViewById(R.id.tv_delete);
            holder.iv_product = (ImageView) contentView.findViewById(R.id.iv_product);
            holder.tv_info = (TextView) contentView.findViewById(R.id.tv_info);
            holder.tv_lostefficacy = (TextView) contentView.findViewById(R.id.tv_lostefficacy);    //是否失效
            holder.tv_jg = (TextView) contentView.findViewById(R.id.tv_jg);
            holder.tv_zxs = (TextView) contentView.findViewById(R.id.tv_zxs);
            holder.tv_discount = (TextView) contentView.findViewById(R.id.tv_discount);

            // The swipe container is the row's root, so the holder is tagged on it, and a recycled
            // convertView is taken to be such a container.
            layout = new SwipeItemLayout(contentView, rightView, null, null);
            layout.setTag(holder);
        } else {
            layout = convertView;
            holder = (ViewHolder) layout.getTag();
        }

        // Click handlers are attached on each bind so the captured position follows the item the
        // recycled row now shows.
        holder.tv_zxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v,position);
                }
            }
        });

        holder.delbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v,position);
                }
            }
        });
        //显示商品图片
        displayImage(holder.iv_product, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + mList.get(position).getDefault_image());
        //显示商品描述
        holder.tv_info.setText(mList.get(position).getGoods_name());
        //是否失效
        if (mList.get(position).getIf_show().equals("2")) {
            // An if_show of "2" shows the label with the text 失效, while "1" hides it with
            // INVISIBLE, so the row keeps the label's space and its layout does not shift.
            holder.tv_lostefficacy.setVisibility(View.VISIBLE);
            holder.tv_lostefficacy.setText("失效");
        } else if (mList.get(position).getIf_show().equals("1")) {
            holder.tv_lostefficacy.setVisibility(View.INVISIBLE);
        }

        //现价、原价
        if ("0.00".equals(mList.get(position).getDiscount())) {
            // With a "0.00" discount only the price is shown, and the second text is cleared
            // because a recycled row may still hold an old struck-through price. Comparing through
            // the "0.00" literal means a null discount does not throw and goes to the else branch.
            holder.tv_jg.setText("￥" + mList.get(position).getPrice());
            holder.tv_discount.setText("");
        } else {
            holder.tv_jg.setText("￥" + mList.get(position).getDiscount());
            holder.tv_discount.setText("￥" + mList.get(position).getPrice());
            // setFlags replaces every paint flag with strike-through plus anti-alias, so the old
            // price is drawn crossed out.
            holder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
            holder.tv_jg.getPaint().setAntiAlias(true);// 抗锯齿
        }

        return layout;
    }

    private class ViewHolder {
        public TextView delbtn, tv_info, tv_zxs, tv_jg, tv_discount, tv_lostefficacy;
        public ImageView iv_product;
    }
}
