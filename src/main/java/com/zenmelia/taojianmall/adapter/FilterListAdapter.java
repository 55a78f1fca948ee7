/*
 * Drives the filter panel, with one row per FilterObj category: a title bar plus that category's
 * child ScreenObj options. Tapping the title toggles the category's nameIsChecked flag and
 * rebuilds every row. Expanded categories show their options in a TagFlowLayout, except a brand
 * category with more than 20 options, which instead shows a letter bar and a grid of the options
 * under the chosen letter. All selection lives in the ischice flags of the shared objects in
 * filter_list; clicks change those flags, getView redraws from them, and getItemSelected hands the
 * same list back.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.FilterObj;
import com.zenmelia.taojianmall.obj.ScreenObj;
import com.zenmelia.taojianmall.util.StringUtils;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.alretia.taojianmall.view.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FilterListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's FilterObj objects are read and changed in
     * place.
     */
    private ArrayList<FilterObj> filter_list;

    public FilterListAdapter(Context c, ArrayList<FilterObj> filter) {
        this.mContext = c;
        this.filter_list = filter;
    }

    @Override
    public int getCount() {
        return filter_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(ArrayList<FilterObj> datalist) {
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup root) {
        final ViewHolder holder;
        // Views for a new row are found once and kept in the ViewHolder tag, and recycled rows
        // reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_filter, null);
            holder = new ViewHolder();

            holder.convertView = convertView;

            holder.tv_itemname = (TextView) convertView
                    .findViewById(R.id.tv_itemname);
            holder.rl_all = (RelativeLayout) convertView
                    .findViewById(R.id.rl_all);

            holder.tfl_pl = (TagFlowLayout) convertView
                    .findViewById(R.id.tfl_pl);


            holder.iv_arrow = (ImageView) convertView
                    .findViewById(R.id.iv_arrow);
            holder.gl_letter = (FlowLayout) convertView
                    .findViewById(R.id.gl_letter);
            holder.gridview2 = (MyGridView) convertView
                    .findViewById(R.id.gridview2);
            holder.ll_letter = convertView
                    .findViewById(R.id.ll_letter);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_itemname.setText(filter_list.get(position).getName());

        final ArrayList<ScreenObj> list = filter_list.get(position).getChild();

        // A new TagAdapter is made on each getView call. Each tag is a TextView inflated against
        // tfl_pl for its layout params but returned unattached.
        TagAdapter<ScreenObj> myTagAdapter = new TagAdapter<ScreenObj>(list) {

            @Override
            public View getView(com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout parent, int position, ScreenObj fint) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(
                        R.layout.item_flaglayout_goods_comment, holder.tfl_pl, false);
                tv.setText(fint.getName());
                return tv;


            }
        };
        //设置默认选项
        ArrayList<ScreenObj> childs =filter_list.get(position).getChild();
        // Marks as preselected every child whose ischice flag is set, so a rebuilt tag flow shows
        // the earlier choice.
        for(int i=0;i<childs.size();i++){
            if(childs.get(i).isIschice()){
                myTagAdapter.setSelectedList(i);
            }
        }


        // A row switches to the letter view only when its name equals the brand label and it has
        // more than 20 children. For example, 25 brands use letters, while 20 brands use the plain
        // tag flow.
        if (filter_list.get(position).getName().equals("品牌") && filter_list.get(position).getChild() != null
                && filter_list.get(position).getChild().size() > 20) {//品牌需要特殊处理
            //品牌收缩
            if (!filter_list.get(position).isNameIsChecked()) {//品牌收缩

                // A collapsed brand category shows neither the tags nor the letter view.
                holder.tfl_pl.setVisibility(View.GONE);
                holder.ll_letter.setVisibility(View.GONE);

            } else {
                holder.tfl_pl.setVisibility(View.GONE);
                holder.ll_letter.setVisibility(View.VISIBLE);
                // letterHandle has to run first, because showLetterView returns without drawing
                // when the grouping that letterHandle builds is absent.
                letterHandle(position, holder);
                showLetterView(position, holder);

            }


        } else {
            holder.tfl_pl.setVisibility(View.VISIBLE);
            holder.ll_letter.setVisibility(View.GONE);

            // The tag adapter and its click listener are attached only in this branch; in the
            // letter branch the tag flow stays hidden and is not rebound.
            holder.tfl_pl.setAdapter(myTagAdapter);
            holder.tfl_pl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position2, com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout parent) {
                    ArrayList<ScreenObj> childs =filter_list.get(position).getChild();
                    // Single choice: the tapped index is set and every other child is cleared. The
                    // flags are updated without rebuilding the rows.
                    for(int i=0;i<childs.size();i++){
                        if(i==position2){
                            filter_list.get(position).getChild().get(i).setIschice(true);
                        }else
                        {
                            filter_list.get(position).getChild().get(i).setIschice(false);
                        }
                    }

                    return false;
                }
            });
        }


        // Runs after the branch above and overrides tfl_pl visibility. When expanded, tags show
        // unless the letter view does; when collapsed, tags are hidden even though the non-brand
        // branch made them visible.
        if (filter_list.get(position).isNameIsChecked()) {

            holder.iv_arrow
                    .setBackgroundResource(R.drawable.icon_up_xhdpi);
            holder.tfl_pl
                    .setVisibility(holder.ll_letter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {

            holder.iv_arrow
                    .setBackgroundResource(R.drawable.icon_grey);
            holder.tfl_pl
                    .setVisibility(View.GONE);
        }

        // position is captured per bind. A tap flips that category's expanded flag and rebuilds
        // all rows, which reruns the visibility logic above.
        holder.rl_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                filter_list.get(position).setNameIsChecked(
                        !filter_list.get(position).isNameIsChecked());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    // 按首字母对子项分组，结果缓存在 FilterObj 中
    private void letterHandle(int position, ViewHolder holder) {
        // The grouping is built once per FilterObj and cached there. Later binds reuse it, so
        // children changed after the first build are not regrouped.
        if (filter_list.get(position).getHashMap() != null && filter_list.get(position).getLetterList() != null) {
            return;
        }

        HashMap<String, ArrayList<ScreenObj>> letterHashMap = new HashMap<String, ArrayList<ScreenObj>>();
        ArrayList<String> letterList = new ArrayList<String>();

        // Groups children by initial, using a fixed fallback label for an empty or null initial,
        // and letterList records each key once, on first sight. For example, initials B, A, B and
        // empty give B with two entries, A with one and the fallback with one.
        for(ScreenObj sf:filter_list.get(position).getChild() ){
            String letter = sf.getInitial();

            if(TextUtils.isEmpty(letter)){
                letter = "其他";
            }
            ArrayList<ScreenObj> dataList = letterHashMap.get(letter);
            if (dataList == null) {
                dataList = new ArrayList<ScreenObj>();
                dataList.add(sf);
                letterHashMap.put(letter, dataList);
                letterList.add(letter);
            } else {
                dataList.add(sf);
            }
        }
        filter_list.get(position).setHashMap(letterHashMap);
        // Uses natural String order. The fallback label's characters have code points above every
        // ASCII letter, so the example ends as A, B, fallback.
        Collections.sort(letterList);
        filter_list.get(position).setLetterList(letterList);
    }

    // 显示首字母栏及当前选中字母下的子项
    private void showLetterView(final int position, final ViewHolder holder) {
        final FilterObj filterObj = filter_list.get(position);

        if (filterObj.getHashMap() == null || filterObj.getLetterList() == null) {
            return;
        }

        // Picking a letter clears every selection in the category, records the letter and
        // rebuilds, so a choice made under one letter is dropped once a letter is tapped.
        View.OnClickListener letterOclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String letter = (String) v.getTag();
                if (!StringUtils.isEmpty(letter)) {
                    for (ScreenObj sf :filterObj.getChild()) {//清空选中
                        sf.setIschice(false);
                    }
                    filterObj.setCheckLetter(letter);
                    notifyDataSetChanged();
                }
            }
        };
        // The holder may come from another row, so old letter buttons are removed before this
        // category's are added.
        holder.gl_letter.removeAllViews();

        for (String letter : filterObj.getLetterList()) {
            View view = View.inflate(mContext, R.layout.aaypf_listitem_filter, null);
            TextView textView = (TextView) view.findViewById(R.id.iv_show);

            Log.e("ffffff", "showLetterView: ________________________" + letter);

            textView.setText(letter);
            textView.setTag(letter);
            textView.setOnClickListener(letterOclick);

            // Only the checked letter gets the highlight. The rest keep the layout's own
            // background, which starts fresh because each button is newly inflated.
            if (letter.equals(filterObj.getCheckLetter())) {
                textView.setBackgroundResource(R.drawable.btn_red);
            }
            FlowLayout.LayoutParams flowLayoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(flowLayoutParams);
            holder.gl_letter.addView(view);
        }


        // A new grid adapter is made per bind and loaded with isChildren true, so the letter's
        // whole group is shown. If the checked letter has no group, the lookup gives null and
        // FilterItemAdapter returns early, leaving the grid empty.
        final FilterItemAdapter adapter2 = new FilterItemAdapter(mContext);

        holder.gridview2.setAdapter(adapter2);
        ArrayList<ScreenObj> list = filterObj.getHashMap().get(filterObj.getCheckLetter());
        adapter2.notifyDataSetChanged(true, list);

        final ArrayList<ScreenObj> finalList = list;
        // Grid positions index the letter's group, so the tapped entry is matched by id against
        // the full child list. The match is toggled, so a second tap unselects it, all others are
        // cleared, and a null id does nothing.
        holder.gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String childId = finalList.get(position).getId();
                if (childId == null) {
                    return;
                }
                for (ScreenObj sf : filterObj.getChild()) {
                    if (childId.equals(sf.getId())) {
                        sf.setIschice(!sf.isIschice());
                    } else {
                        sf.setIschice(false);
                    }
                    notifyDataSetChanged();
                }


            }
        });
    }

    private static class ViewHolder {
        private View convertView;
        TextView tv_itemname;
        private View ll_letter;
        FlowLayout gl_letter;
        MyGridView gridview2;
        TagFlowLayout tfl_pl;

        ImageView iv_arrow;
        RelativeLayout rl_all;

    }

    /**
     * Returns the very list the adapter edits, so the caller reads the chosen options from the
     * ischice flags.
     */
    public ArrayList<FilterObj> getItemSelected() {
        return filter_list;
    }

}
