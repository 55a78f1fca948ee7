/*
 * Shows a list of catalog files, one row each with the same PDF icon, the file name and a "大小:"
 * size label. Rows are recycled through a ViewHolder kept in the view's tag. Tapping a row reports
 * its position to the OnCustomListener registered through setOnCustomListener.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CatalogFile;

import java.util.ArrayList;

public class DataCatalogAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Used as the backing data by direct reference; getCount reads its size, so it must not be
     * null.
     */
    public ArrayList<CatalogFile> catalogFile;
    protected OnCustomListener listener;

    public DataCatalogAdapter(Context context, ArrayList<CatalogFile> list) {
        this.mContext=context;
        this.catalogFile = list;
    }
    @Override
    public int getCount() {
        return catalogFile.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_data_catalog, null);
            holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_catalog_content = (TextView) convertView.findViewById(R.id.tv_catalog_content);
            holder.tv_file_size = (TextView) convertView.findViewById(R.id.tv_file_size);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView
                    .getTag();
        }
        // Every row gets the PDF icon, whatever the file.
        holder.iv_image.setBackgroundResource(R.drawable.icon_pdf);
        holder.tv_catalog_content.setText(catalogFile.get(position).getFile_name());
        // The size value is shown as returned, with no unit conversion.
        holder.tv_file_size.setText("大小:"+catalogFile.get(position).getSize());
        // A new click handler is created on each bind and captures this row's position; the
        // listener is checked only when the click happens, so it may be registered after the rows
        // are drawn.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return convertView;
    }
    public void setOnCustomListener(OnCustomListener out) {
        this.listener = out;
    }
    /**
     * Holds the row's child views so they are looked up once per inflated view.
     */
    public final class ViewHolder {
        public RelativeLayout rl_item;
        public ImageView iv_image;
        public TextView tv_catalog_content;
        public TextView tv_file_size;
    }
}
