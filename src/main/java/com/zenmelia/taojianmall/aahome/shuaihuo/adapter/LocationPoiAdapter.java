/*
 * Lists Baidu location POIs, one per item_location row, each prefixed by the street text set
 * through setJieDao.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.adapter;

import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class LocationPoiAdapter  extends BaseQuickAdapter<Poi,BaseViewHolder> {
    public LocationPoiAdapter(List<Poi> data) {
        super(R.layout.item_location, data);
    }
    private String jieDao="";

    public String getJieDao() {
        return jieDao;
    }

    public void setJieDao(String jieDao) {
        this.jieDao = jieDao + "\n";
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Poi poi) {
        // Because setJieDao appends a newline, street "X" and POI "Y" give "X\nY"; the empty
        // default shows only the name.
        viewHolder.setText(R.id.tv_location, jieDao+poi.getName());
    }
}
