/*
 * Runs one screen that holds a login panel and a registration panel, switching between them by
 * toggling visibility. Each panel's fields are validated before the network connection is checked.
 * findView wires the clickable views to onClick, which dispatches on view id. A verification-code
 * counter and the static iscount flag are shared between the code-request click and onDestroy. A
 * confirmation popup, guarded by popData, leads to the home screen.
 */
package com.zenmelia.taojianmall.ui.loginregist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.MyCount;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PopupWindowView;

/**
 * 登录注册界面
 *
 */
public class RegisterLoginActivity extends BaseInteractActivity implements View.OnClickListener {

    private TextView tv_login;
    private ImageView iv_login;
    private ImageView iv_register;
    private TextView tv_register;
    private TextView tv_forgetpassword;

    private EditText ev_phone;
    private EditText et_verification;
    private EditText ev_register_phone;
    private EditText ev_initial_password;

    private Button bt_registeraffirm;
    private Button bt_login_affirm;

    private LinearLayout ll_login;
    private LinearLayout ll_register;

    /**
     * Non-null while the popup built by showVcodeWindow is live; both the confirm button and the
     * dismiss listener reset it to null so a new popup can be made.
     */
    private PopupWindowView popData = null;//登录提示框
    /**
     * 获取验证码
     */
    private TextView tv_countersign;
    private EditText ev_invite;
    /**
     * 验证码控制
     */
    private MyCount myCount;
    private int flag = 0;

    /**
     * Static, so every instance of this activity shares it; the code-request click validates the
     * phone only while it is false, and onDestroy resets it.
     */
    public static boolean iscount = false;
    String VerifyCode;
    User userObj;
    public RegisterLoginActivity() {
        super(R.layout.register_login, false);
    }

    @Override
    protected void findView() {
        tv_countersign = (TextView) findViewById(R.id.tv_countersign);
        tv_countersign.setOnClickListener(this);
        ev_invite = (EditText) findViewById(R.id.ev_invite);
        tv_countersign.setOnClickListener(this);
        ev_phone = (EditText) findViewById(R.id.ev_phone);
        et_verification = (EditText) findViewById(R.id.et_verification);
        bt_registeraffirm = (Button) findViewById(R.id.bt_affirm);
        bt_registeraffirm.setOnClickListener(this);
        iv_register = (ImageView) findViewById(R.id.iv_register);
        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        iv_login = (ImageView) findViewById(R.id.iv_login);
        ev_register_phone = (EditText) findViewById(R.id.ev_register_phone);
        ev_initial_password = (EditText) findViewById(R.id.ev_initial_password);
        bt_login_affirm = (Button) findViewById(R.id.bt_login_affirm);
        bt_login_affirm.setOnClickListener(this);
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        ll_register = (LinearLayout) findViewById(R.id.ll_register);
        // The login image starts visible; tv_register and tv_login clicks later swap it with the
        // register image.
        iv_login.setVisibility(View.VISIBLE);

        tv_forgetpassword = (TextView) findViewById(R.id.tv_forgetpassword);
        tv_forgetpassword.setOnClickListener(this);
        tv_forgetpassword = (TextView)findViewById(R.id.tv_forgetpassword);
        tv_forgetpassword.setOnClickListener(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_affirm://注册确认键

                // The network is examined only after checkAll passes, so a missing field is
                // reported before a missing connection.
                if (checkAll()) {
                    if (!NetworkUtils.isNetworkConnected(this)) {
                        showToast("无网络链接");
                    }
                }
                break;
            case R.id.bt_login_affirm://登录确认键
                if (checkLogin()) {
                    if (!NetworkUtils.isNetworkConnected(this)) {
                        showToast("无网络链接");
                    }
                }
                break;
            case R.id.tv_register://注册按键
                // Register mode hides the login image and panel and shows the register ones; the
                // tv_login case mirrors it, so these clicks never leave both panels shown.
                iv_login.setVisibility(View.GONE);
                ll_login.setVisibility(View.GONE);
                iv_register.setVisibility(View.VISIBLE);
                ll_register.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_login://登录按键
                iv_login.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.VISIBLE);
                iv_register.setVisibility(View.GONE);
                ll_register.setVisibility(View.GONE);
                break;

            case R.id.tv_countersign:
                // A new counter with 60000 and 1000 is built and attached to tv_countersign on
                // every click, replacing the reference to any earlier one; onDestroy cancels only
                // the latest.
                myCount = new MyCount(60 * 1000, 1 * 1000);
                myCount.setTextView(tv_countersign, this,1);
                // While iscount is true the phone is not checked; otherwise ev_phone must pass
                // isMobile before connectivity is tested.
                if(!iscount){
                    if (PhoneAndEmailCheckUtil.isMobile(ev_phone.getText().toString())) {
                        if (!NetworkUtils.isNetworkConnected(this)) {
                            showToast("无网络链接");
                        }
                    } else {
                        showToast("无效的手机号码");
                    }
                }
                break;

            case R.id.tv_forgetpassword://忘记密码
                startActivity(ResetPasswordActivity.class);
                break;
        }
    }

    /**
     * 检测
     *
     * @return
     */
    private boolean checkAll() {

        // Order is invite code, phone (empty, then format), verification code; the first failure
        // toasts and returns false, so one message shows per tap.
        if (TextUtils.isEmpty(ev_invite.getText().toString())) {
            showToast("请输入邀请码");
            return false;
        }

        if (TextUtils.isEmpty(ev_phone.getText().toString())) {
            showToast("请输入手机号码");
            return false;
        } else if (!PhoneAndEmailCheckUtil.isMobile(ev_phone.getText().toString())) {
            showToast("手机号码格式不正确");
            return false;
        }

        if (TextUtils.isEmpty(et_verification.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }

        return true;
    }

    /**
     * 检测登陆
     *
     * @return
     */
    private boolean checkLogin() {

        // Login reads the phone from ev_register_phone and the password from ev_initial_password,
        // and checks only that each is non-empty, not the phone's format.
        if (TextUtils.isEmpty(ev_register_phone.getText().toString())) {
            showToast("手机号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(ev_initial_password.getText().toString())) {
            showToast("登录密码不能为空");
            return false;
        }

        return true;

    }

    /**
     * 显示登录提示框
     */
    private void showVcodeWindow() {
        // Repeated calls while a popup exists return without building another.
        if (this.popData != null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.act_password_popwindow, null);
        this.popData = new PopupWindowView(this, w, h, view, ev_initial_password, 1);
        TextView fragement_phonepass_forget = (TextView) view.findViewById(R.id.tv_yes);

        fragement_phonepass_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // popData is cleared before moving to HomeActivity, and finish removes this screen
                // from the back stack.
                popData.popupWindowDismiss();
                popData = null;
                startActivity(HomeActivity.class); // 跳转
                finish();
            }
        });
        // Clearing popData on any dismissal, not just the confirm button, lets a later call build
        // a fresh popup.
        popData.getwindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popData = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The counter is cancelled and the static flag cleared before super.onDestroy, so the flag
        // does not stay true for the next instance; if no code was requested, myCount is null and
        // iscount is left unchanged.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
            iscount = false;
        }
        super.onDestroy();
    }

}
