/*
 * Sends the phone-rebinding requests for UpdatePhoneNumberTwoActivity: an SMS code to a number,
 * then the number and code to change the binding. Both methods return early when checkeNect() is
 * false, pass the token from UserUtils, and register the call through addSubscription. The
 * activity is called back only for a "success" status; errors are toasted with the server's
 * message.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplUpdatePhoneNumberTwoActivity extends BaseImplpresent {
    private UpdatePhoneNumberTwoActivity mActivity;

    @Inject
    public ImplUpdatePhoneNumberTwoActivity(UpdatePhoneNumberTwoActivity mActivity){
        this.mActivity = mActivity;
    }

    /**
     * Sends through smsSignup; a reply with any other status neither toasts nor calls back.
     */
    public void SendSMStoBindPhone(String phone) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .smsSignup(UserUtils.getToken(), phone),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        if (baseRespose.getStatus().equals("success")){
                            mActivity.SendSMStoBindPhoneSuccsee();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Sends phone and code together to changePhone; any status other than "success" leaves the
     * screen without a callback.
     */
    public void toChangeBindPhone(String phone, String code) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .changePhone(UserUtils.getToken(), phone, code),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        if (baseRespose.getStatus().equals("success")) {
                            mActivity.toChangeBindPhoneSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
