/*
 * Renders each HotDataObj as a list row with a fixed folder icon, title, file format, size and
 * remark, reusing recycled rows through a ViewHolder stored in the view tag. Taps on the row's
 * content area go to the listener held by BaseListAdapter with the row position, so the screen
 * that owns the adapter decides what a tap does.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.HotDataObj;

import java.util.ArrayList;

public class HotDataAdapter extends BaseListAdapter<HotDataObj> {
    public HotDataAdapter(Context context, ArrayList<HotDataObj> mList) {
        super(context, mList, -1);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row is inflated and its child views are looked up once; the holder is kept as
        // the tag so a recycled convertView skips the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_hot_data, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.content = convertView.findViewById(R.id.content);
            holder.tv_data_name = (TextView) convertView.findViewById(R.id.tv_data_name);//标题
            holder.tv_data_type = (TextView) convertView.findViewById(R.id.tv_data_type);//格式
            holder.tv_data_size = (TextView) convertView.findViewById(R.id.tv_data_size);//文件大小
            holder.bt_see_data = (TextView) convertView.findViewById(R.id.bt_see_data);//查看资料
            holder.tv_beizhu = (TextView) convertView.findViewById(R.id.tv_beizhu);//备注
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv_image.setImageResource(R.drawable.floder);
        holder.tv_data_name.setText(mList.get(position).getTitle());
        holder.tv_data_type.setText("格式：" + mList.get(position).getFile_type());
        holder.tv_data_size.setText("文件大小：" + mList.get(position).getSum());
        // A null or empty remark falls back to a fixed placeholder after the same label, so the
        // line is never blank.
        holder.tv_beizhu.setText("说明：" + (mList.get(position).getRemark() != null && !TextUtils.isEmpty(mList.get(position).getRemark()) ? mList.get(position).getRemark() : "暂无"));

        // A new listener is set on every bind so a recycled row reports its current position, not
        // the one it was created for.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCustomerListener(view, position);
                }
            }
        });


        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_image;
        public View content;
        public TextView tv_data_name, tv_data_type, tv_data_size, tv_beizhu;
        public TextView bt_see_data;

    }
}
