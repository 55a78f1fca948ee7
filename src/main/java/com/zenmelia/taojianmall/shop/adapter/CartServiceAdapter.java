package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

/**
 * Shows cart service lines. Each item is a CartServiceHolder whose type, remark and price strings
 * go straight into three text views. The list given to the constructor becomes the adapter's data.
 */
public class CartServiceAdapter extends BaseQuickAdapter<CartServiceAdapter.CartServiceHolder, BaseViewHolder> {


    public CartServiceAdapter(ArrayList<CartServiceHolder> cartServiceHolders) {
        super(R.layout.item_shop_cart_service, cartServiceHolders);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CartServiceHolder cartServiceHolder) {
        baseViewHolder.setText(R.id.tv_type,cartServiceHolder.type)
                .setText(R.id.tv_remark,cartServiceHolder.remark)
                .setText(R.id.tv_price,cartServiceHolder.price);
    }


    /**
     * Holder of display strings; price is kept as a String and shown as it is.
     */
    public static class CartServiceHolder {

        public String type;
        public String remark;
        public String price;

    }

}
