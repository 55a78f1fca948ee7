package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.XVersionObj;

import java.util.ArrayList;

/**
 * Version list of the car type screen. setSelect stores the index and copies that version's
 * size_id and text into versionid and versioname; the selected row is shown in red.
 */
public class ChooseVersionAdapter extends BaseListAdapter<XVersionObj> {

    private String versionid;
    private String versioname;
    private int Index = -1;

    public ChooseVersionAdapter(Context c, ArrayList<XVersionObj> list) {
        super(c, list, -1);
    }

    public String getVersionid() {
        return versionid;
    }

    public void setVersionid(String versionid) {
        this.versionid = versionid;
    }

    public String getVersioname() {
        return versioname;
    }

    public void setVersioname(String versioname) {
        this.versioname = versioname;
    }

    /**
     * Stores the index and, when the list has entries, copies that entry's size_id and version
     * into versionid and versioname.
     */
    public void setSelect(int id) {
        Index = id;
        if (mList != null && mList.size() > id && id >= 0) {
            setVersionid(mList.get(id).getSize_id());
            setVersioname(mList.get(id).getVersion());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvVersion = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tvVersion.setPadding(pad, pad, pad, pad);
        tvVersion.setText(mList.get(position).getVersion());
        tvVersion.setTextColor(Index == position ? Color.parseColor("#e53a2b") : Color.parseColor("#333333"));
        return tvVersion;
    }
}
