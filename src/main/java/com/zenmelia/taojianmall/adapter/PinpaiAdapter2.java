package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CarStyleIndex;

import java.util.ArrayList;

/**
 * Brand grid of the car type screen. setSelect stores the index and copies that brand's id and
 * name into word and name; the selected cell is highlighted.
 */
public class PinpaiAdapter2 extends BaseListAdapter<CarStyleIndex> {

    private String word;
    private String name;
    private int Index = -1;

    public PinpaiAdapter2(Context c, ArrayList<CarStyleIndex> list) {
        super(c, list, -1);
    }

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

    /**
     * Stores the index and, when the index is within the list, copies that entry's brand_id and
     * brand_name into word and name.
     */
    public void setSelect(int id) {
        Index = id;
        if (mList != null && id >= 0 && id < mList.size()) {
            setWord(mList.get(id).getBrand_id());
            setName(mList.get(id).getBrand_name());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_gridletter, null);
        TextView itenName = (TextView) view.findViewById(R.id.itemName);
        if (Index == position) {
            itenName.setBackgroundResource(R.drawable.bg_color);
            itenName.setTextColor(Color.parseColor("#FFFFFF"));
        }
        itenName.setText(mList.get(position).getBrand_name());
        return view;
    }
}
