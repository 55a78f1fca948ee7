/*
 * Drives a login screen that accepts a phone number or user name with a password, or a WeChat or
 * QQ third-party login, and hands network work to an ImplLoginActivity2 presenter. Password login
 * checks the fields in checkNull, saves the account and password to shared preferences, then asks
 * the presenter to log in. toLoginSuccess stores the token, sends device info and asks for the
 * user; getUserSuccess caches the user, posts IsLoginBean(true) on EventBus and closes the screen.
 * Third-party SDK callbacks are wrapped in Messages and passed through UIHandler to handleMessage,
 * which sends the platform user id to the presenter. A chat-server login path with
 * account-creation fallback is also defined and shares the userdata field.
 */
package com.zenmelia.taojianmall.aapersonal.login;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenmelia.taojianmall.aapersonal.login.implpresent.ImplLoginActivity2;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.bean.IsLoginBean;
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

import org.greenrobot.eventbus.EventBus;

public class LoginActivity2 extends BaseInteractActivity implements View.OnClickListener, PlatformActionListener, Handler.Callback {
    /**
     * Shared Message.what tag for all SDK callbacks; the outcome goes in arg1 instead: 1 complete,
     * 2 error, 3 cancel.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;
    private ImageView iv_return;
    private EditText et_password;
    private EditText et_phone;
    private ImageView close1, close2;
    private TextView tv_register;
    private TextView tv_title;
    private TextView tv_forget_pass;
    private ImageView iv_wechat, iv_qq;
    private Context context;
    private EditText et_yzm;
    private CountdownTextView tv_yzm;
    private TextView tv_login;
    private TextView tv_user_login;
    /**
     * User id from the last completed third-party authorization, set in handleMessage and sent to
     * the phone-binding screen by toBindPhone; it stays empty until one completes.
     */
    private String openid = "";
    private MultiStateView multiStateView;
    private ImplLoginActivity2 implActivity;
    /**
     * Static handle to the live screen, set in findView. onDestroy clears it only if it still
     * points at this instance, so a newer screen's reference is not wiped.
     */
    public static LoginActivity2 activity;

