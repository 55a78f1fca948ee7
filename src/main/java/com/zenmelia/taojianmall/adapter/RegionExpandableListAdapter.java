/*
 * Presents a two-level checklist of regions and their provinces in an ExpandableListView, with a
 * check icon on every group and child row. Both row types read the checked flags stored on the
 * RegionObj and ProvinceObj objects and flip them when their indicator is tapped. Checking a
 * region pushes its state down to each of its provinces, while toggling a province recomputes the
 * region flag from all its siblings. After each change notifyDataSetChanged redraws the whole
 * list, so the redrawn icons come from the model flags and not from the tapped view.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ProvinceObj;
import com.zenmelia.taojianmall.obj.RegionObj;

import java.util.List;

public class RegionExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Regions shown as groups, with each region's province list supplying its children. The
     * adapter keeps this reference and sets checked flags on the objects inside it, so the caller
     * sees the selections through the same list.
     */
    private List<RegionObj> mRegionList;
    private Context mContext;

    public RegionExpandableListAdapter(Context context, List<RegionObj> list) {
        mContext = context;
        mRegionList = list;
    }

    @Override
    public int getGroupCount() {
        return mRegionList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Read live from the model, so a region with an empty province list expands to no child
        // rows.
        return mRegionList.get(groupPosition).getProvinces().size();
    }

    @Override
    public RegionObj getGroup(int groupPosition) {
        return mRegionList.get(groupPosition);
    }

    @Override
    public ProvinceObj getChild(int groupPosition, int childPosition) {
        return mRegionList.get(groupPosition).getProvinces().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not rely on
        // them to track rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children of different regions share the same ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder rides on the view's tag so a recycled group row keeps it; the three views are
        // still looked up again on every bind.
        ListItemparent listParent;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.expandablelistview_groups, null);
            listParent = new ListItemparent();
            convertView.setTag(listParent);
        } else {
            listParent = (ListItemparent) convertView.getTag();
        }
        listParent.img_indicator = (ImageView) convertView.findViewById(R.id.img_indicator);
        listParent.txt_head = (TextView) convertView.findViewById(R.id.txt_head);
        listParent.img_go = (ImageView) convertView.findViewById(R.id.img_go);
        // Held as a final local so the click listener below acts on this region even though the
        // row view may later be reused.
        final RegionObj divisionObj = mRegionList.get(groupPosition);
        if (divisionObj.isShowAll()) {
            listParent.img_go.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_more));
        } else {
            listParent.img_go.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_more));
        }
        listParent.txt_head.setText(divisionObj.getArea());
        // The icon is set on every bind because a recycled row would otherwise keep the previous
        // region's check state.
        if (divisionObj.isChecked()) {
            listParent.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_sel));
        } else {
            listParent.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_nor));
        }
        // A new listener is attached on each bind, so a recycled row toggles the region it
        // currently shows.
        listParent.img_indicator.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: an unchecked region with three provinces becomes checked here, and the
                // loop below then marks all three provinces checked; tapping again clears all
                // four.
                divisionObj.setChecked(!divisionObj.isChecked());
                if (divisionObj.isChecked()) {
                    listParent.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_sel));
                } else {
                    listParent.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_nor));
                }
                for (ProvinceObj provinceObj : divisionObj.getProvinces()) {
                    provinceObj.setChecked(divisionObj.isChecked());
                }
                // Redraws the child rows too, so their icons follow the cascaded province flags.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListItemchild listItemChild;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.expandablelistview_child, null);
            listItemChild = new ListItemchild();
            convertView.setTag(listItemChild);
        } else {
            listItemChild = (ListItemchild) convertView.getTag();
        }
        listItemChild.img_indicator = (ImageView) convertView.findViewById(R.id.img_indicator);
        listItemChild.txt_content = (TextView) convertView.findViewById(R.id.txt_content);
        listItemChild.img_go = (ImageView) convertView.findViewById(R.id.img_go);

        // The parent region and its province list are captured for the listener, which must
        // recompute the region flag after a province changes.
        final RegionObj divisionObj = mRegionList.get(groupPosition);
        final List<ProvinceObj> provinceObjs = divisionObj.getProvinces();
        final ProvinceObj provinceObj = provinceObjs.get(childPosition);
        listItemChild.txt_content.setText(provinceObj.getName());
        if (provinceObj.isChecked()) {
            listItemChild.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_sel));
        } else {
            listItemChild.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_nor));
        }
        listItemChild.img_indicator.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips only this province; the region flag is derived afterwards from all
                // provinces of the region.
                provinceObj.setChecked(!provinceObj.isChecked());
                if (provinceObj.isChecked()) {
                    listItemChild.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_sel));
                } else {
                    listItemChild.img_indicator.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_nor));
                    divisionObj.setChecked(false);
                }
                // 判断子选项是否全部被选中，如果是，设置父选项为选中状态
                divisionObj.setChecked(true);
                // Example: a region with three provinces, two already checked; checking the third
                // leaves the region true, while unchecking any province finds it here and sets the
                // region false.
                for (ProvinceObj provinceObj1 : provinceObjs) {
                    if (!provinceObj1.isChecked()) {
                        divisionObj.setChecked(false);
                        break;
                    }
                }
                // Redraws the group row so its icon matches the recomputed region flag.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable, so checking them goes through the indicator's
        // own click listener.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports the adapter as non-empty even when the region list has no entries.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Holder for a group row's views, kept in the row's tag.
     */
    static class ListItemparent {
        public ImageView img_indicator;
        public TextView txt_head;
        public ImageView img_go;
    }

    static class ListItemchild {
        ImageView img_indicator;
        TextView txt_content;
        ImageView img_go;
    }
}
