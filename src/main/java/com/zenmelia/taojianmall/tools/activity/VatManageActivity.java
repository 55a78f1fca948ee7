/*
 * Screen that only inflates its layout, activity_vat_manage; initView sets up no views, listeners
 * or requests.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 增值发票
 */
public class VatManageActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vat_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
