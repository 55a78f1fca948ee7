/*
 * Builds each address row in code with buildRow, giving the parts R.id ids so getView can find
 * them with findViewById and cache them in a ViewHolder tag; recycled rows skip the build. Binding
 * fills the texts and the default box from the item. It then attaches one shared click listener to
 * four views, so the listener tells the actions apart by the id of the view it receives. The
 * inherited listener field is read at tap time, not at bind time.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;

import java.util.List;

/**
 * Shipping addresses: consignee, phone, region and detailed address, and the default check box.
 * Taps on the row (item_address), the default box (check_mrdz), edit (tv_edit_address) and delete
 * (tv_delete_address) all go to the OnCustomListener with the view and the position.
 */
public class ShippingAddressListAdapter extends BaseListAdapter<ShippingAddressListObj> {

    public ShippingAddressListAdapter(Context context, List<ShippingAddressListObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = buildRow();
            holder = new ViewHolder();
            holder.item_address = convertView.findViewById(R.id.item_address);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.check_mrdz = (CheckBox) convertView.findViewById(R.id.check_mrdz);
            holder.tv_edit_address = (TextView) convertView.findViewById(R.id.tv_edit_address);
            holder.tv_delete_address = (TextView) convertView.findViewById(R.id.tv_delete_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShippingAddressListObj obj = mList.get(position);
        holder.tv_name.setText(obj.getConsignee());
        holder.tv_phone.setText(obj.getPhone_mob());
        // A null region adds nothing; otherwise the region is followed by a space, e.g. region
        // "East" and detail "No. 5" give "East No. 5", and region "East" with a null detail gives
        // "East ".
        holder.tv_address.setText((obj.getAddress() == null ? "" : obj.getAddress() + " ")
                + (obj.getDetailed_address() == null ? "" : obj.getDetailed_address()));
        // Only the exact string "1" checks the box; null or any other value unchecks it, which
        // also resets a state left by a recycled row.
        holder.check_mrdz.setChecked("1".equals(obj.getIs_default()));
        // Made anew on each bind so it captures this row's position; all four listeners are
        // replaced on every bind, so a recycled row never reports its old position.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        };
        // buildRow always creates the item_address block, so it is found here; the fallback to the
        // whole row applies only if that lookup returns null.
        View row = holder.item_address != null ? holder.item_address : convertView;
        row.setOnClickListener(click);
        holder.check_mrdz.setOnClickListener(click);
        holder.tv_edit_address.setOnClickListener(click);
        holder.tv_delete_address.setOnClickListener(click);
        return convertView;
    }

    /**
     * One address row: name and phone, the address (the block item_address), then the default
     * box, edit and delete.
     */
    private View buildRow() {
        float d = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * d);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout info = new LinearLayout(mContext);
        // With this id the info block becomes item_address, so only taps on the name, phone and
        // address area count as a row tap, not taps on the bottom bar.
        info.setId(R.id.item_address);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setPadding(pad, pad, pad, pad);
        LinearLayout top = new LinearLayout(mContext);
        // Zero width with weight 1 lets the name take all spare width, which pushes the phone to
        // the right edge.
        top.addView(text(R.id.tv_name, "#1c1c1c"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(text(R.id.tv_phone, "#1c1c1c"));
        info.addView(top);
        info.addView(text(R.id.tv_address, "#666666"));
        root.addView(info);
        LinearLayout bottom = new LinearLayout(mContext);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, 0, pad, 0);
        CheckBox check = new CheckBox(mContext);
        check.setId(R.id.check_mrdz);
        check.setText("默认地址");
        // The same weight trick pushes edit and delete to the right end of the bar.
        bottom.addView(check, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView edit = text(R.id.tv_edit_address, "#666666");
        edit.setText("编辑");
        edit.setPadding(pad, pad, pad, pad);
        bottom.addView(edit);
        TextView delete = text(R.id.tv_delete_address, "#666666");
        delete.setText("删除");
        // No right padding here, because the bottom bar already pads its right side by the same
        // amount.
        delete.setPadding(pad, pad, 0, pad);
        bottom.addView(delete);
        root.addView(bottom);
        return root;
    }

    private TextView text(int id, String color) {
        TextView tv = new TextView(mContext);
        tv.setId(id);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private static class ViewHolder {
        View item_address;
        TextView tv_name, tv_phone, tv_address, tv_edit_address, tv_delete_address;
        CheckBox check_mrdz;
    }
}
