/*
 * Binds each history record to an item_history row: name, price, image and four tappable children
 * whose clicks go to the item-child listener set by the owning screen. The type given at
 * construction decides how the row's swipe menu behaves.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.bean.HistoryViewObj;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryViewObj, BaseViewHolder> {
    /**
     * Same value as the fragment's type; 1 turns swipe-to-delete off for every row.
     */
    private int mType;
    public HistoryAdapter(List<HistoryViewObj> data,int type) {
        super(R.layout.item_history, data);
        mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryViewObj item) {
        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.swipMwnuLayou);
        // Rows are recycled, so for other types a menu left open by an earlier swipe is closed
        // before the row is rebound.
        if(mType==1){
            swipeMenuLayout.setSwipeEnable(false);
        }else {
            swipeMenuLayout.quickClose();
        }
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_money,item.getPrice());

        GlideUtil.showRect(item.getDefault_image(),(ImageView)helper.getView(R.id.iv_goods_pic));

        helper.addOnClickListener(R.id.rbtn_similarity)
                .addOnClickListener(R.id.tv_add_shop_car)
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.delete);
    }
}