    public LoginActivity2() {
        super(R.layout.act_login2, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullscreen = true;
        implActivity = new ImplLoginActivity2(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Restores the content state, undoing the loading state that a third-party login sets.
     */
    public void changeViewState() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Binds views and click listeners, stores this instance in the static field and registers it
     * with ApplicationManager. Both clear buttons start hidden; close1 appears only while the
     * phone field has focus.
     */
    @Override
    protected void findView() {
        context = this;
        activity = this;
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        ApplicationManager.getInstance().addActivity(this);
        iv_return = (ImageView) findViewById(R.id.iv_return);
        close1 = (ImageView) findViewById(R.id.close1);
        close2 = (ImageView) findViewById(R.id.close2);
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
        tv_login.setOnClickListener(this);
        tv_user_login.setOnClickListener(this);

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
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    close1.setVisibility(View.VISIBLE);
                } else {
                    close1.setVisibility(View.GONE);
                }
            }
        });
        // Both branches hide close2, so the password clear button stays hidden whatever the focus.
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    close2.setVisibility(View.GONE);

                } else {
                    close2.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pre-fills the phone field with the account that login() saved and moves focus to the
        // password field. With no saved account the fields are left as they are.
        if(!TextUtils.isEmpty(SharedPreferencesUtil.get(LoginActivity2.this,"account","").toString())) {
            et_phone.setText(SharedPreferencesUtil.get(LoginActivity2.this, "account", "").toString());
            et_password.setFocusableInTouchMode(true);
            et_password.setFocusable(true);
            et_password.requestFocus();
        }
    }

    /**
     * Platform name, either Wechat.NAME or QQ.NAME, of the third-party login in progress; it is
     * set just before the install check.
     */
    private String thirdType;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.close1:
                et_phone.setText("");
                break;
            case R.id.close2:
                et_password.setText("");
                break;
            case R.id.tv_login:
                // The request is sent only when validation passes, and the keyboard is hidden
                // after the request starts.
                if (checkNull()) {
                    login();
                    hideWindow(tv_login);
                }
                break;
            // Register and account login finish this screen, while forgot-password leaves it on
            // the back stack.
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.tv_user_login:
                startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tv_yzm:
                // Sends a verification SMS for the entered phone. The countdown view is passed
                // too.
                MySMS.sendMemberSms(et_phone, tv_yzm, this);
                break;
            case R.id.tv_forget_pass:
                startActivity(ForgetPassActivity.class);
                break;
            case R.id.iv_wechat:
                Log.e("ddddd", "onClick: ++++++++++++++++++  " + new Date().getTime());
                //启动三方登录
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // The loading state is set before the install check; handleMessage resets it when
                // the SDK reports an error or a cancel.
                thirdType = Wechat.NAME;
                if (ThirdLoginUtil.isWxInstall(this)) {
                    ThirdLoginUtil.thirdLogin(thirdType, this);
                } else {
                    Toast.makeText(LoginActivity2.this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_qq:
                Log.e("ddddd", "onClick: ++++++++++++++++++  " + new Date().getTime());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                thirdType = QQ.NAME;
                if (ThirdLoginUtil.isQQInstall(this)) {
                    Log.e("PlatformActionListener", "設置登錄返回監聽信息。。。。。。。。。。。");
                    ThirdLoginUtil.thirdLogin(thirdType, this);
                } else {
                    Toast.makeText(LoginActivity2.this, "未安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 提示条目空
     */
    private boolean checkNull() {
        // The phone field only has to be non-empty, and it is not trimmed. The trimmed password
        // must be 6 to 12 characters inclusive: "12345" fails, while "123456" and "  123456  "
        // pass. The first field that fails gets focus, and false is returned.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showToast("请输入手机号或用户名");
            et_phone.requestFocus();
            return false;
        }
        if (!(et_password.getText().toString().trim().length() <= 12 && et_password.getText().toString().trim().length() >= 6)) {
            showToast("请输入6-12位密码");
            et_password.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 调用登录接口
     */
    private void login() {
        // The trimmed account and password are saved before the request, so they are kept even if
        // the login fails; onResume reads the account back.
        SharedPreferencesUtil.put(LoginActivity2.this,"account",et_phone.getText().toString().trim());
        SharedPreferencesUtil.put(LoginActivity2.this,"pwd",et_password.getText().toString().trim());
        String xiaoerphone = CommonUtils.getViewContent(et_phone);
        String password = CommonUtils.getViewContent(et_password);
        String registerID = UserUtils.getRegisterID();
        // The credentials go with the ID from UserUtils.getRegisterID.
        implActivity.toLogin(xiaoerphone, password, registerID);
    }

    public void loginThirdFail() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * The bundle carries the openid stored by handleMessage, which is still empty if no
     * third-party login has completed.
     */
    public void toBindPhone(){
        Bundle bundle = new Bundle();
        bundle.putString("openid", openid);
        startActivity(BindPhoneNumActivity.class, bundle);
    }

    /**
     * The response data is the token, and it is stored before the presenter is asked for the user.
     */
    public void loginThirdSuccess(BaseRespose<String> baseRespose) {
        UserUtils.setToken(baseRespose.getData());
        //三方登录成功之后取用户信息
        implActivity.getUser();
    }

    /**
     * The data is turned into the token with toString, so it must be non-null here.
     */
    public void toLoginSuccess(BaseRespose<Object> baseRespose) {
        String token = baseRespose.getData().toString();
        UserUtils.setToken(token);
        ToastUtils.showShort("登录成功");
        implActivity.sendDeviceInfo();
        implActivity.getUser();
    }

    /**
     * Last step of both login paths here: the user is cached through UserUtils, IsLoginBean(true)
     * is posted on the default EventBus for subscribers, and the screen closes.
     */
    public void getUserSuccess(User userdata) {
        this.userdata = userdata;
        Log.d("main", "去我们去——登录环信");
        UserUtils.setUserData(this.userdata);
        Log.e("ffff", "loginEMChat: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014IsLoginBean ");
        EventBus.getDefault().post(new IsLoginBean(true));
        finish();
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        // Each SDK callback wraps its outcome in a Message and passes it to UIHandler with this as
        // the Handler.Callback, so handleMessage does the handling. For a cancel, obj holds the
        // platform.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = arg0;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(final Platform plat, int arg1, HashMap<String, Object> arg2) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        PlatformDb db = plat.getDb();
        db.getUserIcon();
        db.getTokenSecret();
        // handleMessage reads the user id from this platform's database.
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        // For an error, obj holds the Throwable rather than the Platform; case 2 in handleMessage
        // never casts it.
        msg.obj = arg2;
        UIHandler.sendMessage(msg, this);
    }

    private Platform plat;

    @Override
    public boolean handleMessage(Message msg) {
        // Switches on arg1, not what. Case 1 stores the platform user id in openid for a later
        // phone binding and sends it, with the registration ID, to the presenter's third-party
        // login. Cases 2 and 3 show a toast and restore the content state.
        switch (msg.arg1) {
            case 1: {
                Platform platform = (Platform) msg.obj;
                PlatformDb db = platform.getDb();
                String openId = db.getUserId();
                openid = openId;

                //调用登录三方登录接口
                String registerID = UserUtils.getRegisterID();
                Log.e("ddddd", "onClick: ++++++++++++++++++  " + new Date().getTime());
                implActivity.loginThird(registerID, openId);
                break;
            }
            case 2: {
                // 失败
                Toast.makeText(this, "第三方登录失败", Toast.LENGTH_SHORT).show();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
            case 3: {
                // 取消
                Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
        }
        return false;
    }

    private void hideWindow(View v) {
        // Hides the soft keyboard only when the input method reports active, using the given
        // view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        // The keyboard is closed after every finish, including those that come from the login
        // callbacks.
        super.finish();
        KeyBoardUtils.closeKeybord(et_phone, LoginActivity2.this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told about destruction before the static reference is cleared.
        super.onDestroy();
        implActivity.ondestory();
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Result code passed to setResult after a successful chat login.
     */
    private static final int LOGIN = 1001;

    private void loginEMChat(boolean isCheck) {
        // The user name serves as both the chat id and the password, so userdata must be set
        // before this runs. Error 204 leads to account creation and then a retry. Error 200 leads
        // to a logout and then a retry. Any other code dismisses the progress dialog.
        EMClient.getInstance().login(userdata.getUser_name(), userdata.getUser_name(), new EMCallBack() {
            // 回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded before the login event is posted and the
                // screen closes.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //设置用户信息
                Log.d("main", "登录聊天服务器成功！");
                setUserData(userdata);
                EventBus.getDefault().post(new IsLoginBean(true));
                setResult(LOGIN);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                if (204 == code) {
                    //通知聊天服务器注册
                    registerEMChat(userdata);
                } else if (200 == code) {
                    Log.d("main", "已经登录！");
                    // After a successful logout the login is tried again; if logout fails, only
                    // the dialog is dismissed, on the UI thread.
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
                            LoginActivity2.this.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // The dialog is dismissed on the UI thread, and only if it
                                    // exists and is showing.
                                    if (proDialog != null && proDialog.isShowing()) {
                                        proDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    LoginActivity2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    Log.d("main", "登录聊天服务器失败！" + code + message);
                    LoginActivity2.this.runOnUiThread(new Runnable() {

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

    private void registerEMChat(User usered) {
        // Account creation runs in an AsyncTask, again with the user name as both id and password.
        new RegisterEMChat().execute(usered.getUser_name(), usered.getUser_name());
    }

    /**
     * Current user, set by getUserSuccess and read by the chat login and registration path.
     */
    private User userdata;

    /**
     * A non-static inner class, so onPostExecute can call the activity's loginEMChat and reach
     * proDialog.
     */
    public class RegisterEMChat extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Any HyphenateException from createAccount becomes a false result.
            try {
                // 注册
                EMClient.getInstance().createAccount(strings[0], strings[1]);
            } catch (HyphenateException e) {
                return false;  // 注册失败
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the UI thread: success tries the chat login again, failure dismisses the
            // progress dialog.
            if (aBoolean) { // 注册成功
                loginEMChat(false);
            } else {  // 注册失败
                proDialog.dismiss();
            }
        }
    }
}
