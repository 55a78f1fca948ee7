/*
 * Lists red-packet items in the item_my_red_packet layout. It extends the draggable
 * BaseQuickAdapter variant, so rows can take part in drag or swipe handling once that is enabled
 * on the adapter.
 */
package com.zenmelia.taojianmall.asset.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RedPackageItemObj;

import java.util.List;

/*****************************************
 * 功能描述:我的红包
 ******************************************/

public class MyRedPacketAdapter extends BaseItemDraggableAdapter<RedPackageItemObj, BaseViewHolder> {
    private Context context;

    public MyRedPacketAdapter(Context context, List<RedPackageItemObj> data) {
        super(R.layout.item_my_red_packet, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackageItemObj item) {

        // The chained setText calls bind the remark to the type label and the money string to the
        // amount label, both used exactly as received.
        helper.setText(R.id.tv_type, item.getRemark())
                .setText(R.id.tv_number, item.getMoney());


    }

}
