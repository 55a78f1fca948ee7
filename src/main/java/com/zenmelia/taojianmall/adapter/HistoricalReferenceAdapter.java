/*
 * Lists HistoricalReferenceInfo entries as rows with a folder icon, a title and a file type,
 * recycling rows through a ViewHolder stored in the view tag. A tap on a row's content area is
 * passed, together with the row's position, to the listener inherited from BaseListAdapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.HistoricalReferenceInfo;

import java.util.ArrayList;

public class HistoricalReferenceAdapter extends BaseListAdapter<HistoricalReferenceInfo> {
    public HistoricalReferenceAdapter(Context context, ArrayList<HistoricalReferenceInfo> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_historical_reference, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.content = convertView.findViewById(R.id.content);
            holder.tv_data_name = (TextView) convertView.findViewById(R.id.tv_data_name);
            holder.tv_data_type = (TextView) convertView.findViewById(R.id.tv_data_type);
            holder.tv_data_size = (TextView) convertView.findViewById(R.id.tv_data_size);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row shows the same folder icon, whatever the file type.
        holder.iv_image.setImageResource(R.drawable.floder);
        holder.tv_data_name.setText(mList.get(position).getTitle());//标题
        holder.tv_data_type.setText(mList.get(position).getFile_type());//格式类型
        // Rebound on each call so a recycled row reports its current position; position is final
        // so the anonymous listener can capture it. Nothing happens when no listener is set.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        public ImageView iv_image;
        public View content;
        public TextView tv_data_name;
        public TextView tv_data_type;
        public TextView tv_data_size;
    }

}
