/*
 * Presents the letters A to Z as a grid of cells for picking an initial letter, highlighting one
 * chosen position. setSelect moves the highlight and stores that letter as the word callers read
 * through getWord, while setIndex moves only the highlight.
 */
package com.zenmelia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的首字母适配器
 */
public class GridVAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> eachIconList = new ArrayList<String>();
    /**
     * Highlighted position; -1 matches no cell.
     */
    private int Index = -1;
    private String word;


    /**
     * The index must lie from 0 to 25, since the letter is read straight from the list.
     */
    public void setSelect(int index) {
        Index = index;
        setWord(eachIconList.get(index));
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Fills the fixed 26-letter list in order, so position 0 is "A" and position 25 is "Z".
     */
    public GridVAdapter(Context context) {
        mContext = context;
        eachIconList.add("A");
        eachIconList.add("B");
        eachIconList.add("C");
        eachIconList.add("D");
        eachIconList.add("E");
        eachIconList.add("F");
        eachIconList.add("G");
        eachIconList.add("H");
        eachIconList.add("I");
        eachIconList.add("J");
        eachIconList.add("K");
        eachIconList.add("L");
        eachIconList.add("M");
        eachIconList.add("N");
        eachIconList.add("O");
        eachIconList.add("P");
        eachIconList.add("Q");
        eachIconList.add("R");
        eachIconList.add("S");
        eachIconList.add("T");
        eachIconList.add("U");
        eachIconList.add("V");
        eachIconList.add("W");
        eachIconList.add("X");
        eachIconList.add("Y");
        eachIconList.add("Z");
    }

    @Override
    public int getCount() {
        return eachIconList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity to get its inflater, so the adapter must be built with
        // an Activity.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // Each call inflates a new cell without recycling; the else branch sets black text for
        // every cell that is not selected.
        convertView = inflater.inflate(R.layout.item_gridletter2, null);
        TextView eachview = (TextView) convertView.findViewById(R.id.itemName);
        if (Index == position) {
            eachview.setBackgroundResource(R.drawable.bg_color);
            eachview.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            eachview.setTextColor(Color.parseColor("#000000"));
        }
        eachview.setText(eachIconList.get(position));
        return convertView;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
