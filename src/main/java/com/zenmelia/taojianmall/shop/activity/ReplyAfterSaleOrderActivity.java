/*
 * Shows the after-sale order reply layout under its title and holds no state of its own.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 回复售后单
 */
public class ReplyAfterSaleOrderActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("回复售后单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_after_sale_order;
    }
}
