/*
 * Shows a grid of year labels from Version2Year items and highlights one chosen cell, keeping that
 * cell's year text as the selected word that callers read back through getWord.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Version2Year;

import java.util.ArrayList;

public class GVYearAdapter2 extends BaseListAdapter<Version2Year> {

    private String word;

    public GVYearAdapter2(Context context, ArrayList<Version2Year> list) {
        super(context, list, -1);

    }

    /**
     * Position of the highlighted cell. The starting value -1 matches no position, so no cell is
     * highlighted.
     */
    private int Index = -1;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * word is only updated when index is within the list; otherwise only the highlight index
     * changes.
     */
    public void setSelect(int index) {
        Index = index;
        if (mList != null && index >= 0 && index < mList.size()) {
            setWord(mList.get(index).getYear());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh cell is inflated on every call, so a reused view never carries an old highlight
        // and no branch is needed to reset its colours.
        convertView = mInflater.inflate(R.layout.item_gridletter, null);
        TextView eachView = (TextView) convertView.findViewById(R.id.itemName);
        if (Index == position) {
            eachView.setBackgroundResource(R.drawable.bg_color);
            eachView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        eachView.setText(mList.get(position).getYear());
        return convertView;
    }


}
