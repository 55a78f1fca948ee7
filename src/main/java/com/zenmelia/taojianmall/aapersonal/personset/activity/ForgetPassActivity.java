/*
 * Screen for resetting or changing the login password with an SMS code. A non-empty "changepass"
 * extra switches it to change mode, where the phone field is filled from the stored member and
 * locked. tv_yzm checks the phone and asks implActivity to send a code. tv_fix checks every field
 * and passes phone, code and new password to implActivity.toForGetMiMa in both modes. The
 * callbacks sendSmsSuccess, toXiuGaiMiMaSuccess and toForGetMiMaSuccess start the countdown or
 * show a toast and close.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplForgetPassActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerForgetPassActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.ForgetPassActivityModel;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import javax.inject.Inject;

public class ForgetPassActivity extends BaseInteractActivity {

    ImageView ivReturn;
    TextView tv_title;
    TextView tvRight;
    EditText et_phone;
    EditText et_yzm;
    CountdownTextView tv_yzm;
    EditText et_password;
    EditText et_againpassword;
    TextView tv_fix;

    @Inject
    ImplForgetPassActivity implActivity;

    /**
     * Holds the trimmed phone number captured on each tv_fix click, before validation.
     */
    private String mobile_forget = "";
    public static boolean iscount = false;

    public ForgetPassActivity() {
        super(R.layout.act_forgetpass, false);
    }

    @Override
    protected void findView() {
        // Views are bound before injection and before tv_title and et_phone are used below.
        ButterKnife.bind(this);
        DaggerForgetPassActivityComponent.builder().forgetPassActivityModel(new ForgetPassActivityModel
                (this)).build().inject(this);

        String changepass = getIntent().getStringExtra("changepass");
        // Any non-empty "changepass" value selects change mode. A missing or empty value leaves
        // the forget-password mode.
        if (!TextUtils.isEmpty(changepass)) {
            tv_title.setText("修改密码");
            et_phone.setEnabled(false);
            // et_phone is disabled, so in change mode the number always comes from the stored
            // member details.
            et_phone.setText(UserUtils.getMemberDetailBean().getPhoneMob());
        } else {
            tv_title.setText("忘记密码");
        }
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void refreshView() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.tv_yzm:
                // The code is requested only when checkNull passes, and the phone is sent trimmed.
                if (checkNull())
                    implActivity.toSendSms(et_phone.getText().toString().trim());

                break;

            case R.id.tv_fix:
                // Hides the keyboard before validation, so the toasts are not covered.
                hideWindow(tv_title);
                mobile_forget = et_phone.getText().toString().trim();
                if (checkNullAll()) {

                    implActivity.toForGetMiMa(mobile_forget, et_yzm.getText().toString().trim(),
                            et_password.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Returns quietly if tv_yzm is null, and ignores any exception from starting the countdown.
     */
    public void sendSmsSuccess() {
        try {
            if (tv_yzm != null)
                tv_yzm.start();

        } catch (Exception e) {
        }
    }

    public void toXiuGaiMiMaSuccess() {
        showToast("下一次登录请用新密码登录!");
        finish();
    }

    public void toForGetMiMaSuccess() {
        showToast("密码已重置，请用新密码登录！");
        finish();
    }

    /**
     * Validates only the phone and trims it first, so a number with spaces around it passes here.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            showToast("请输入手机号");
            et_phone.requestFocus();
            return false;
        } else if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString().trim())) {
            showToast("请输入正确手机号");
            et_phone.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Stops at the first failing field in screen order, shows one toast and focuses that field.
     * The code length is checked on untrimmed text, so "12345 " counts as six characters. The
     * password length uses trimmed text: five characters fail, six to twelve pass, and thirteen
     * fail.
     */
    private boolean checkNullAll() {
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

        } else if (TextUtils.isEmpty(et_password.getText().toString())) {
            showToast("请输入新密码");
            et_password.requestFocus();
            return false;
        } else if (et_password.getText().toString().trim().length() > 12 || et_password.getText().toString().trim().length() < 6) {
            Toast.makeText(ForgetPassActivity.this, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
            et_password.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(et_againpassword.getText().toString())) {
            showToast("请再次输入密码");
            et_againpassword.requestFocus();
            return false;
        } else if (!et_againpassword.getText().toString().equals(et_password.getText().toString())) {
            showToast("两次密码输入不一致");
            return false;
        }
        return true;
    }

    /**
     * Hides the soft keyboard through the given view's window token, and only when the input
     * method is active.
     */
    private void hideWindow(TextView myTextView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    myTextView.getApplicationWindowToken(), 0);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        tv_yzm.stop();
        implActivity.ondestory();
    }


}
