/*
 * Second step of the offline facilitator sign-up flow: it sets its title, goes back with rl_left
 * and moves on to JoinOfflineFacilitatorThreeActivity with next.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class JoinOfflineFacilitatorTwoActivity extends BaseActivity {
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_offline_facilitator_two;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // This requires title to have been assigned by bind before initView runs.
        title.setText("入住淘件线下服务商");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                startActivity(JoinOfflineFacilitatorThreeActivity.class);
                break;
        }
    }
}
