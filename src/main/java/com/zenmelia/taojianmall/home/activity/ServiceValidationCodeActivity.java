/*
 * Screen for a service confirmation code: it sets its title, closes on rl_left, and holds bound
 * views for the provider name and for the code as both an image and text.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 服务确认码
 */

public class ServiceValidationCodeActivity extends BaseActivity {
    TextView title;
    TextView tvServiceProviderName;
    ImageView ivServiceCode;
    TextView tvServiceCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_validation_code;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // This relies on bind having assigned title before initView.
        title.setText("服务确认码");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_send_service:
                break;
        }
    }
}
