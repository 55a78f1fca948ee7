/*
 * Grid adapter over a list of CarStyle entries, built on BaseListAdapter's mList and mInflater. It
 * shows each style's name and highlights the cell at the stored index. It also keeps the selected
 * style's basic_id and name in word and name for the caller to read.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CarStyle;

import java.util.ArrayList;
import java.util.List;

public class GVCarTypeAdapter2 extends BaseListAdapter<CarStyle> {


    /**
     * Both stay null until setSelect receives an index inside the list.
     */
    private String word;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public GVCarTypeAdapter2(Context c, ArrayList<CarStyle> list) {
        super(c, list, -1);
    }


    private List<String> eachIconList = new ArrayList<String>();
    /**
     * -1 means no cell is highlighted.
     */
    private int Index = -1;

    /**
     * Stores the index and, when the index is within the list, copies that entry's basic_id and name
     * into word and name.
     */
    public void setSelect(int id) {
        Index = id;
        if (mList != null && id >= 0 && id < mList.size()) {
            setWord(mList.get(id).getBasic_id());
            setName(mList.get(id).getName());
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("run", "---------------------------");
        View view = mInflater.inflate(R.layout.item_gridletter,
                null);
        TextView itenName = (TextView) view.findViewById(R.id.itemName);

        if (Index == position) {
            itenName.setBackgroundResource(R.drawable.bg_color);
            itenName.setTextColor(Color.parseColor("#FFFFFF"));

        }
        itenName.setText(mList.get(position).getName());
        return view;
    }

}
