/*
 * Screen for downloading an electronic invoice that sets its header text on start and routes every
 * bound click through onViewClicked, where the back area closes the screen.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class ElectronicInvoiceActivity extends BaseActivity {

    TextView title;
    ImageView ivElectronic;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("下载电子发票");
    }


    /**
     * Only rl_left has a case here; clicks with any other id fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_invoice;
    }
}
