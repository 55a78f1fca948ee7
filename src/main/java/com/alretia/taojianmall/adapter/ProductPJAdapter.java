/*
 * Binds order goods into rows of item_order_goods through BaseQuickAdapter, one row for each
 * GoodsBean in the list passed to the constructor. convert fills in the image, name, spec, price
 * and quantity, then hides the extra views of the layout so the row shows only the goods summary.
 */
package com.alretia.taojianmall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.OrderDetailObj;

import java.util.List;

public class ProductPJAdapter extends BaseQuickAdapter<OrderDetailObj.GoodsBean, BaseViewHolder> {

    public ProductPJAdapter(List<OrderDetailObj.GoodsBean> data) {
        super(R.layout.item_order_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailObj.GoodsBean item) {
        GlideUtil.showImageView(item.getGoods_image(),(ImageView) helper.getView(R.id.iv_goods_image));
        helper.setText(R.id.tv_goods_describe, item.getGoods_name());
        helper.setText(R.id.tv_goods_specifications, item.getSpec_name());
        helper.setText(R.id.tv_goods_favorable_price, "￥" + item.getSpec_price());
        helper.setText(R.id.tv_goods_number, "x" + item.getQuantity());
        // Hides the return status label, the element with id view, and v_content_qm, v_content_yw
        // and v_content_yc, so the row shows only the goods fields set above.
        helper.getView(R.id.tv_return_status).setVisibility(View.GONE);
        helper.setVisible(com.zenlenix.R.id.view, false);
        helper.getView(R.id.v_content_qm).setVisibility(View.GONE);
        helper.getView(R.id.v_content_yw).setVisibility(View.GONE);
        helper.getView(R.id.v_content_yc).setVisibility(View.GONE);
    }

}
