/*
 * Lists invoice titles, one row per MyInvoiceObj showing the company name, a default-marker
 * checkbox and edit and delete actions. Clicks on the row, the checkbox, edit and delete all go to
 * the single listener from BaseListAdapter with the row position, and the callee tells them apart
 * by the view it receives. setSelect stores a chosen position in Index, which getView compares
 * against while binding.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MyInvoiceObj;

import java.util.ArrayList;

/**
 * 发票抬头管理
 */

public class InvoiceManadeAdapter extends BaseListAdapter<MyInvoiceObj> {
    public InvoiceManadeAdapter(Context context, ArrayList<MyInvoiceObj> mList) {
        super(context, mList, -1);
    }

    /**
     * Position of the selected row; -1 matches no row, so until setSelect is called this check
     * picks no row.
     */
    private int Index = -1;

    public void setSelect(int itemId) {
        this.Index = itemId;
        if (mList != null) {
            mList.size();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_fptt, null);

            holder.item_fptt = (LinearLayout) convertView.findViewById(R.id.item_fptt);
            holder.check_mr = (CheckBox) convertView.findViewById(R.id.check_mr);
            holder.tv_taitou = (TextView) convertView.findViewById(R.id.tv_taitou);
            holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are replaced on every bind so a recycled row reports its current position
        // rather than the one it was inflated for.
        holder.item_fptt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
            }
        });
        holder.check_mr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
            }
        });

        // The checkbox state is drawn with a background image, not with its checked flag.
        if (Index == position) {
            holder.check_mr.setBackgroundResource(R.drawable.icon_check);
        } else {
            holder.check_mr.setBackgroundResource(R.drawable.uncheck);
        }
        holder.tv_taitou.setText(mList.get(position).getCompany());
        // is_default must be non-null here because equals is called on it; "1" shows the checked
        // image and any other value shows the unchecked one.
        if (mList.get(position).getIs_default().equals("1")) {
            holder.check_mr.setBackgroundResource(R.drawable.icon_check);
        } else {
            holder.check_mr.setBackgroundResource(R.drawable.uncheck);
        }

        return convertView;
    }

    private class ViewHolder {
        private LinearLayout item_fptt;
        private TextView tv_taitou, tv_edit, tv_delete;
        private CheckBox check_mr;
    }
}
