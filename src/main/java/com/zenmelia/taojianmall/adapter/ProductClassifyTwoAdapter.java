/*
 * Backs an ExpandableListView from two parallel lists that setList sets together: group i is
 * list.get(i) and its children are listChild.get(i). Every row is a single TextView made or reused
 * by row(). Groups are indented 36 dp and children 50 dp, so children sit further right. A child's
 * checked state is read from its object on each bind, so a changed isCheck shows only after a
 * refresh.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.CommdityTwoClassifyInfoObj;
import com.zenmelia.taojianmall.obj.CommodityTwoClassifyObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level categories (groups) with their third-level categories (children) when posting
 * goods. The checked child is shown in red with a tick.
 */
public class ProductClassifyTwoAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private List<CommdityTwoClassifyInfoObj> list = new ArrayList<>();
    private List<List<CommodityTwoClassifyObj>> listChild = new ArrayList<>();

    public ProductClassifyTwoAdapter(Context context) {
        this.context = context;
    }

    /** groups and, at the same index, each group's children; the lists are kept, not copied. */
    public void setList(List<CommdityTwoClassifyInfoObj> list, List<List<CommodityTwoClassifyObj>> listChild) {
        this.list = list;
        this.listChild = listChild;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list, or a listChild shorter than the groups, counts as zero children, so
        // such a group still shows with nothing under it.
        if (listChild == null || groupPosition >= listChild.size() || listChild.get(groupPosition) == null) {
            return 0;
        }
        return listChild.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so they carry no identity across data
        // changes; child ids repeat in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView only when it is a TextView; left padding is leftDp, top and bottom 12 dp,
     * right 14 dp, all scaled by density.
     */
    private TextView row(View convertView, int leftDp) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        tv.setPadding((int) (leftDp * d), (int) (12 * d), (int) (14 * d), (int) (12 * d));
        return tv;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView tv = row(convertView, 36);
        tv.setTextColor(Color.parseColor("#1c1c1c"));
        tv.setText(list.get(groupPosition).getCate_name());
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = row(convertView, 50);
        // Unlike getChildrenCount this lookup has no guard, so it relies on the list asking only
        // for indexes that the counts allowed.
        CommodityTwoClassifyObj child = listChild.get(groupPosition).get(childPosition);
        boolean checked = child.isCheck();
        tv.setTextColor(checked ? Color.parseColor("#e83b2d") : Color.parseColor("#666666"));
        tv.setText(checked ? child.getCate_name() + "  ✓" : child.getCate_name());
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
