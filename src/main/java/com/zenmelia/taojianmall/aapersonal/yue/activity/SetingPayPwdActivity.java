/*
 * Shows the set-payment-password screen, whose only action opens the add-bank-card screen. The
 * constructor hands the layout to the base class. findView binds the views, registers the activity
 * with AppManager and sets the title, and onDestroy unbinds them.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.baseapp.AppManager;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;

public class SetingPayPwdActivity extends BaseActivity {
    TextView title;


    public SetingPayPwdActivity() {
        super(R.layout.act_set_paypwd);
    }

    @Override
    protected void findView() {
        // Must run before the title is used below, because binding is what fills that field.
        ButterKnife.bind(this);

        AppManager.getAppManager().addActivity(this);

        title.setText("设置支付密码");

    }

    @Override
    protected void getData() {

    }


    public void onViewClicked() {
        // Opens AddBankCardActivity with argument 0.
        AddBankCardActivity.start(this,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding after super.onDestroy nulls the title field.
        ButterKnife.unbind(this);
    }
}
