/*
 * Presenter for VerifyPayPwdActivity that sends a password to the server for one of two checks and
 * reports the outcome back to the screen. Each method returns at once when checkeNect() fails;
 * otherwise it registers an Rx subscription through addSubscription from BaseImplpresent. A
 * response whose status is "success" calls the matching success method on the activity, and any
 * other status, or an error, shows a short toast with the message.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplVerifyPayPwdActivity extends BaseImplpresent {
    private VerifyPayPwdActivity mActivity;

    @Inject
    public ImplVerifyPayPwdActivity(VerifyPayPwdActivity activity) {
        mActivity = activity;
    }

    /**
     * 校验登录密码
     */
    public void toCheckLoginMiMa(String password) {
        if (!checkeNect()) {
            return;
        }
        // Sends the token from UserUtils through ServerApi instance 100; the subscriber is built
        // with true here, while the pay check below passes false.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).toCheckLoginMiMa(UserUtils.getToken(),password), new SuperSubscriber<BaseRespose>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose rspmodel) {
                if (rspmodel.getStatus().equals("success")) {
                    mActivity.toCheckLoginMiMaSuccess();
                } else {
                    ToastUtils.showShort(rspmodel.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toPasswordPayCheck(String password) {
        if (!checkeNect()) {
            return;
        }
        // Sends the token field that BaseImplpresent holds, since this class declares none,
        // together with the entered password.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).passwordPayCheck(token,password), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose rspmodel) {
                // Putting the literal first means a null status takes the toast branch instead of
                // throwing.
                if ("success".equals(rspmodel.getStatus())) {
                    mActivity.toPasswordPayCheckSuccess();
                } else {
                    ToastUtils.showShort(rspmodel.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                 ToastUtils.showShort(message);
            }
        });
    }
}
