/*
 * Sets up the product review screen with a title and a submit button in the title bar. Pressing
 * the button only shows a toast and sends nothing.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.listener.NoDoubleClickListener;
import com.zenmelia.taojianmall.R;

public class GoodsEvaluateActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_evaluate;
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
