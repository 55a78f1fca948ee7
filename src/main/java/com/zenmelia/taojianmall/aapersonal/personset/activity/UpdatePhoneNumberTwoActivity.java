/*
 * Runs the second step of changing the phone: the user types a new number, requests a code and
 * submits both. The request work is handed to implActivity, an ImplUpdatePhoneNumberTwoActivity
 * injected by Dagger at the start of initView. onViewClicked checks the input, then calls its
 * SendSMStoBindPhone or toChangeBindPhone. The public methods SendSMStoBindPhoneSuccsee and
 * toChangeBindPhoneSuccess start the code countdown and return a result and close the screen.
 * onDestroy hands teardown to implActivity.ondestory.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerUpdatePhoneNumberTwoActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.UpdatePhoneNumberTwoActivityModel;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import javax.inject.Inject;

/**
 * 新  (最后 第二步)
 */
public class UpdatePhoneNumberTwoActivity extends BaseActivity {
    TextView title;
    EditText etPhoneCode;
    EditText et_phone;
    CountdownTextView tv_yzm;

    /**
     * Set by the component built in initView and null before that, so click handling depends on
     * initView having run.
     */
    @Inject
    ImplUpdatePhoneNumberTwoActivity implActivity;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The module is built with this activity, and injection runs first so implActivity is set
        // before any click can reach it.
        DaggerUpdatePhoneNumberTwoActivityComponent.builder()
                .updatePhoneNumberTwoActivityModel(
                        new UpdatePhoneNumberTwoActivityModel(this)
                )
                .build().inject(this);

        title.setText("更换注册手机号");

        TelephonyManager telephonyManager = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 未授予权限时不做处理
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_yzm://获取验证码
                String phone_str = et_phone.getText().toString().trim();
                // Sending is refused unless the typed number passes isMobile.
                if (!PhoneAndEmailCheckUtil.isMobile(phone_str)) {
                    showToast("请输入正确手机号");
                    return;
                } else {
                    implActivity.SendSMStoBindPhone(phone_str);
                }
                break;
            case R.id.next://检验

                String phone_str_last = et_phone.getText().toString().trim();
                String phone_code_str_last = etPhoneCode.getText().toString().trim();

                // vcheckNullAll reads the fields again and applies its four checks in order. The
                // number and code are sent only when all of them pass.
                if (vcheckNullAll()) {
                    implActivity.toChangeBindPhone(phone_str_last,phone_code_str_last);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 检验不为空
     */
    private boolean vcheckNullAll() {
        // The same ordered checks as step one: empty number, number format, empty code, then an
        // exact length of 6. For example, a 7-digit code fails only the last check, which focuses
        // etPhoneCode.
        String phone_str = et_phone.getText().toString().trim();
        String phone_code_str = etPhoneCode.getText().toString().trim();

        // 检验绑定的手机
        if (TextUtils.isEmpty(phone_str)) {
            showToast("请输入手机号");
            et_phone.requestFocus();
            return false;
        }
        // 检验绑定的手机
        if (!PhoneAndEmailCheckUtil.isMobile(phone_str)) {
            showToast("请输入正确手机号");
            et_phone.requestFocus();
            return false;
        }
        // 检验验证码
        if (TextUtils.isEmpty(phone_code_str)) {
            showToast("请输入验证码");
            etPhoneCode.requestFocus();
            return false;
        }
        if (phone_code_str.length() != 6) {
            showToast("请输入正确的六位数验证码");
            etPhoneCode.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * 发送验证码成功
     */

    public void SendSMStoBindPhoneSuccsee() {
        // Guarded because the binder's unbind sets tv_yzm to null.
        if (tv_yzm != null) {
            tv_yzm.start();
        }
    }

    /**
     * 验证成功
     */
    public void toChangeBindPhoneSuccess() {
        ToastUtils.showShort("已重新绑定手机号");
        // Returns result code 101 with an empty intent to the activity that started this one for a
        // result, then closes this screen.
        setResult(101, new Intent());
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_number_two;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and relies on implActivity having been injected in
        // initView.
        implActivity.ondestory();
    }
}
