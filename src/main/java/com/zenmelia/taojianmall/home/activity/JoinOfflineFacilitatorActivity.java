/*
 * First step of the offline facilitator sign-up flow: it sets its title, closes on rl_left and
 * opens JoinOfflineFacilitatorTwoActivity on next.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class JoinOfflineFacilitatorActivity extends BaseActivity {
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_offline_facilitator;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // title is assigned by the binder's bind, which has to run before initView or this line
        // throws.
        title.setText("入住线下服务商");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                startActivity(JoinOfflineFacilitatorTwoActivity.class);
                break;
        }
    }
}
