/*
 * Splash screen. getData stores the display's width, height and density in AppSession and in
 * preferences. refreshView then chooses between a first-run guide and a timed jump. On the first
 * launch it shows the guide pager and opens HomeActivity when the adapter reports 2. On later
 * launches it opens HomeActivity after 2000 ms. onDestroy drops any pending delayed jump.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.zenmelia.taojianmall.AppSession;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.VPagerFirstInAdapter;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.resource.PreferencesUtil;

/***
 * 加载动画页
 */
public class LoadingActivity extends BaseActivity {
    private ViewPager vp_loading;
    /**
     * Owned by this activity so onDestroy can cancel the delayed start it posts.
     */
    private final Handler mHandler = new Handler();

    public LoadingActivity() {
        super(R.layout.act_loading, false);
    }

    @Override
    protected void getData() {
        // 获取手机分辨率
        DisplayMetrics metric = getResources().getDisplayMetrics();
        AppSession.Wid = metric.widthPixels; // 屏幕宽度（像素）
        AppSession.Hei = metric.heightPixels; // 屏幕高度（像素）
        AppSession.Den = metric.density; // 屏幕密度（0.75 /
        // 1.0 / 1.5）

        PreferencesUtil.setTotalScreen(this, AppSession.Wid, AppSession.Hei, AppSession.Den);
    }

    @Override
    protected void findView() {
        vp_loading = (ViewPager) findViewById(R.id.vp_loading);
    }

    @Override
    protected void refreshView() {
        // Relies on findView having already set vp_loading.
        if (isFirst()) {
            // The flag is cleared before the guide is shown, so the guide appears on one launch
            // only, even if it is left early.
            PreferencesUtil.setPreferences(this, "isFirst", false);
            final VPagerFirstInAdapter vpAdapter = new VPagerFirstInAdapter(this);
            vp_loading.setAdapter(vpAdapter);
            vp_loading.setVisibility(View.VISIBLE);
            vpAdapter.setOnEnterListener(new OnCustomListener() {
                @Override
                public void onCustomerListener(View view, int data) {
                    if (data == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        Intent intent = new Intent(LoadingActivity.this, HomeActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        LoadingActivity.this.finish();
                    }
                }
            });
        } else {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // HomeActivity is opened with type 0 whether or not user data is present.
                    if (((TaoJianMallApplication) getApplication()).getUserData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        Intent intent = new Intent(LoadingActivity.this, HomeActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        Intent intent = new Intent(LoadingActivity.this, HomeActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }
            }, 2000);
        }
    }

    private boolean isFirst() {
        // Defaults to true when the key has never been written, which makes a fresh install count
        // as first.
        return PreferencesUtil.getBooleanPreferences(this, "isFirst", true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending 2000 ms runnable so it cannot start HomeActivity after this screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
