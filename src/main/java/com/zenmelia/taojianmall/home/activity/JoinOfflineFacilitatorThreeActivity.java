/*
 * Final step of the offline facilitator sign-up flow: it sets its title and lets the user either
 * open the service agreement in a web view or close the screen with rl_left.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.ui.WebViewActivity;
import com.zenmelia.taojianmall.R;

/**
 * 入驻线下服务商
 */

public class JoinOfflineFacilitatorThreeActivity extends BaseActivity {


    TextView title;
    AppCompatCheckBox cbAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_offline_facilitator_three;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("入驻淘件线下服务商");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_service_agreement:
                // context is inherited from BaseActivity, and the same string is passed for both
                // of WebViewActivity.start's text arguments.
                WebViewActivity.start(context, "线下服务商入驻协议", "线下服务商入驻协议");
                break;
        }
    }
}
