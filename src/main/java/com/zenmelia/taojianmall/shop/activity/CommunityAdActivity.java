/*
 * Community ad placement screen. initView sets the title. In onViewClicked, the back area closes
 * the screen, and the look, add-web and add-picture clicks take no action.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class CommunityAdActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_community_ad;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("社区广告投放");

    }

    TextView title;
    EditText etAdName;

    /**
     * view is the clicked view passed in by the binder. Ids that are not listed fall through with
     * no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tbtn_look:
                break;
            case R.id.rbtn_add_web:
                break;
            case R.id.iv_add_pic:
                break;
        }
    }
}
