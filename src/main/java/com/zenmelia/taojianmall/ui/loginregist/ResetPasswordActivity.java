/*
 * Backs a password-recovery screen that checks a typed phone number and verification code against
 * a code generated on the device. A TextWatcher on the phone field creates one four-digit code
 * with no repeated digits through random. It writes that code into tv_countersign once an edit
 * starts at offset 10 or later. checkAll requires a well-formed phone, a non-empty code and an
 * exact text match with tv_countersign. onClick calls resetPass only after that and a network
 * check pass.
 */
package com.zenmelia.taojianmall.ui.loginregist;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;

import java.util.Random;

/**
 * 重置密码界面
 */
public class ResetPasswordActivity extends BaseInteractActivity implements View.OnClickListener {

    private Button bt_affirm;
    private ImageView iv_bnck;
    private EditText et_phone_forget;
    private TextView tv_countersign;
    private EditText et_verification_code;
    private TextView title;
    public static boolean iscount = false;

    /**
     * Returns length decimal digits in random order with none repeated; length must be 1 to 10
     * because only ten distinct digits exist, and anything else throws IllegalArgumentException.
     */
    public static String random(int length) {
        //生成不重复数字组成的字符串
        char[] cows;

        if (length < 1 || length > 10) {
            throw new IllegalArgumentException("cannot random " + length + " bit number");
        }

        Random ran = new Random();

        // A single digit needs no duplicate tracking.
        if (length == 1) {
            return String.valueOf(ran.nextInt(10));
        }

        int hit;

        // hit is a bitmask with bit d set once digit d is used; after picking 3 and then 7 it is 8
        // | 128 = 136.
        hit = 0;


        cows = new char[length];

        int ran_number = 0;

        for (int i = 0; i < length; i++) {

            // Redraws until an unused digit comes up; for the tenth position of a length-10 code
            // only one digit in ten succeeds, so it may take several draws.
            do {
                ran_number = ran.nextInt(10);
            } while ((hit & 1 << ran_number) != 0);
            hit |= 1 << ran_number;

            // Adding the digit to '0' yields its character, so 7 becomes '7'.
            cows[i] = (char) ('0' + ran_number);
        }

        String number = new String(cows);
        return number;
    }

    public ResetPasswordActivity() {
        super(R.layout.find_password, false);
    }

    @Override
    protected void findView() {
        title = (TextView) findViewById(R.id.title);
        title.setText("找回密码");
        tv_countersign = (TextView) findViewById(R.id.tv_countersign);
        tv_countersign.setOnClickListener(this);
        et_phone_forget = (EditText) findViewById(R.id.et_phone_forget);
        tv_countersign.setOnClickListener(this);
        bt_affirm = (Button) findViewById(R.id.bt_affirm);
        bt_affirm.setOnClickListener(this);
        iv_bnck = (ImageView) findViewById(R.id.iv_bnck);
        iv_bnck.setOnClickListener(this);
        et_verification_code = (EditText) findViewById(R.id.et_verification_code);

        et_phone_forget.addTextChangedListener(new TextWatcher() {

            // Made once when the watcher is created, so every later edit shows the same code.
            String randomCode = random(4);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is where the edit begins; typing the eleventh character of a number gives
                // start 10 and reveals the code, as does a deletion at that position.
                if (start >= 10) {
                    tv_countersign.setText(randomCode);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        baseModel.getInfCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_affirm://确认键

                if (checkAll()) {

                    if (NetworkUtils.isNetworkConnected(this)) {
                        resetPass();
                    } else {
                        showToast("无网络链接");
                    }
                }

                break;

            case R.id.iv_bnck://返回键
                finish();
                break;
        }
    }

    /**
     * 检测
     *
     * @return
     */
    private boolean checkAll() {

        if (TextUtils.isEmpty(et_phone_forget.getText().toString())) {
            showToast("请输入手机号码");
            return false;
        } else if (!PhoneAndEmailCheckUtil.isMobile(et_phone_forget.getText().toString())) {
            showToast("手机号码格式不正确");
            return false;
        }

        if (TextUtils.isEmpty(et_verification_code.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }

        // Compared as exact strings with the label's current text, which the watcher sets to
        // randomCode.
        if (tv_countersign.getText().toString().equals(et_verification_code.getText().toString())) {
        } else {
            showToast("输入验证码有误");
            return false;
        }

        return true;
    }

    private void resetPass() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
