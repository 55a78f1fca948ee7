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

public class GVCarTypeAdapter extends BaseListAdapter<CarStyle> {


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

    public GVCarTypeAdapter(Context c, ArrayList<CarStyle> list) {
        super(c, list, -1);
    }


    private List<String> eachIconList = new ArrayList<String>();
    private int Index = -1;

    /**
     * Records the index and copies that style's basic_id and name into word and name. With a null
     * list or an index outside it only the index changes, and word and name keep their old values.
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
        // Inflated fresh on each call, so only the selected cell needs its colors set.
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
