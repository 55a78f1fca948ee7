package com.zenmelia.taojianmall.ui.actvity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenmelia.taojianmall.R;

/**
 * Base of simple screens: sets the layout from setLayoutId(), then runs initView() and
 * initData(). When isShowReturnButton() is true the layout's back button (R.id.iv_back) is shown
 * and closes the screen.
 */
public abstract class SuperBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(isShowReturnButton() ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
        initData();
    }

    /** Whether the back button is shown. */
    public boolean isShowReturnButton() {
        return true;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract int setLayoutId();
}
