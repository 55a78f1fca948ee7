/*
 * A login screen that supports SMS-code login, password login, and QQ or WeChat login through
 * ShareSDK. findView clears any stored token and user, injects implActivity, and prefills the
 * phone field. A tap on login is checked by checkNull, then login() sends either a code or a
 * password request, depending on loginType. The presenter's results come back through the public
 * callbacks: the token is stored, the user is fetched, and getUserSuccess saves the user, sets the
 * JPush alias, posts IsLoginBean and finishes. ShareSDK results are packed into messages and
 * handled in handleMessage, and a Hyphenate chat login path with register and relogin retries is
 * also kept here.
 */
package com.zenmelia.taojianmall.aapersonal.login;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.kennyc.view.MultiStateView;
import com.mob.tools.utils.UIHandler;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.implpresent.ImplLoginActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerLoginActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.LoginActivityModel;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.loginregist.BindPhoneNumActivity;
import com.zenmelia.taojianmall.ui.loginregist.RegisterActivity;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.SharedPreferencesUtil;
import com.zenmelia.taojianmall.util.ThirdLoginUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseInteractActivity implements View.OnClickListener, PlatformActionListener, Handler.Callback {
    /**
     * Creates a Hyphenate chat account off the main thread, with strings[0] as the account name
     * and strings[1] as the password. On success it retries loginEMChat. On failure it only
     * dismisses the progress dialog.
     */
    public class RegisterEMChat extends AsyncTask<String, Void, Boolean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {

            try {
                // Any HyphenateException from createAccount is turned into false, so onPostExecute
                // sees one plain outcome.
                EMClient.getInstance().createAccount(strings[0], strings[1]);
                return true;
            } catch (HyphenateException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // AsyncTask runs onPostExecute on the main thread, so the dialog and the next login
            // can be started directly here.
            if (success) {
                loginEMChat(false);
            } else {
                proDialog.dismiss();
            }
        }
    }

    /**
     * The what value set on every ShareSDK callback message. handleMessage switches on arg1
     * instead: 1 for complete, 2 for error, 3 for cancel.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;

    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_register;
    private CountdownTextView tv_yzm;
    private TextView tv_login;
    private TextView tv_user_login, tv_forget_pass;
    private EditText et_phone;
    private EditText et_password;
    private EditText et_yzm;
    private Context context;
    private ImageView iv_qq;
    private ImageView iv_wechat;
    private Platform plat;

    private User userdata;
    /**
     * Filled from the platform database when a third-party login completes, and forwarded by
     * toBindPhone. It stays empty until then.
     */
    private String openid = "";
    private MultiStateView multiStateView;
    /**
     * The platform name, Wechat.NAME or QQ.NAME, of the last third-party button tapped.
     */
    private String thirdType;
    @Inject
    ImplLoginActivity implActivity;

    /**
     * Points at the live instance so other code can reach it. onDestroy clears it only while it
     * still points here, so an older instance being destroyed cannot wipe a newer one.
     */
    public static LoginActivity activity;
    private TextView tvLoginSms;
    private TextView tvLoginPwd;
    private RelativeLayout rlLoginPwd;
    private LinearLayout llLoginPwd;
    private LinearLayout llLoginInputSms;
    private LinearLayout llLoginSms;
    private ImageView ivLoginPwd;
    private ImageView ivLoginSms;

    public LoginActivity() {
        super(R.layout.act_login, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set when the base class's
        // onCreate runs.
        isFullscreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    public void changeViewState() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    private ImageView close1;

    private ImageView close2;

    /**
     * Logs into the Hyphenate chat server with the user name as both account and password. On
     * success it loads groups and conversations, stores the user, posts IsLoginBean(true), sets
     * result 1001 and finishes. Error 204 creates the account through RegisterEMChat, which then
     * calls this method again. Error 200 logs out and then calls this method again. Any other code
     * only closes the progress dialog.
     */
    private void loginEMChat(final boolean isLogin) {
        EMClient.getInstance().login(userdata.getUser_name(), userdata.getUser_name(), new EMCallBack() {

            @Override
            public void onSuccess() {

                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");
                setUserData(userdata);
                EventBus.getDefault().post(new IsLoginBean(true));
                setResult(1001);
                finish();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                if (204 == code) {
                    registerEMChat(userdata);
                } else if (200 == code) {
                    Log.d("main", "已经登录！");
                    // If logout succeeds, the login is retried once more. If logout fails, the
                    // dialog is closed and no further retry is made.
                    EMClient.getInstance().logout(true, new EMCallBack() {

                        @Override
                        public void onSuccess() {
                            Log.d("main", "退出成功！");
                            loginEMChat(false);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.d("main", "退出失败！" + code + message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (proDialog != null && proDialog.isShowing()) {
                                        proDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    Log.d("main", "登录聊天服务器失败！" + code + message);
                    // The dismissal is wrapped in runOnUiThread, so it reaches the dialog on the
                    // main thread whichever thread delivers this callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (proDialog != null && proDialog.isShowing()) {
                                proDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The user name is passed twice, as account and as password, to match the credentials
     * loginEMChat uses.
     */
    private void registerEMChat(User userData) {
        RegisterEMChat task = new RegisterEMChat();
        task.execute(userData.getUser_name(), userData.getUser_name());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Handles the messages posted by onComplete, onError and onCancel. It returns false in
        // every case, so the handler's own handling is not skipped.
        switch (msg.arg1) {
            case 1: {
                Platform platform = (Platform) msg.obj;


                PlatformDb db = platform.getDb();
                // Kept in the field so that toBindPhone can later pass it to BindPhoneNumActivity.
                openid = db.getUserId();// 获取用户ID

                String registerID = UserUtils.getRegisterID();
                Date date = new Date();
                long time = date.getTime();
                Log.e("ddddd", "onClick: ++++++++++++++++++  "+time);
                implActivity.loginThird(registerID, openid);

            }
            break;
            case 2: {
                // 失败
                Toast.makeText(this, "第三方登录失败", Toast.LENGTH_SHORT).show();
                // Puts back the content view that was replaced by the loading state when the QQ or
                // WeChat button was tapped.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            break;
            case 3: {
                // 取消
                Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // ShareSDK success callback. It does no work itself: it puts the Platform into a message
        // with arg1 1 and sends it through UIHandler, so handleMessage reads the user ID there.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        Platform plat = platform;
        String icon = null;
        PlatformDb db = platform.getDb();
        icon = db.getUserIcon();
        String token = db.getTokenSecret();

        msg.obj = plat;
        UIHandler.sendMessage(msg, this);


    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Error callback, sent as arg1 2. handleMessage reads obj only in case 1, so the Throwable
        // here is not examined.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancel callback, sent as arg1 3. It leads to a toast and a return to the content view.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    protected void findView() {
        // Opening this screen clears the saved token and user data first, so the user is logged
        // out before any new login starts.
        UserUtils.setToken("");
        UserUtils.cleanUserData();
        // Injection must finish before any click listener can reach implActivity.
        DaggerLoginActivityComponent.builder()
                .loginActivityModel(new LoginActivityModel(this))
                .build()
                .inject(this);
        context = this;
        activity = this;
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        ApplicationManager.getInstance().addActivity(this);
        iv_return = (ImageView) findViewById(R.id.iv_return);
        close1 = (ImageView) findViewById(R.id.close1);
        close2 = (ImageView) findViewById(R.id.close2);
        // Both clear buttons start hidden, and the password focus listener below keeps close2
        // hidden whether or not the field has focus.
        close2.setVisibility(View.GONE);
        close1.setVisibility(View.GONE);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("登录");
        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_register.setText("注册");
        tv_register.setOnClickListener(this);

        tv_login = (TextView) findViewById(R.id.tv_login);

        tv_user_login = (TextView) findViewById(R.id.tv_user_login);

        tv_yzm = (CountdownTextView) findViewById(R.id.tv_yzm);
        close1.setOnClickListener(this);
        close2.setOnClickListener(this);
        tv_yzm.setOnClickListener(this);
        tv_user_login.setOnClickListener(this);
        tv_login.setOnClickListener(this);

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        tv_forget_pass = (TextView) findViewById(R.id.tv_forget_pass);
        tv_forget_pass.setOnClickListener(this);
        iv_wechat = (ImageView) findViewById(R.id.iv_wechat);
        iv_wechat.setOnClickListener(this);
        iv_qq = (ImageView) findViewById(R.id.iv_qq);
        iv_qq.setOnClickListener(this);

        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    close2.setVisibility(View.GONE);
                } else {
                    close2.setVisibility(View.GONE);
                }
            }
        });
        ivLoginSms = (ImageView) findViewById(R.id.iv_login_sms);
        llLoginSms = (LinearLayout) findViewById(R.id.ll_login_sms);
        ivLoginPwd = (ImageView) findViewById(R.id.iv_login_pwd);
        llLoginPwd = (LinearLayout) findViewById(R.id.ll_login_pwd);
        llLoginInputSms = (LinearLayout) findViewById(R.id.ll_login_input_sms);
        rlLoginPwd = (RelativeLayout) findViewById(R.id.rl_login_pwd);
        llLoginSms.setOnClickListener(this);
        llLoginPwd.setOnClickListener(this);
        tvLoginSms = (TextView) findViewById(R.id.tv_login_sms);
        tvLoginPwd = (TextView) findViewById(R.id.tv_login_pwd);
        // Prefills the phone field from the account saved by the last login() call. Without one,
        // it falls back to the device's line number.
        String account = SharedPreferencesUtil.get(this, "account", "").toString();
        if (!TextUtils.isEmpty(account)) {
            et_phone.setText(account);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Gives up quietly only when neither READ_PHONE_NUMBERS nor READ_PHONE_STATE is
            // granted; either one is enough to go on.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            String phonenum = telephonyManager.getLine1Number();
            if (TextUtils.isEmpty(phonenum)){
                return;
            }

            // Removes the +86 country prefix, so "+86" followed by 11 digits leaves just the 11
            // digits.
            if (phonenum.startsWith("+86")) {
                phonenum = phonenum.substring(3);
            }
            et_phone.setText(phonenum);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        String account = SharedPreferencesUtil.get(this, "account", "").toString();
        if (TextUtils.isEmpty(account)) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:

                finish();
                break;

            case R.id.tv_register:

                startActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.tv_yzm:
                MySMS.sendMemberSms(et_phone, tv_yzm, LoginActivity.this);
                break;
            case R.id.tv_user_login:

                startActivity(LoginActivity2.class);
                finish();
                break;
            case R.id.tv_login:
                // The request is sent only after validation passes, and then the keyboard is
                // hidden.
                if (checkNull()) {
                    login();
                    hideWindow(tv_login);
                }
                break;
            case R.id.close1:
                et_phone.setText("");
                break;
            case R.id.close2:
                et_password.setText("");
                break;
            case R.id.tv_forget_pass:
                startActivity(ForgetPassActivity.class);
                break;
            case R.id.iv_wechat:
                Date date1 = new Date();
                long time1 = date1.getTime();
                Log.e("ddddd", "onClick: ++++++++++++++++++  "+time1);
                // The loading state stays until handleMessage, loginThirdFail or changeViewState
                // sets the content view again.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                thirdType = Wechat.NAME;
                if (ThirdLoginUtil.isWxInstall(LoginActivity.this)) {

                    ThirdLoginUtil.thirdLogin(thirdType, this);
                } else {
                    Toast.makeText(LoginActivity.this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_qq:
                Date date = new Date();
                long time = date.getTime();
                Log.e("ddddd", "onClick: ++++++++++++++++++  "+time);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                thirdType = QQ.NAME;
                if (ThirdLoginUtil.isQQInstall(LoginActivity.this)) {
                    Log.e("PlatformActionListener", "設置登錄返回監聽信息。。。。。。。。。。。");
                    ThirdLoginUtil.thirdLogin(thirdType, this);
                } else {
                    Toast.makeText(LoginActivity.this, "未安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
            // Switching tabs only changes visibility, text colours and loginType. Text already
            // typed into the hidden fields is kept.
            case R.id.ll_login_pwd:
                llLoginInputSms.setVisibility(View.GONE);
                rlLoginPwd.setVisibility(View.VISIBLE);
                loginType = 1;
                tvLoginPwd.setTextColor(getResources().getColor(R.color.black));
                tvLoginSms.setTextColor(getResources().getColor(R.color.text_color_666666));
                ivLoginPwd.setVisibility(View.VISIBLE);
                ivLoginSms.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_sms:
                llLoginInputSms.setVisibility(View.VISIBLE);
                rlLoginPwd.setVisibility(View.GONE);
                loginType = 0;
                tvLoginSms.setTextColor(getResources().getColor(R.color.black));
                tvLoginPwd.setTextColor(getResources().getColor(R.color.text_color_666666));
                ivLoginSms.setVisibility(View.VISIBLE);
                ivLoginPwd.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Requires a non-empty phone or user name. For loginType 0 it also requires a non-empty code.
     * For loginType 1 it requires a trimmed password of 6 to 12 characters, so lengths 5 and 13
     * fail while 6 and 12 pass. Focus moves to the first field that fails, and false is returned.
     */
    private boolean checkNull() {

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showToast("请输入手机号或用户名");
            et_phone.requestFocus();
            return false;
        }
        if (loginType == 0) {
            if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                showToast("请输入验证码");
                et_yzm.requestFocus();
                return false;
            }
        } else {
            if ((et_password.getText().toString().trim().length() > 12) || (et_password.getText().toString().trim().length() < 6)) {

                showToast("请输入6-12位密码");
                et_password.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Starts at 0, so checkNull and login treat the screen as SMS login until the password tab is
     * tapped.
     */
    private int loginType = 0;//0,短信登陆；1，密码登录

    private void login() {
        // The account and password are saved before the request is sent, whatever its outcome. The
        // account is what findView reads back for the prefill.
        SharedPreferencesUtil.put(LoginActivity.this, "account", et_phone.getText().toString().trim());
        SharedPreferencesUtil.put(LoginActivity.this, "pwd", et_password.getText().toString().trim());
        String phone = CommonUtils.getViewContent(et_phone);
        String yazhengma = CommonUtils.getViewContent(et_yzm);
        String pwd = CommonUtils.getViewContent(et_password);
        String registerID = UserUtils.getRegisterID();
        if (loginType == 0) {
            implActivity.toLogin(phone, yazhengma, registerID);
        } else {
            implActivity.toLoginByPwd(phone, pwd, registerID);
        }
    }

    public void loginThirdFail() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void toBindPhone() {
        Bundle bundle = new Bundle();
        bundle.putString("openid", openid);
        startActivity(BindPhoneNumActivity.class, bundle);
    }

    /**
     * Third-party path. The data is cast to String, so a non-String payload throws
     * ClassCastException. The token is stored before getUser is called.
     */
    public void loginThirdSuccess(BaseRespose s) {
        String token = (String) s.getData();
        UserUtils.setToken(token);
        implActivity.getUser();
    }

    public void toLoginSuccess(BaseRespose s) {
        // toString throws NullPointerException if the response carries no data. Otherwise the
        // token is stored, success is shown, then sendDeviceInfo and getUser are called in that
        // order.
        String token = s.getData().toString();
        UserUtils.setToken(token);
        ToastUtils.showShort("登录成功");

        implActivity.sendDeviceInfo();
        implActivity.getUser();

    }

    /**
     * Saves the user, sets the JPush alias to the user name with sequence 1, posts
     * IsLoginBean(true) and closes the screen. Unlike loginEMChat, it sets no result code.
     */
    public void getUserSuccess(User user) {
        userdata = user;
        Log.d("main", "去我们去——登录环信");

        UserUtils.setUserData(userdata);
        JPushInterface.setAlias(this, 1, user.getUser_name());

        Log.e("ffff", "loginEMChat: ————————————————————IsLoginBean ");
        EventBus.getDefault().post(new IsLoginBean(true));
        finish();
    }

    private void hideWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when the input method reports that it is active.
        if (imm.isActive() == true) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

    /**
     * The keyboard is closed after every finish, including those that come from the chat and user
     * callbacks.
     */
    @Override
    public void finish() {
        super.finish();
        KeyBoardUtils.closeKeybord(et_phone, LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's ondestory runs before the static reference is cleared.
        implActivity.ondestory();
        if (activity == this) {
            activity = null;
        }
    }
}
