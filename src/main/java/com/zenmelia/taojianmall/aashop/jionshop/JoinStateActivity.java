/*
 * Shows the state of a submitted shop application, using the AuthDetailBean passed to start for
 * the name, email, phone and a status line. Status "1" shows a waiting message. Status "3" reveals
 * the refusal reason and an update button. The button reopens the application form that matches
 * the bean's type, passing the same bean so the application is edited instead of created.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.AuthDetailBean;

/**
 * 申请入驻商家状态
 */

public class JoinStateActivity extends BaseActivity {
    public static void start(Context context, AuthDetailBean authDetailBean) {
        Intent intent = new Intent(context, JoinStateActivity.class);
        intent.putExtra("authDetailBean", authDetailBean);
        context.startActivity(intent);
    }

    TextView mTitle;
    TextView mTvState;
    TextView mTvName;
    TextView mTvEmail;
    TextView mTvPhonenNumber;
    TextView mTvReason;
    TextView tv_update_info;
    View rl_cause_of_failure;
    private AuthDetailBean mAuthDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.act_join_state;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bean and its auth_status must be non-null, because the status is switched on
        // directly and a null String in a switch throws NullPointerException.
        mAuthDetailBean = (AuthDetailBean) getIntent().getSerializableExtra("authDetailBean");
        mTitle.setText("申请入驻状态");
        String auth_status = mAuthDetailBean.getAuth_status();
        mTvName.setText(mAuthDetailBean.getUse_person());
        mTvEmail.setText(mAuthDetailBean.getEmail());
        mTvPhonenNumber.setText(mAuthDetailBean.getPhone());
        // Other status values leave the state text and the hidden rows as the layout defines them.
        switch (auth_status) {
            case "1":
                mTvState.setText("等待审核");
                break;
            case "3":
                rl_cause_of_failure.setVisibility(View.VISIBLE);
                mTvReason.setText(mAuthDetailBean.getRefuse_reason());
                mTvState.setText("审核失败");
                tv_update_info.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_update_info:
                // Type "1" marks a personal application; any other type, including null, goes to
                // the organisation form.
                if ("1".equals(mAuthDetailBean.getType())) {
//                    个人
                    ApplyForPrivateShopActivity.start(context, mAuthDetailBean);
                } else {
                    ApplyForOrgShopActivity.start(context, mAuthDetailBean);
                }
                break;
        }
    }

}
