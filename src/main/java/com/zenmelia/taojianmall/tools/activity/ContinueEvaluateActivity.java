/*
 * Sets up the continued review screen with a title and a submit button in the title bar. The
 * button's handler only shows a toast and sends nothing.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.listener.NoDoubleClickListener;
import com.zenmelia.taojianmall.R;

/**
 * 功能：继续评价
 */
public class ContinueEvaluateActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_continue_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品评价");
        setSave("提交", 0, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showToast("提交");

            }
        });
    }
}
