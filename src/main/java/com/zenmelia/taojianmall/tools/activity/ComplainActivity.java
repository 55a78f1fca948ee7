/*
 * Sets up the complaint screen only by supplying its layout, and initView adds nothing further.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 功能：投诉界面
 */
public class ComplainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
