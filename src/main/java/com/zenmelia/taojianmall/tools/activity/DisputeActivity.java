/*
 * Sets up the dispute screen only by supplying its layout, and initView leaves it with no
 * behaviour.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class DisputeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dispute;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
