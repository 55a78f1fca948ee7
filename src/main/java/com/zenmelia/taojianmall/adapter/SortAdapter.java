/*
 * Shows each city as a vertical LinearLayout holding a letter header and a title. getView shows
 * the header only when the row is the first one whose letter matches its own section, which it
 * finds with getSectionForPosition and getPositionForSection, so the list must already be ordered
 * by letter for each group to get a single header. Sections are character codes, not indexes into
 * getSections, which returns null.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.SortModel;

import java.util.List;

/**
 * City list sorted by pinyin letter: the first city of each letter shows the letter above it.
 * A tap on a city goes to the OnCustomListener with its position.
 */
public class SortAdapter extends BaseListAdapter<SortModel> implements SectionIndexer {

    public SortAdapter(Context context, List<SortModel> list) {
        super(context, list, -1);
    }

    /** Shows another (e.g. filtered) list. */
    public void updateListView(List<SortModel> list) {
        // Replaces the list reference, not its contents, so later changes to the old list are no
        // longer shown.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        TextView tvLetter;
        TextView tvTitle;
        // A recycled row is reused only if it is a LinearLayout; its children are taken by index,
        // 0 the letter and 1 the title, in the order they are added below.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
            tvLetter = (TextView) row.getChildAt(0);
            tvTitle = (TextView) row.getChildAt(1);
        } else {
            float d = mContext.getResources().getDisplayMetrics().density;
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            tvLetter = new TextView(mContext);
            tvLetter.setBackgroundColor(Color.parseColor("#eeeeee"));
            tvLetter.setTextColor(Color.parseColor("#666666"));
            tvLetter.setPadding((int) (12 * d), (int) (4 * d), 0, (int) (4 * d));
            tvTitle = new TextView(mContext);
            tvTitle.setTextColor(Color.parseColor("#1c1c1c"));
            tvTitle.setPadding((int) (12 * d), (int) (12 * d), 0, (int) (12 * d));
            row.addView(tvLetter);
            row.addView(tvTitle);
        }
        SortModel model = mList.get(position);
        int section = getSectionForPosition(position);
        // Example: with letters A, A, B, row 1 has section 'A', whose first position is 0, so its
        // header is hidden; row 2 is the first 'B' and shows it. Each check scans from the top of
        // the list.
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(model.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(model.getName());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return row;
    }

    /** The first character of the item's sort letter, in upper case. */
    @Override
    public int getSectionForPosition(int position) {
        String letters = mList.get(position).getSortLetters();
        // A null or empty letter maps to '#'; getPositionForSection skips such items, so their
        // header never shows.
        return letters == null || letters.length() == 0 ? '#' : letters.toUpperCase().charAt(0);
    }

    /** Position of the first item whose sort letter starts with section, -1 when there is none. */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).getSortLetters();
            if (sortStr != null && sortStr.length() > 0 && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
