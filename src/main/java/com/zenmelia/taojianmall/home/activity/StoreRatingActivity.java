/*
 * Shows the store rating layout with a title and a back control, and does no setup in initView.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class StoreRatingActivity extends BaseActivity {


    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_rating;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Bound to rl_left by the view binder. It closes this screen.
     */
    public void onViewClicked() {
        finish();
    }
}
