/*
 * Sets up the community problem screen only by supplying its layout; initView adds no title or
 * behaviour.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 功能：社区问题
 */
public class CommunityProblemActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_problem;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
