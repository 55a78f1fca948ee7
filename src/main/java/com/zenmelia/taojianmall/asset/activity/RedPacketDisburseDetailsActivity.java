/*
 * Sets up a red packet transaction detail screen, supplying only its layout and title; it loads no
 * data.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class RedPacketDisburseDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_disburse_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("红包交易详情");
    }
}
