/*
 * Lists CityObj entries by province name and shows a catalog header above the first row of each
 * group, a group being the entries whose province code starts with the same letter compared in
 * upper case. SectionIndexer sections are keyed by that character's code, and getView compares a
 * row's position with the first position of its section to decide whether the header shows. Rows
 * and the inflater come from BaseListAdapter, and updateListView swaps the list and redraws.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CityObj;

import java.util.ArrayList;

public class SelectAdapter extends BaseListAdapter<CityObj> implements SectionIndexer {

    public SelectAdapter(Context context, ArrayList<CityObj> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_city, null);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The header shows only on the first row of its section, e.g. codes "ah", "BJ", "bz" at
        // rows 0 to 2: row 2 is section 'B' (66), whose first row is 1, so its header is hidden.
        // Rows sharing a letter that are not adjacent get a header only at the first.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {// 相等
            holder.catalog.setVisibility(View.VISIBLE);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        // Repeats the same test and, on a first row, also writes the row's full province code into
        // the header.
        int catlog = getSectionForPosition(position);
        if (position == getPositionForSection(catlog)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(mList.get(position).getProvince_code());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.tv_name.setText(mList.get(position).getProvince());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int arg0) {
        // A null code maps to section 0; getPositionForSection skips null codes and returns -1, so
        // such rows never show a header.
        if (mList.get(arg0).getProvince_code() == null) {
            return 0;
        }
        // The char widens to its code, e.g. "sh" gives 'S', which is 83.
        return mList.get(arg0).getProvince_code().toUpperCase().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top on each call, returning the first row whose code starts with
        // the section character.
        for (int i = 0; i < this.getCount(); i++) {
            String sortStr = mList.get(i).getProvince_code();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }

    }

    private class ViewHolder {
        public TextView catalog;// 分类首字母
        public TextView tv_name;
    }

    /**
     * 刷新列表
     *
     *
     */
    public void updateListView(ArrayList<CityObj> mList) {
        // Replaces the reference rather than copying, so the adapter reads the passed list on
        // every redraw.
        this.mList = mList;
        notifyDataSetChanged();
    }

}
