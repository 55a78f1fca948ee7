/*
 * Lists car brand index entries in a header row, showing each brand's name and loading its logo
 * with GlideUtil.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CarStyleIndex;

import java.util.List;

public class DataMoreHeaderAdapter extends BaseQuickAdapter<CarStyleIndex,BaseViewHolder>{
    public DataMoreHeaderAdapter( List<CarStyleIndex> data) {
        super(R.layout.item_head_datamore, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStyleIndex item) {
        helper.setText(R.id.brand_name,item.getBrand_name());
        // The final argument is passed through to GlideUtil.showImageView unchanged.
        GlideUtil.showImageView( item.getBrand_logo() , (ImageView) helper.getView(R.id.brand_logo),2);
    }
}
