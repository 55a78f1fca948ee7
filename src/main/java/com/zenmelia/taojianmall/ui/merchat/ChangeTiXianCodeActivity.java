/*
 * Resets the store's cash-withdrawal password after an SMS check. The code button checks the phone
 * field and hands it, with the countdown view, to MySMS.sendSMSnum. The confirm button hides the
 * keyboard and runs checkNullAll over all four fields; only when every check passes does
 * editCashPwd send the phone and both passwords through StoreService.editCashPwd. A success reply
 * updates the cached user and closes the screen. The two phone checks use different validators:
 * PhoneAndEmailCheckUtil before a code is sent, VerifyUtil before submitting.
 */
package com.zenmelia.taojianmall.ui.merchat;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.service.StoreService;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.CountdownTextView;

public class ChangeTiXianCodeActivity extends BaseInteractActivity implements View.OnClickListener {

    private ImageView iv_return;
    private EditText et_phone, et_yzm, et_password, et_againpassword;
    private CountdownTextView tv_yzm;
    private TextView tv_surefix;
    private TextView tv_title;

    public ChangeTiXianCodeActivity() {
        super(R.layout.act_changetxcode, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only reply STRORE_INFO_DATA_CRASH_PWD is handled. It marks the cached user as having a cash password, so later
        // screens see it without reloading.
        if (baseModel.getInfCode() == InterfaceFinals.STRORE_INFO_DATA_CRASH_PWD) {
            User u = getUserData();
            // Assumes a cached user exists. "1" is the value this code stores to mean the user now
            // has a cash password.
            u.setHas_cashpwd("1");
            showToast(baseModel.getMessage());
            finish();
        }
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("修改提现密码");
        tv_yzm = (CountdownTextView) findViewById(R.id.tv_yzm);
        tv_yzm.setOnClickListener(this);
        tv_surefix = (TextView) findViewById(R.id.tv_surefix);
        tv_surefix.setOnClickListener(this);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        et_password = (EditText) findViewById(R.id.et_password);
        et_againpassword = (EditText) findViewById(R.id.et_againpassword);

    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // The keyboard is hidden first, then every field is validated. editCashPwd runs
            // only when all checks pass.
            case R.id.tv_surefix:
                hideWindow(tv_surefix);
                if (checkNullAll()) {
                    editCashPwd();
                }
                break;

            case R.id.tv_yzm:
                // A code is requested only when the phone field passes checkNull, so an empty or
                // malformed number never reaches MySMS.
                if (checkNull()) {
                    checkPhone();
                }
                break;
        }

    }

    /**
     * 修改提现密码
     */
    private void editCashPwd() {
        // Values are trimmed before sending; checkNullAll has already accepted them by this point.
        String phone = et_phone.getEditableText().toString().trim();
        String yzm = et_yzm.getEditableText().toString().trim();
        String pwd = et_password.getEditableText().toString().trim();
        String apwd = et_againpassword.getEditableText().toString().trim();
        StoreService.editCashPwd(this, phone, pwd, apwd);
    }

    private void checkPhone() {
        MySMS.sendSMSnum(et_phone, tv_yzm, this);
    }

    private boolean checkNull() {
        // Uses the raw field text without trimming, so a number with spaces around it is judged by
        // PhoneAndEmailCheckUtil.isMobile exactly as typed.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showToast("请输入手机号");
            et_phone.requestFocus();
            return false;
        } else if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString())) {
            showToast("请输入正确手机号");
            et_phone.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stops at the first failure with a toast and moves focus to the failing field. The order is
     * phone, then code, then password, then the repeated password.
     */
    private boolean checkNullAll() {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showToast("请输入手机号");
            et_phone.requestFocus();
            return false;
        } else if (!VerifyUtil.isMobile(et_phone.getText().toString())) {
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
            showToast("请输入密码");
            et_password.requestFocus();
            return false;
        } else if (et_password.getText().toString().trim().length() != 6) {
            Toast.makeText(this, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
            et_password.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(et_againpassword.getText().toString())) {
            showToast("请再次输入密码");
            et_againpassword.requestFocus();
            return false;
        } else if (!et_againpassword.getText().toString().equals(et_password.getText().toString())) {
            showToast("两次密码输入不一致");
            return false;
        } else {
            return true;
        }
    }

    public static boolean iscount = false;

    private void hideWindow(TextView tv_surefix) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active, using the given view's window
        // token.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(tv_surefix.getApplicationWindowToken(), 0);
        }
    }
}
