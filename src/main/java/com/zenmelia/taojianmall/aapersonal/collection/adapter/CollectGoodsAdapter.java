/*
 * Binds each collected-goods entry to a row showing its name, price and default image. It also
 * registers five child ids for click events.
 */
package com.zenmelia.taojianmall.aapersonal.collection.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.bean.CollectGoodsBean;

import java.util.List;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectGoodsBean.ListBean, BaseViewHolder> {
    public CollectGoodsAdapter(List<CollectGoodsBean.ListBean> mList) {
        super(R.layout.item_collect_goods, mList);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsBean.ListBean item) {
        // convert runs on every bind, including recycled rows. Each registered id reports its taps
        // to the adapter's OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_similarity);
        helper.addOnClickListener(R.id.rbtn_notice_of_lowering_price);
        helper.addOnClickListener(R.id.tv_add_shop_car);
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_money, item.getPrice());
        ImageView imageView = helper.getView(R.id.iv_goods_pic);
        // The image is loaded from the item's default_image value into the row's iv_goods_pic
        // view.
        GlideUtil.showRect(item.getDefault_image(), imageView);
    }
}
