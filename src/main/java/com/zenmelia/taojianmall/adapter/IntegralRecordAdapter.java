/*
 * Lists point records, one row per IntegralObj showing its memo, time and signed point change,
 * colored by direction, with views cached in a ViewHolder tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.IntegralObj;

import java.util.ArrayList;

public class IntegralRecordAdapter extends BaseListAdapter<IntegralObj> {

    public IntegralRecordAdapter(Context context, ArrayList<IntegralObj> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_accountrecord, null);
            holder.tv_redpacket = (TextView) convertView.findViewById(R.id.tv_redpacket);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_moneychange = (TextView) convertView.findViewById(R.id.tv_moneychange);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem is typed as Object here, so it is cast back to the list's element type.
        IntegralObj accountRecordObj = (IntegralObj) getItem(position);
        holder.tv_redpacket.setText(accountRecordObj.getMemo());
        holder.tv_time.setText(accountRecordObj.getAdd_time());
        // Type "2" is shown as a deduction with a minus sign and one color, and any other type,
        // null included, as a gain with a plus sign and the other color. For example, integral 50
        // with type "2" reads "-50" followed by the points suffix. Calling equals on the constant
        // avoids a NullPointerException when the type is null.
        if ("2".equals(accountRecordObj.getType())) {
            holder.tv_moneychange.setText("-" + accountRecordObj.getIntegral() + "积分");
            holder.tv_moneychange.setTextColor(Color.parseColor("#ED3C2D"));
        } else {
            holder.tv_moneychange.setText("+" + accountRecordObj.getIntegral() + "积分");
            holder.tv_moneychange.setTextColor(Color.parseColor("#2e8d2a"));
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_redpacket, tv_time, tv_moneychange;
    }
}
