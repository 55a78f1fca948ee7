/*
 * Runs the first step of changing the bound phone: it shows the member's current number read-only,
 * sends a code to it, and checks the entered code with the server before opening
 * UpdatePhoneNumberTwoActivity. Clicks arrive in onViewClicked. The next button goes through
 * vcheckNullAll and then toChangeBindPhone, which checks connectivity with checkeNect and
 * subscribes the checkSms request through addSubscription. Requests are gathered in
 * mCompositeSubscription, which is created on first use and unsubscribed in onDestroy, so no
 * result is delivered after the screen closes.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 旧 (第一步)
 */
public class UpdatePhoneNumberOneActivity extends BaseActivity {
    /**
     * These views are assigned by the generated view binder and set back to null by its unbind.
     */
    TextView title;
    EditText etPhoneCode;
    EditText et_phone;
    CountdownTextView tv_yzm;

    /**
     * Holds every request started through addSubscription. It stays null until the first request.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("确定旧手机号");
        // The number field is disabled and filled from the member's details, so codes can only be
        // sent to and checked against the number already on the account.
        et_phone.setEnabled(false);
        et_phone.setText(UserUtils.getMemberDetailBean().getPhoneMob());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_yzm://获取验证码
                // Sending is refused unless the filled-in number passes the mobile format check.
                if (!PhoneAndEmailCheckUtil.isMobile(et_phone.getText().toString().trim())) {
                    showToast("请输入正确手机号");
                    return;
                } else {
                    MySMS.sendMemberSms(et_phone, tv_yzm, this);
                }
                break;
            case R.id.next://检验

                // These values are read here and read again inside vcheckNullAll. Both reads trim
                // the same text, so the checked values match the ones that are sent.
                String phone_str = et_phone.getText().toString().trim();
                String phone_code_str = etPhoneCode.getText().toString().trim();

                if (vcheckNullAll()) {
                    toChangeBindPhone(phone_str,phone_code_str);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 验证码是否正确
     */
    private void toChangeBindPhone(String phone_str, String phone_code_str) {

        // With no connection, no request is made and only the toast from checkeNect is shown.
        if (!checkeNect()) {
            return;
        }
        Observable observable = ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkSms(UserUtils.getToken(), phone_str, phone_code_str);
        addSubscription(
                observable,
                new SuperSubscriber<BaseRespose>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose t) {
                        // Only a status equal to "success" moves on to step two. Any other status
                        // does nothing in this handler, so the user stays on this screen.
                        if (t.getStatus().equals("success")) {
                            toChangeBindPhoneSuccess();
                        }

                    }

                    @Override
                    protected void _onError(String msg) {
                        // Errors only show a toast, so the user can correct the code and press
                        // next again.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 检查网络
     */
    public final boolean checkeNect() {
        // The application context is used for the check, so it does not depend on this activity's
        // state.
        boolean isNectav = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!isNectav) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return isNectav;
    }

    /**
     * 添加后台订阅事件
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        // The container is created lazily, so a screen that never sends a request never allocates
        // it.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // subscriber can touch views and start activities.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * 检验不为空
     */
    private boolean vcheckNullAll() {
        // The checks run in order and stop at the first failure, focusing the field at fault:
        // empty number, bad number format, empty code, then a code whose length is not 6. For
        // example, "12345" passes the first three checks and fails the last, which focuses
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
        // tv_yzm is null after the binder's unbind, so the countdown starts only while the views
        // are bound.
        if (tv_yzm != null) {
            tv_yzm.start();
        }
    }

    /**
     * 验证成功
     */
    public void toChangeBindPhoneSuccess() {
        // Step two is opened and this screen is finished, so going back from step two does not
        // return here.
        startActivity(UpdatePhoneNumberTwoActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The container is null when no request was ever made.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        Log.e("CompositeSubscription", "已经解除绑定");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_number_two;
    }
}
