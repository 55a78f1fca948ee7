/*
 * Presenter for the final add-card step. It requests an SMS code for a mobile number, checks a
 * mobile and code pair, and submits the full card record. Each method returns early when
 * checkeNect() is false; otherwise it sends one request built with the UserUtils token and
 * registers it with addSubscription. Each call has its own no-argument success callback on the
 * activity, and any failure is shown as a short toast.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplAddBankCardThreeActivity extends BaseImplpresent {

    private AddBankCardThreeActivity mActivity;

    @Inject
    public ImplAddBankCardThreeActivity(AddBankCardThreeActivity activity) {
        mActivity = activity;
    }

    public void getPhoneCode(String mobile) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).sendSmsAddBankCard(UserUtils.getToken(), mobile), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // The response body is not read; reaching _onNext alone counts as the code having
                // been sent.
                mActivity.getPhoneCodeSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The mobile and code are sent exactly as passed; the result comes back only through
     * checkPhoneCodeSuccess or a toast, never as a return value.
     */
    public void checkPhoneCode(String mobile, String code) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).checkSms(UserUtils.getToken(), mobile, code), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.checkPhoneCodeSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * All seven arguments are passed to bankAdd after the token, in the same order as declared
     * here; none of them are checked in this method.
     */
    public void bankAdd(String real_name, String bank_card, String bank_name, String bank_branch, String province, String city, String sms_code) {
        if (!checkeNect()) {
            return;
        }
        String token = UserUtils.getToken();
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).bankAdd(token, real_name, bank_card, bank_name, bank_branch, province, city, sms_code), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // bankAddSuccess takes no data, so the response body is ignored and any successful
                // emission counts as the card being added.
                mActivity.bankAddSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
