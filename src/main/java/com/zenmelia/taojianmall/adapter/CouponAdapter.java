/*
 * Backs a RecyclerView of coupons. Each row shows the reduction amount, the minimum spend, the
 * name, the validity period converted from second timestamps, and a checkbox that mirrors the
 * coupon's check flag. A click on a row toggles that flag, refreshes every row and passes the new
 * state to the registered listener. The list is supplied through setData, and the count stays 0
 * until then.
 */
package com.zenmelia.taojianmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.CouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> {
    private List<CouponBean> couponBeanList;
    private OnitemClickListener mOnitemClickListener;

    /**
     *
     * Description: 设置监听器
     *
     */

    public OnitemClickListener getmOnitemClickListener() {
        return mOnitemClickListener;
    }

    public void setmOnitemClickListener(OnitemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    /**
     * Replaces the list and redraws; a null list is allowed, since getItemCount then returns 0.
     */
    public void setData(List<CouponBean> list) {
            this.couponBeanList =list;
        notifyDataSetChanged();
    }


    /**
     * 相当于getview  ,将view保存 起来
     */

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView youhui_price;
        private TextView userequired;
        private TextView usetype;
        private TextView usetime;
        private CheckBox ifuse;

        public MyViewHolder(View itemView) {
            super(itemView);
            youhui_price = (TextView) itemView.findViewById(R.id.youhui_price);
            userequired = (TextView) itemView.findViewById(R.id.userequired);
            usetype = (TextView) itemView.findViewById(R.id.usetype);
            usetime = (TextView) itemView.findViewById(R.id.usetime);
            ifuse = (CheckBox) itemView.findViewById(R.id.ifuse);

        }
        /**
         * Writes every field on each bind, so a recycled holder never shows values from an earlier
         * coupon.
         */
        public void setDataAndUi(CouponBean couponBean) {
            youhui_price.setText("￥"+couponBean.getReduce_price());
            // Produces text such as "满100可使用" from a full_price of 100.
            userequired.setText("满"+couponBean.getFull_price()+"可使用");
            usetype.setText(couponBean.getName());
            Date date1 = new Date();
            // The timestamps are parsed as seconds and multiplied by 1000 for Date; text that is
            // not numeric throws NumberFormatException.
            date1.setTime(Long.parseLong(couponBean.getUse_start())*1000);
            Date date2 = new Date();
            date2.setTime(Long.parseLong(couponBean.getUser_end())*1000);
            //设置日期格式
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            String timestar = df.format(date1);
            String timeend = df.format(date2);
            usetime.setText(timestar+"-"+timeend);
            ifuse.setChecked(couponBean.isCheck());
        }

    }

    /**
     * 创建ViewHolder
     */

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_coupon, null);
        return new MyViewHolder(view);
    }
    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.setDataAndUi(couponBeanList.get(position));
        //如果设置了回调，则设置点击事件
        if (mOnitemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bind-time value,
                    // because the row may have moved since it was bound.
                    int position = holder.getLayoutPosition();
                    couponBeanList.get(position).setCheck(!couponBeanList.get(position).isCheck());
                    // Rebinds all rows so the checkbox reflects the toggled flag.
                    notifyDataSetChanged();
                    // The listener receives the state after the toggle.
                    mOnitemClickListener.onItemClick(holder.itemView, position,couponBeanList.get(position).isCheck());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (couponBeanList!=null) {
            return couponBeanList.size();
        }
        return 0;
    }

    /**
     * 条目点击事件 用于 回调
     */

    public interface OnitemClickListener {
        void onItemClick(View view, int position, boolean isChecked);
        void onItemLongClick(View view ,int position);
    }

}
