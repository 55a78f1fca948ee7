/*
 * Evaluation screen that sets its title, inflates its layout and adds a 提交 button to the title
 * bar. Tapping that button only shows a toast with the same text; no data is sent.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.listener.NoDoubleClickListener;
import com.zenmelia.taojianmall.R;

/**
 * 商品评价，发表评价页面
 */
public class StoreEvaluateActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_evaluate;
    }
}
