/*
 * Shows the second-level categories of one first-level category, chosen by selectIndex. Each row
 * holds a title and a nested grid of its third-level categories. Every bind gives the grid a new
 * CommodityTwoChildAdapter over that row's third-level list, plus a click listener that opens the
 * goods selection list with the tapped category's cate_id.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.obj.CommdityTwoClassifyInfoObj;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;
import com.zenmelia.taojianmall.obj.CommodityTwoClassifyObj;
import com.zenmelia.taojianmall.widget.MyGridView;

import java.util.ArrayList;

public class CommodityTwoClassifyAdapter extends BaseAdapter {
    private ArrayList<CommodityFirstClassifyObj> commodityFirstClassifyList;
    private final Context context;
    /**
     * Index into commodityFirstClassifyList; it must stay inside that list, because getCount and
     * getView index with it directly.
     */
    private int selectIndex;

    public CommodityTwoClassifyAdapter(ArrayList<CommodityFirstClassifyObj> commodityFirstClassifyList,
                                       Context context, int selectIndex) {
        this.commodityFirstClassifyList = commodityFirstClassifyList;
        this.context = context;
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        // The row count is the number of second-level categories under the selected first-level
        // entry.
        return commodityFirstClassifyList.get(selectIndex).getSecond_category().size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if(convertView==null){
            convertView=View.inflate(context, R.layout.item_commodity_two_child,null);
            holder=new ViewHolder();
            holder.tv_centent= (TextView) convertView.findViewById(R.id.tv_centent);
            holder.my_gridview= (MyGridView) convertView.findViewById(R.id.my_gridview);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_centent.setText(commodityFirstClassifyList.get(selectIndex).getSecond_category().get(position).getCate_name());
        // A new child adapter is built on each bind because a recycled row may now show a
        // different second-level category.
        CommodityTwoChildAdapter commodityTwoChildAdapter=new CommodityTwoChildAdapter(commodityFirstClassifyList.get(selectIndex).getSecond_category().get(position).getThird_category(),context);
        holder.my_gridview.setAdapter(commodityTwoChildAdapter);
        holder.my_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                Intent intent=new Intent(context,CommoditySelectionListActivity.class);
                // Looks up by all three indices: with selectIndex 1, row 2 and cell 0, the extra
                // is the cate_id of the first third-level category under the third second-level
                // category of the second first-level entry.
                intent.putExtra("cate_id",commodityFirstClassifyList.get(selectIndex).getSecond_category().get(position).getThird_category().get(p).getCate_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * Only changes the field, so the owner has to notify the adapter for the shown rows to follow
     * the new category.
     */
    public void setIndex(int selectIndex){
        this.selectIndex=selectIndex;
    }
    class ViewHolder{
        TextView tv_centent;
        MyGridView my_gridview;
    }
}
