/*
 * Passes the act_add_wxoral_pay layout to BaseActivity; its getData and findView hooks do nothing.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;

public class AddWxorAlpayActivity extends BaseActivity {

    public AddWxorAlpayActivity() {
        super(R.layout.act_add_wxoral_pay);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {

    }


}
