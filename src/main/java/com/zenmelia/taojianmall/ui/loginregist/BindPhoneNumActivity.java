/*
 * Screen that either binds a phone number to a third-party login identified by openid or, when no
 * openid is passed, changes the user's phone number. The code button first checks the number
 * through USER_PHONE_EXIST, and only on success does MySMS send the verification code. Confirm
 * validates both fields, then sends USER_EDITPHONE in change mode or BIND_PHONE in bind mode.
 * onSuccess dispatches on the interface code: a successful bind triggers third-party sign-in, the
 * token it returns triggers a user-info request, and that result stores the user, posts a login
 * event and closes LoginActivity and this screen. The overridden finish tells LoginActivity to
 * update its view on every exit through finish().
 */
package com.zenmelia.taojianmall.ui.loginregist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net.HttpUtil;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.MyCount5;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneNumActivity extends BaseInteractActivity implements View.OnClickListener {

    private ImageView iv_return;
    private CountdownTextView tv_yzm;
    private TextView tv_title, tv_fix;
    private EditText et_phone, et_yzm;
    private MyCount5 myCount;
    /**
     * Taken from the intent in findView; null or empty selects change-number mode and any other
     * value selects bind mode, via TextUtils.isEmpty.
     */
    private String openid = "";

    public BindPhoneNumActivity() {
        super(R.layout.act_newphonenum, false);
    }
    public static boolean iscount=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isFullscreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(BaseModel obj) {
        // Binding runs as a chain: BIND_PHONE leads to USER_THRIRD_SIGNIN, then to USER_INFO, and
        // each request is sent only from the success branch of the one before.
        switch (obj.getInfCode()) {
            case InterfaceFinals.BIND_PHONE:
                // Error code 0 counts as success here; any other code ends the chain silently.
                if (obj.getError_code() == 0) {
                    loginThird();
                }

                break;
            case InterfaceFinals.USER_THRIRD_SIGNIN:
                // The request was typed BaseModel<Object>, so Gson yields a String when the JSON
                // data is a string, which this cast relies on.
                String token = (String) obj.getData();
                UserUtils.setToken(token);
                getUserInfo();
                break;
            case InterfaceFinals.USER_INFO:
                User user = (User) obj.getData();
                Log.d("main", "去我们去——登录环信");
                UserUtils.setUserData(user);
                // Tells EventBus subscribers that the user is now logged in.
                EventBus.getDefault().post(new IsLoginBean(true));
                // LoginActivity.activity is a static reference and is used only when non-null.
                if (LoginActivity.activity != null) {
                    LoginActivity.activity.finish();
                }
                finish();
                break;
            case InterfaceFinals.USER_PHONE_EXIST:
                // A passing phone check is what triggers the SMS code send; failure codes send
                // nothing.
                if (obj.getError_code() == 0) {
                    checkPhone();
                }
                break;
            case InterfaceFinals.USER_EDITPHONE:
                if (obj.getError_code() == 0) {
                    finish();
                }
                break;
        }
    }
    @Override
    public void finish() {
        // Runs for the return button, the successful change and the end of the bind chain alike,
        // since all of them call finish().
        if (LoginActivity.activity != null) {//登录页面
            LoginActivity.activity.changeViewState();
        }
        super.finish();
    }

    public void loginThird() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.USER_THRIRD_SIGNIN, true);
        HashMap<String, String> params = new HashMap<String, String>();
        // Signs in with the push registration ID and the openid; this step is reached only in bind
        // mode, where openid is non-empty.
        params.put("registrationID", UserUtils.getRegisterID());
        params.put("openid", "" + openid);
        task.execute(params);
    }
    private void getUserInfo() {
        Type type = new TypeToken<BaseModel<User>>() {
        }.getType();
        // Sends no parameters; it runs only after the sign-in token has been stored through
        // UserUtils.setToken.
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.USER_INFO, false);
        HashMap<String, String> params = new HashMap<>();
        task.execute(params);
    }
    @Override
    protected void findView() {
        openid = getIntent().getStringExtra("openid");
        Log.e("fffffff", "findView: ————————————————————————");

        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("绑定手机号");
        tv_yzm = (CountdownTextView) findViewById(R.id.tv_yzm);
        tv_yzm.setOnClickListener(this);
        tv_fix = (TextView) findViewById(R.id.tv_fix);
        tv_fix.setOnClickListener(this);
        // The confirm label depends on the mode chosen by openid.
        if (TextUtils.isEmpty(openid))
            tv_fix.setText("确认修改");
        else
            tv_fix.setText("确认");
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_yzm:
                // The number is validated locally before any network check, and focus moves back
                // to the phone field when it fails.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    showToast("请先输入手机号");
                    et_phone.requestFocus();
                    return;
                } else if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString())) {
                    showToast("请输入正确手机号");
                    et_phone.requestFocus();
                    return;
                }
                // No SMS goes out here; sending waits for the USER_PHONE_EXIST response in
                // onSuccess.
                checkPhoneNumber();
                break;
            case R.id.tv_fix:
                // The soft keyboard is hidden before validation so toasts and focus changes are
                // not hidden behind it.
                hideWindow(tv_fix);
                if (checkNull()) {
                    if (TextUtils.isEmpty(openid))
                        FixNumber();
                    else
                        bindPhone();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the phone is non-empty and passes isMobile, and the code is non-empty
     * and exactly six characters long; "12345" fails the last check.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showToast("请输入手机号");
            et_phone.requestFocus();
            return false;
        } else if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString())) {
            showToast("请输入正确手机号");
            et_phone.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(et_yzm.getText().toString())) {
            showToast("请输入验证码");
            et_yzm.requestFocus();
            return false;
        } else if (et_yzm.getText().toString().length() != 6) {
            showToast("请输入正确的六位数验证码");
            et_yzm.requestFocus();
            return false;
        }
        return true;
    }

    private void hideWindow(TextView tv) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
            imm.hideSoftInputFromWindow(tv.getApplicationWindowToken(), 0);
    }

    private void checkPhone() {
        MySMS.sendSMSnum(et_phone, tv_yzm, this);
    }

    private void smsSignup() {
        sendSMSnum(CommonUtils.getViewContent(et_phone));
    }

    private void sendSMSnum(String phoneno) {
        if (TextUtils.isEmpty(phoneno)) {
            ToastUtils.showShort("请输入手机号");
            et_phone.requestFocus();
            return;
        } else if (!PhoneAndEmailCheckUtil.isMobile(phoneno)) {
            ToastUtils.showShort("请输入正确手机号");
            et_phone.requestFocus();
            return;
        }
        ServerApiService serverApiService = ServerApi.getInstance(100).getApiService();
        serverApiService.smsSignup(UserUtils.getToken(), phoneno)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(BindPhoneNumActivity.this) {
                    @Override
                    protected void _onNext(BaseRespose response) {
                        ToastUtils.showShort(response.getMessage());
                        // Any exception from starting the countdown is caught and dropped, so the
                        // response toast above is still shown.
                        try {
                            tv_yzm.start();
                        } catch (Exception e) {
                        }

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

    private void FixNumber() {
        updataPhoneNumber();

    }

    @Override
    protected void onDestroy() {
        if (myCount != null)
            myCount.cancel();
        super.onDestroy();
        // Sets the shared HttpUtil cancel flag after the activity has been torn down.
        HttpUtil.setCancelled(true);
    }

    /**
     * 检查手机号
     */
    private void checkPhoneNumber() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.USER_PHONE_EXIST, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("registrationID", UserUtils.getRegisterID());
        // Sends the registration ID and the typed phone number for the existence check.
        params.put("phone", et_phone.getText().toString());
        task.execute(params);
    }

    /**
     * 变更手机号
     */
    private void updataPhoneNumber() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.USER_EDITPHONE, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // Change mode sends only the phone and code; openid is not part of this request.
        params.put("phone", et_phone.getText().toString());
        params.put("code", et_yzm.getText().toString());
        task.execute(params);
    }


    /**
     * 绑定手机号
     */
    private void bindPhone() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.BIND_PHONE, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", et_phone.getText().toString());
        // Bind mode also sends openid, which links the number to the third-party account.
        params.put("openid", openid);
        params.put("code", et_yzm.getText().toString());
        task.execute(params);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }
}
