package com.zenmelia.taojianmall.ui.actvity;

import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;

/**
 * 购物车 opened on its own (from goods details and orders): the same ShoppingCartFragment as the
 * home tab, in a screen of its own.
 */
public class ShoppingCartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_shopping_cart;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new ShoppingCartFragment())
                    .commit();
        }
    }
}
