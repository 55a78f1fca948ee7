/*
 * Lists bill entries as item_bill_list rows showing order number, goods name and a line summing up
 * quantity, price and carriage. Clicks on a row's invoice-info text or upload text are passed,
 * with the row position, to an optional OnChildClickListener registered through
 * setOnChildClickListener. The status string set through setStatus decides for every row at once
 * whether the upload text is shown; it starts as "1", which shows it.
 */
package com.zenmelia.taojianmall.adapter.credit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BillListBean;

import java.util.ArrayList;
import java.util.List;

public class BillManagerAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor keeps the caller's list by reference, so the caller's later changes appear
     * once notifyDataSetChanged is called.
     */
    private List<BillListBean> billListBeans = new ArrayList<>();
    private String status = "1";

    private OnChildClickListener onChildClickListener;


    public BillManagerAdapter(Context mContext, List<BillListBean> billListBeans) {
        this.mContext = mContext;
        this.billListBeans = billListBeans;
    }

    @Override
    public int getCount() {
        return billListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only rows bound afterwards use the new value, so visible rows change only after
     * notifyDataSetChanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        final BillListBean billListBean = billListBeans.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_list, null);
            holder = new Viewholder();
            holder.tv_order_no = (TextView) convertView.findViewById(R.id.tv_order_no);
            holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tv_other_msg = (TextView) convertView.findViewById(R.id.tv_other_msg);
            holder.tv_fapiao_msg = (TextView) convertView.findViewById(R.id.tv_fapiao_msg);
            holder.tv_uploadFaPiao = (TextView) convertView.findViewById(R.id.tv_uploadFaPiao);


            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        holder.tv_order_no.setText("订单号：" + billListBean.getOrder_sn());
        holder.tv_goods_name.setText(billListBean.getGoods_name());
        holder.tv_other_msg.setText("共 " + billListBean.getQuantity() + " 件商品 合计：" + billListBean.getSpec_price() + "元 (含运费" + billListBean.getCarriage() + "元)");
        // New listeners are set on every bind, replacing those left from the row's previous item,
        // so each click reports the position this row currently shows. With no listener registered
        // the click does nothing.
        holder.tv_fapiao_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null)
                    onChildClickListener.onClickFapiaoMsg(position);
            }
        });
        // An exact match on "1" shows the upload text. Any other value, including null, hides it
        // with GONE, so it takes no space.
        if ("1".equals(status))
            holder.tv_uploadFaPiao.setVisibility(View.VISIBLE);
        else
            holder.tv_uploadFaPiao.setVisibility(View.GONE);
        holder.tv_uploadFaPiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null)
                    onChildClickListener.onClickUpload(position);
            }
        });
        return convertView;
    }

    private static class Viewholder {
        TextView tv_order_no;
        TextView tv_goods_name;
        TextView tv_other_msg;
        TextView tv_fapiao_msg;
        TextView tv_uploadFaPiao;
    }


    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }


    /**
     * Callbacks for the two clickable texts in a row; position indexes the list given to the
     * constructor.
     */
    public interface OnChildClickListener {
        void onClickFapiaoMsg(int position);

        void onClickUpload(int position);
    }

}
