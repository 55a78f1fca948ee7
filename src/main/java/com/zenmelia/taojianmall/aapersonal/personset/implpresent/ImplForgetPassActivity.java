/*
 * Sends the forgot-password screen's SMS and password requests to the server and reports results
 * back to the activity. Each method builds a call on the ServerApiService from
 * ServerApi.getInstance(100) with the current user token, registers it through addSubscription,
 * and handles the reply in a SuperSubscriber bound to mActivity. Only replies whose status equals
 * "success" reach the activity; any other status and every error end without a callback.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplForgetPassActivity extends BaseImplpresent {
    /**
     * Screen that receives every callback; set once by the injected constructor.
     */
    private ForgetPassActivity mActivity;

    @Inject
    public ImplForgetPassActivity(ForgetPassActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void toSendSms(String phone) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .huiYuanSendSms(UserUtils.getToken(), phone),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // A reply with another status shows nothing; on success the server's own
                        // message is toasted before sendSmsSuccess.
                        if (baseRespose.getStatus().equals("success")) {
                            ToastUtils.showShort(baseRespose.getMessage());
                            mActivity.sendSmsSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    public void toXiuGaiMiMa(String phone, String code) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .toXiuGaiMiMa(UserUtils.getToken(), phone, code),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        if (baseRespose.getStatus().equals("success")) {
                            mActivity.toXiuGaiMiMaSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Sends phone, SMS code and new password in one request and calls toForGetMiMaSuccess only on
     * a "success" status.
     */
    public void toForGetMiMa(String phone, String code, String password) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .toForGetMiMa(UserUtils.getToken(), phone, code, password),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        if (baseRespose.getStatus().equals("success")) {
                            mActivity.toForGetMiMaSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

}
