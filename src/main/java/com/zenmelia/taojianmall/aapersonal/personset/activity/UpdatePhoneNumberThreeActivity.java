/*
 * Lets the user enter a new phone number, request a code for it and submit both to change the
 * account's phone. Clicks come through onViewClicked. The code button goes through getPhoneCode(),
 * which checks that the number is not empty before sending the smsSignup request. The next button
 * goes through next(), which checks both fields before calling changePhone. The requests run
 * through RxSchedulers.io_main() and report server messages and errors as toasts. After a
 * successful change, AppManager is asked to finish VerifyPayPwdActivity and
 * UpdatePhoneNumberTwoActivity, and then this screen finishes.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

/*绑定手机号*/
public class UpdatePhoneNumberThreeActivity extends BaseActivity {
    TextView title;
    EditText etPhoneNumber;
    EditText etPhoneCode;
    TextView tvGetPhoneCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_number_three;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("更换注册手机号");
    }

    /**
     * Ids without a case fall through the switch and are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_get_phone_code:
                getPhoneCode();
                break;
            case R.id.next:
                next();
                break;
        }
    }

    private void next() {
        // Here only emptiness is checked. Unlike the other steps, no number format or code length
        // check is made in this class.
        String phoneNumber = CommonUtils.getViewContent(etPhoneNumber);
        String phoneCode = CommonUtils.getViewContent(etPhoneCode);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The number and the code go to the server together in one changePhone request.
        changePhone(phoneNumber, phoneCode);
    }

    private void getPhoneCode() {
        String phone = CommonUtils.getViewContent(etPhoneNumber);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        getPhoneCode(phone);
    }

    /**
     * This overload only sends the request. The no-argument getPhoneCode reads the field and
     * rejects empty text first.
     */
    private void getPhoneCode(String phoneNumber) {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .smsSignup(UserUtils.getToken(), phoneNumber)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // The countdown on the code button starts only after the send succeeds.
                        // When an error arrives, no countdown is started here.
                        CommonUtils.theCountdownCode(tvGetPhoneCode);
                    }

                    @Override
                    protected void _onData(String message) {
                        // A message delivered to _onData only produces a toast and leaves the
                        // screen as it is.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void checkPhoneCode(String phoneNumber, String phoneCode) {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkSms(UserUtils.getToken(), phoneNumber, phoneCode)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        changePhone(phoneNumber, phoneCode);
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void changePhone(String phoneNumber, String phoneCode) {
        // The token is read when the request is built, not stored on the activity.
        String token = UserUtils.getToken();
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .changePhone(token, phoneNumber, phoneCode)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // On success, the verification screen and the step-two screen are closed
                        // by class through AppManager before this screen finishes itself.
                        AppManager.getAppManager().finishActivity(VerifyPayPwdActivity.class);
                        AppManager.getAppManager().finishActivity(UpdatePhoneNumberTwoActivity.class);
                        UpdatePhoneNumberThreeActivity.this.finish();
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed change only shows a toast, so both fields keep their text for
                        // another try.
                        ToastUtils.showShort(message);
                    }
                });
    }
}
