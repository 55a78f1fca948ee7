/*
 * Runs a third-party login through ShareSDK. The Loginapi(Context) method looks up the platform
 * named by setPlatform, clears any stored authorization, registers a callback and requests the
 * user's profile. Callbacks forward only user-info results as Messages to a Handler on the main
 * looper, so handleMessage runs on the UI thread. There it toasts on cancel or error and passes a
 * completed profile to the OnLoginListener. setPlatform must precede Loginapi(Context), which
 * returns early on a null name; without a listener a completed login is dropped.
 */
package com.zenmelia.taojianmall.ui.loginregist.thirdlogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class Loginapi implements Handler.Callback {

    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;


    private Context context;
    private Handler handler;

    private String platform;
    private OnLoginListener loginListener;

    public Loginapi() {
        // Binding to the main looper hands the SDK callback results to the UI thread, where the
        // toasts and listener call run.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginCallback) {
        this.loginListener = loginCallback;
    }

    public void Loginapi(Context context) {
        // Stored before the early returns because handleMessage needs it for its toasts; the
        // application context does not tie this object to the caller's lifetime.
        this.context = context.getApplicationContext();


        if (platform == null) {
            return;
        }

        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) {
            return;
        }

        // Removing a still-valid authorization forces a fresh one on each call instead of reusing
        // the saved account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }

        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onError(Platform plat, int action, Throwable t) {
                // Only failures of ACTION_USER_INFOR reach the handler, but the stack trace is
                // printed for every action.
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = Message.obtain();
                    msg.what = MSG_AUTH_ERROR;
                    msg.arg2 = action;
                    msg.obj = t;
                    handler.sendMessage(msg);
                }
                t.printStackTrace();
            }

            public void onComplete(Platform plat, int action,
                                   HashMap<String, Object> res) {
                if (action == Platform.ACTION_USER_INFOR) {
                    // For QQ the user id from the platform's stored data is added to res under
                    // openid before forwarding.
                    if ("QQ".equals(plat.getName())) {
                        res.put("openid", plat.getDb().getUserId());
                    }

                    Message msg = Message.obtain();
                    msg.what = MSG_AUTH_COMPLETE;
                    msg.arg2 = action;
                    // Packs the platform name and result map, which handleMessage unpacks by index
                    // 0 and 1.
                    msg.obj = new Object[]{plat.getName(), res};
                    handler.sendMessage(msg);
                }
            }

            public void onCancel(Platform plat, int action) {
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = Message.obtain();
                    msg.what = MSG_AUTH_CANCEL;
                    msg.arg2 = action;
                    msg.obj = plat;
                    handler.sendMessage(msg);
                }
            }
        }); // 设置平台操作回调
        plat.showUser(null); // 获取用户资料
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                Toast.makeText(context, "取消授权", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                Throwable t = (Throwable) msg.obj;
                Toast.makeText(context, "授权失败，请重试", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Object[] objs = (Object[]) msg.obj;
                String platformName = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                if (loginListener != null) {
                    loginListener.onLogin(platformName, res);
                }
            }
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well, which for a plain
        // Handler does nothing; the boolean returned by onLogin is not used.
        return false;
    }

}
