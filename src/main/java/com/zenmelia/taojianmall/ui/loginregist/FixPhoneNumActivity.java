/*
 * Screen for changing the bound phone number. findView wires the back, get-code and submit
 * controls and reads the current number from the launching intent into phoneNumber. Tapping
 * get-code shows a progress dialog only when that number is present, and otherwise shows a
 * re-login toast. Tapping submit hides the keyboard, validates the code field through checkNull,
 * and shows a checking dialog only if validation passes. getData, refreshView and onSuccess have
 * empty bodies.
 */
package com.zenmelia.taojianmall.ui.loginregist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.MyCount4;
import com.zenmelia.taojianmall.widget.CountdownTextView;

public class FixPhoneNumActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_submit;
    private CountdownTextView tv_yzm;
    private EditText et_mobile;
    private EditText et_yzm;

    private String phoneNumber;

    private MyCount4 myCount;
    public static boolean iscount = false;

    public FixPhoneNumActivity() {
        super(R.layout.act_fixphone, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("修改绑定手机号");
        tv_yzm = (CountdownTextView) findViewById(R.id.tv_yzm);
        tv_yzm.setOnClickListener(this);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        et_yzm = (EditText) findViewById(R.id.et_yzm);
        // phoneNumber is null if the launching intent carries no "phone_number" extra; checkPhone
        // treats null and empty alike through TextUtils.isEmpty.
        phoneNumber = getIntent().getStringExtra("phone_number");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_yzm:
                checkPhone();
                break;
            case R.id.tv_submit:
                // The keyboard is hidden before validation, so it is also dismissed when checkNull
                // fails and the method returns early.
                hideWindow(tv_submit);
                if (!checkNull())
                    return;
                showDialog("正在校验验证码");
                break;
        }
    }

    /**
     * The code must be non-empty and exactly six characters; for example "12345" fails the length
     * test. Each failure shows a toast, moves focus back to et_yzm and returns false.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(et_yzm.getText().toString())) {
            showToast("请输入验证码");
            et_yzm.requestFocus();
            return false;
        }
        if (et_yzm.getText().toString().length() != 6) {
            showToast("请输入正确的六位数验证码");
            et_yzm.requestFocus();
            return false;
        }
        return true;
    }

    private void checkPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("账号登录超时，请重新登录");
        } else {
            showDialog("正在获取验证码");
        }
    }

    private void hideWindow(TextView t) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow is only called while the input method reports itself active; the
        // token comes from the view passed in.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(t.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
