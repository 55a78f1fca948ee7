/*
 * Shows the account-appeal menu screen. onCreate inflates the layout, binds the views and sets the
 * title. Clicks are dispatched by view id either to close the screen or to start one of three
 * follow-up activities.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;

public class AccountAppealActivity extends BaseCompatActivity {

    TextView title;
    TextView save;
    TextView xin1;
    RelativeLayout btShengshu;
    TextView xin2;
    RelativeLayout btChangePhone;
    TextView xin3;
    RelativeLayout btSeeJindu;
    RelativeLayout rlLeft;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_appeal);
        // initView has to run after setContentView, because ButterKnife.bind looks the views up in
        // the inflated layout.
        initView();

    }

    protected void initView() {
        // bind fills title, which the next line uses.
        ButterKnife.bind(this);
        title.setText("账户申述");

    }



    /**
     * The binder's listeners call this for rl_left, bt_shengshu, bt_changePhone and bt_seeJindu.
     * An id not matched by the switch does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_left:
                finish();
                break;


            case R.id.bt_shengshu:
                startActivity(new Intent(AccountAppealActivity.this, ForgetNumberOrStolenActivity.class));
                break;
            case R.id.bt_changePhone:
                startActivity(new Intent(AccountAppealActivity.this, VerifyPayPwdActivity.class));

                break;
            case R.id.bt_seeJindu:
                startActivity(new Intent(AccountAppealActivity.this, AccountAppealResultActivity.class));
                break;
        }
    }
}
