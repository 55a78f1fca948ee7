/*
 * Price feedback screen: it shows bound views for a goods name, a service price and a shop address
 * input, sets its title, and closes when rl_left is clicked.
 */
package com.zenmelia.taojianmall.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 价格反馈
 */

public class PriceFeedbackActivity extends BaseActivity {

    TextView title;
    TextView tvGoodsName;
    TextView tvServicePrice;
    EditText etShopAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_feedback;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // title is non-null here only once the binder's bind has run.
        title.setText("价格反馈");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                break;
        }
    }
}
