/*
 * Registration screen. Its view fields are assigned by RegisterActivity$$ViewBinder, which also
 * routes every click to onViewClicked. findView then sets the title, installs the username checks
 * and prefills the phone field from the SIM. Tapping register runs vcheckNullAll, and signup then
 * sends the phone, code and push registration ID through loginByCode and stores the returned
 * token. toLoginSuccess then fires the device-info and profile requests. A successful profile
 * request stores the user, posts IsLoginBean(true) and closes the screen. The isCheck flag,
 * toggled by the agreement icon, must be true before anything is submitted.
 */
package com.zenmelia.taojianmall.ui.loginregist;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.SharedPreferencesUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.SystemUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    /**
     * canuse is the username status icon. It is hidden while the field has focus, shows a warning
     * icon for a bad format or a server error, and shows the complete icon when the server check
     * succeeds.
     */
    ImageView canuse;
    TextView title;
    TextView tv_register;
    EditText et_username;
    EditText et_phone;

    CountdownTextView tv_yzm;
    EditText et_yzm;
    EditText et_password;
    EditText et_againpassword;
    ImageView iv_check;
    TextView tv_privacy;

    /**
     * isCheck starts false to match the unchecked icon set in findView, so the user must tap
     * iv_check once before registering.
     */
    private boolean isCheck = false;

    public static boolean iscount = false;

    @Override
    protected void initView(Bundle savedInstanceState) {

        findView();

    }

    private void findView() {
        title.setText("注册");
        iv_check.setImageResource(R.drawable.icon_uncheck);
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //此处为得到焦点时的处理内容
                Log.d("ddddddddddd", "onFocusChange() returned: " + hasFocus);
                // Hiding the indicator on focus keeps an earlier result from showing while the
                // name is being edited.
                if (hasFocus) {
                    canuse.setVisibility(View.GONE);
                } else {
                    //此处为失去焦点时的处理内容
                    canuse.setVisibility(View.VISIBLE);
                    // On Android, getBytes uses UTF-8, so any non-ASCII character makes the byte
                    // count exceed the character count. For example, "ab" followed by one CJK
                    // character is 3 characters but 5 bytes and takes the last branch, while "abc"
                    // is 3 and 3 and takes the too-short branch.
                    byte[] bytes = et_username.getText().toString().trim().getBytes();
                    int length = et_username.getText().toString().trim().length();

                    // Only ASCII names of 4 to 20 characters reach the server check.
                    if (length == bytes.length && et_username.getText().toString().trim().length() >= 4
                            && et_username.getText().toString().trim().length() <= 20) {
                        usernameExist();
                    } else if (length == bytes.length && et_username.getText().toString().trim().length() < 4) {
                        canuse.setVisibility(View.VISIBLE);
                        canuse.setImageResource(R.drawable.zzhigantan);
                        showToast("用户名请输入4-20个英文字符");
                    } else if (length == bytes.length && et_username.getText().toString().trim().length() > 20) {
                        canuse.setVisibility(View.VISIBLE);
                        canuse.setImageResource(R.drawable.zzhigantan);
                        showToast("用户名请输入4-20个英文字符");
                    } else if (length != bytes.length) {
                        canuse.setVisibility(View.VISIBLE);
                        canuse.setImageResource(R.drawable.zzhigantan);
                        showToast("用户名请输入4-20个英文字符");
                    }
                }
            }
        });
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() > 0) {
                    // The pattern needs a letter first, so "1abc" shows the toast again after
                    // every edit. Input is not blocked, and an empty field is skipped.
                    if (!s.toString().matches("^[a-zA-Z].*")) {
                        ToastUtils.showShort("账户名有误，请以字母开头");
                    }

                }

            }
        });
        //获取手机号
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // The method returns only when both permissions are denied; either one is enough to go on.
        // An early return leaves the phone field for the user to type.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_NUMBERS") != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取当前SIM卡的手机号码
        String formatTelephoneString = tm.getLine1Number();
        // getLine1Number can return null or an empty string, and isEmpty covers both.
        if (TextUtils.isEmpty(formatTelephoneString)) {
            return;
        }
        //　如果首位是+86,去掉之
        if (formatTelephoneString.startsWith("+86"))
            formatTelephoneString = formatTelephoneString
                    .substring(3);
        //显示手机号
        et_phone.setText(formatTelephoneString);
    }

    /**
     * Checks run in order: phone empty, phone length 11, isMobile, code empty, password empty,
     * password match, then agreement. The first failure shows a toast and returns false.
     */
    private boolean vcheckNullAll() {
        String name = CommonUtils.getViewContent(et_username);
        String phone = CommonUtils.getViewContent(et_phone);
        String code = CommonUtils.getViewContent(et_yzm);
        String pass = CommonUtils.getViewContent(et_password);
        String tpassword = CommonUtils.getViewContent(et_againpassword);

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            et_phone.requestFocus();
            return false;
        }
        // The length is checked before isMobile, so a 10-digit entry gets the length toast rather
        // than the unsupported-number one.
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的11位手机号");
            et_phone.requestFocus();
            return false;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(phone)) {
            ToastUtils.showShort("暂不支持该手机号，有疑问请联系客服");
            et_phone.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            et_yzm.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            et_password.requestFocus();
            return false;
        }
        // An empty password was already rejected above, so two empty fields never reach this
        // comparison. "abc" against "abd" fails here and moves focus to the confirm field.
        if (!pass.equals(tpassword)) {
            showToast("两次输入的密码不一致");
            et_againpassword.requestFocus();
            return false;
        }
        if (!isCheck) {
            showToast("请选择同意用户协议");
            return false;
        }
        return true;
    }

    private void hideWindow(TextView t) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(t.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Validation runs first; the request is sent only when every check in vcheckNullAll passes.
     */
    private void signup() {
        if (!vcheckNullAll()) {
            return;
        }
        String name = CommonUtils.getViewContent(et_username);
        String phone = CommonUtils.getViewContent(et_phone);
        String code = CommonUtils.getViewContent(et_yzm);
        String pass = CommonUtils.getViewContent(et_password);

        String registerID = UserUtils.getRegisterID();
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).loginByCode(phone, code, registerID)
                .compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(this) {
            @Override
            protected void _onNext(BaseRespose aVoid) {
                // The phone is saved under "account" as soon as the request succeeds, before the
                // token is stored.
                SharedPreferencesUtil.put(RegisterActivity.this, "account", et_phone.getText().toString());

                showToast(aVoid.getMessage());
                // The response data is stored as the token through toString, and toLoginSuccess
                // reads it from UserUtils straight after.
                UserUtils.setToken(aVoid.getData().toString());
                toLoginSuccess();
            }

            @Override
            protected void _onData(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    //登录成功，处理跳转
    private void toLoginSuccess() {
        //1、记录设备信息
        sendDeviceInfo();
        // Both requests start back to back and neither waits for the other. Only getUser_2 closes
        // the screen, and a failed device-info call does not stop it.
        getUser_2();

    }

    //发送设备信息
    private void sendDeviceInfo() {
        // Without a stored token the device info is not sent at all.
        if (TextUtils.isEmpty(UserUtils.getToken())) return;
        String appVersionCode = SystemUtils.getAppVersionCode(this);
        String systemModel = SystemUtils.getSystemModel();
        String systemVersion = SystemUtils.getSystemVersion();
        String imei = SystemUtils.getIMEI(this);

        ((ServerApiService) ServerApi.getInstance(100).getApiService()).deviceinfo(UserUtils.getToken(), appVersionCode, systemModel, systemVersion, imei, "android")
                .compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(this) {
            @Override
            protected void _onNext(BaseRespose aVoid) {

            }

            @Override
            protected void _onData(String data) {
                //失败的情况
                if ("未登录或其他设备登录".equals(data)) {
                    UserUtils.cleanUserData();
                }
            }

            @Override
            protected void _onError(String message) {
                if ("未登录或其他设备登录".equals(message)) {
                    UserUtils.cleanUserData();
                }
            }


        });
    }

    //获取用户资料并保存
    private void getUser_2() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).getUser(UserUtils.getToken())
                .compose(RxSchedulers.<BaseRespose<User>>io_main()).subscribe(new RxSubscriber<BaseRespose<User>>(this) {
            @Override
            protected void _onNext(BaseRespose<User> userRespose) {
                // The user is stored before the event is posted, so subscribers handling
                // IsLoginBean can read it. finish then closes the screen.
                UserUtils.setUserData(userRespose.getData());
                EventBus.getDefault().post(new IsLoginBean(true));
                finish();
            }

            @Override
            protected void _onData(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    //校验用户名是否可用
    private void usernameExist() {
        String name = CommonUtils.getViewContent(et_username);
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).usernameExist(UserUtils.getToken(), name)
                .compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(this, false) {
            @Override
            protected void _onNext(BaseRespose aVoid) {
                canuse.setVisibility(View.VISIBLE);
                canuse.setImageResource(R.drawable.upload_complete);
            }

            @Override
            protected void _onData(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                canuse.setVisibility(View.VISIBLE);
                canuse.setImageResource(R.drawable.zzhigantan);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Back closes LoginActivity through AppManager as well as this screen, so the user
                // does not land on the login screen.
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                finish();
                break;
            case R.id.iv_check:
                // Each tap flips isCheck and swaps the icon to match; vcheckNullAll reads this
                // flag.
                isCheck = !isCheck;
                if (isCheck) {
                    iv_check.setImageResource(R.drawable.icon_check);
                } else {
                    iv_check.setImageResource(R.drawable.icon_uncheck);
                }
                break;
            case R.id.tv_register:
                hideWindow(tv_register);
                signup();
                break;
            case R.id.tv_yzm:
                // MySMS receives the phone field and the countdown view, so it reads the number
                // and drives the countdown itself.
                MySMS.sendSMSnum(et_phone, tv_yzm, this);
                break;
            case R.id.tv_protocol://用户协议
                // The agreement and privacy screens use two start overloads, one taking the int 1
                // and the other the string "privacy".
                XieYiReadActivity.start(context, 1);
                break;
            case R.id.tv_privacy:
                XieYiReadActivity.start(context, "privacy");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }
}
