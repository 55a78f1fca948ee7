/*
 * Supplies the layout for activity_shop_reply_goods_evaluate; initView adds no behaviour, so only
 * the layout's own views appear.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class ShopReplyGoodsEvaluateActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_reply_goods_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
