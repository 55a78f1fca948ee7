package com.zenmelia.taojianmall;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * AppCompatActivity shell for screens that set their own content in onCreate. whiteStatu (set
 * before super.onCreate) gives a white status bar with dark icons.
 */
public class BaseCompatActivity extends AppCompatActivity {

    protected boolean whiteStatu = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (whiteStatu && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
