/*
 * Merchant invoice screen. initView sets the title text. onViewClicked closes the screen for the
 * back area, opens the electronic invoice screen for the apply button, and takes no action for the
 * download button.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class ApplyForInvoiceActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_invoice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("商户申请发票");
    }

    /**
     * Assigned by ApplyForInvoiceActivity$$ViewBinder.bind and set to null by its unbind.
     */
    TextView title;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rbtn_download_invoice:
                break;
            case R.id.rbtn_apply_for_invoice:
                startActivity(ElectronicInvoiceActivity.class);
                break;
        }
    }
}
