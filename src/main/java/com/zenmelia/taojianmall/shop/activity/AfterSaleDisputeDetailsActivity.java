/*
 * Shows the after-sale dispute details layout and opens ReplyTransactionDisputesActivity when its
 * reply button is tapped.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class AfterSaleDisputeDetailsActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_dispute_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Called from the view binder's listener on rbtn_reply.
     */
    public void onViewClicked() {
        startActivity(ReplyTransactionDisputesActivity.class);
    }
}
