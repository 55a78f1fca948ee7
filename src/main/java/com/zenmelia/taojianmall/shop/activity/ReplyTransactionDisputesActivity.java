/*
 * Shows the transaction dispute reply layout under its title; it holds no state and makes no
 * requests.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 回复交易纠纷
 */
public class ReplyTransactionDisputesActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("交易纠纷");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_transaction_disputes;
    }
}
