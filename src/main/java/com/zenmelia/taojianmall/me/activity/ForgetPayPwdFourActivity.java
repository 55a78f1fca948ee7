/*
 * Verifies the user's phone by SMS code during the payment-password flow. start passes the phone
 * number and a password type. initView shows a masked number and sends a code at once, and the
 * user can ask for another through tv_get_phone_code. next checks the typed code and, once the
 * server accepts it, opens UpdatePayPwdTwoActivity with the same number and type.
 */
package com.zenmelia.taojianmall.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * @Dec 忘记支付密码4
 */

public class ForgetPayPwdFourActivity extends BaseActivity {
    TextView          title;
    TextView          tvHint;
    TextView          tvGetPhoneCode;
    EditText          etPhoneCode;

    public static final String PHONE_NUMBER    = "phoneNumber";
    public static final String UPDATE_PWD_TYPE = "updatePwdType";

    /**
     * pwdType is carried unchanged to UpdatePayPwdTwoActivity after a successful check.
     */
    public static void start(Context context, String phoneNumber, int pwdType) {
        Intent intent = new Intent(context, ForgetPayPwdFourActivity.class);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(UPDATE_PWD_TYPE, pwdType);
        context.startActivity(intent);
    }

    String phoneNumber = "";
    int updatePwdType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        // A missing type extra defaults to 0.
        updatePwdType = getIntent().getIntExtra(UPDATE_PWD_TYPE, 0);
        title.setText("验证手机号");
        // Only the displayed copy is masked; the raw number is kept for the SMS calls.
        String newPhoneNumber = CommonUtils.phoneNumberReplace(phoneNumber);
        tvHint.setText("本次操作需要短信验证，验证码已经发至手机" + newPhoneNumber + ",请按提示操作");

        // Requests a code on entry, which is why the hint already says it was sent.
        getPhoneCode(phoneNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_pwd_four;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_get_phone_code: //获取验证码
                getPhoneCode(phoneNumber);
                break;
            case R.id.next:
                next();    //下一步
                break;
        }
    }


    /**
     * 下一步验证验证码
     */
    private void next() {
        String phoneCode = CommonUtils.getViewContent(etPhoneCode);
        // An empty code stops here with a toast and no request; TextUtils.isEmpty treats null and
        // "" alike.
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        checkPhoneCode(phoneNumber, phoneCode);
    }


    /**
     * 获取验证码
     */
    private void getPhoneCode(String phoneNumber) {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).sendSmsAddBankCard(UserUtils.getToken(), phoneNumber)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            // Success hands the code button to CommonUtils.theCountdownCode; a failure only shows
            // a toast and leaves the button as it is.
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                CommonUtils.theCountdownCode(tvGetPhoneCode);
            }

            @Override
            protected void _onData(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 验证短信验证码
     */
    private void checkPhoneCode(final String phoneNumber, String phoneCode) {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).checkSms(UserUtils.getToken(), phoneNumber, phoneCode)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // The outer activity's context is named explicitly because this runs inside the
                // anonymous subscriber; phoneNumber here is the parameter, which next() supplies
                // from the field.
                UpdatePayPwdTwoActivity.start(ForgetPayPwdFourActivity.this.context, phoneNumber, updatePwdType);
            }

            @Override
            protected void _onData(String msg) {
                ToastUtils.showShort(msg);
            }

            // A wrong or rejected code only shows the message; the user can edit the input and
            // press next again.
            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
