/*
 * Drives the system-settings screen. initView shows or hides the logout button depending on
 * whether user data is stored, and fills the cache-size and version labels. onViewClicked, reached
 * through the generated binder, uses the view id to close the screen, clear the cache and refresh
 * its size, open help, feedback or the about page, or run a version check. Logging out clears the
 * stored user data and token, starts the chat-client logout on an io thread, and finishes without
 * waiting for it.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.DataCleanManager;
import com.zenlenix.utilcode.util.AppUtils;
import com.hyphenate.chat.EMClient;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.checkvecotion.CheckVertionUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemSettingsActivity extends BaseActivity {

    TextView tvCache;
    TextView tvVersion;
    TextView title;
    Button rlLogout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("系统设置");
        // With null user data the button is GONE and cannot be clicked, so the rl_logout case is
        // reached only while a user is stored.
        if (UserUtils.getUserData() != null) rlLogout.setVisibility(View.VISIBLE);
        else rlLogout.setVisibility(View.GONE);
        String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
        tvCache.setText(totalCacheSize);
        String versionName = AppUtils.getAppVersionName();
        // For example, version name "1.2.0" is shown as "V1.2.0".
        tvVersion.setText("V" + versionName);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_clear_cache://清除缓存
                DataCleanManager.clearAllCache(context);
                // The size is read again after clearing rather than set to a fixed value, so the
                // label shows whatever the cleaner left behind.
                String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
                tvCache.setText(totalCacheSize);
                break;
            case R.id.rl_help://帮助
                startActivity(HelpCenterActivity.class);
                break;
            case R.id.rl_feedback://意见反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.rl_chenchVersion://检查版本更新
                new CheckVertionUtil(this, true).checkcode();
                break;
            case R.id.rl_about_me://关于我们
                XieYiReadActivity.start(context, 5);
                break;
            case R.id.rl_logout://退出
                UserUtils.setUserData(null);
                UserUtils.setMemberDetailBean(null);
                UserUtils.setMemberIndex(null);
                UserUtils.setToken("");
                loginOutChat();
                // finish() runs right after loginOutChat subscribes, so the activity can close
                // before the chat logout has finished.
                finish();
                break;
        }
    }

    public void loginOutChat() {
        // The OnSubscribe emits no item and never completes; its only job is the blocking
        // logout(true) on the io scheduler. An exception thrown there is delivered to _onError,
        // which ignores it.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                EMClient.getInstance().logout(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuperSubscriber<String>(this, false) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(String message) {

                    }
                });
    }
}
