/*
 * Invoice choice screen that gives its base activity the activity_invoice layout and does nothing
 * further in initView.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 发票
 **/
public class FaPiaoChooseDialogActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
