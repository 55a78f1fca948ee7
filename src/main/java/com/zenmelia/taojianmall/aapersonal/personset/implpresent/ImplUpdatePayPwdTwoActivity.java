/*
 * Sends the pay-password and bank-card requests of the second pay-password step and reports
 * results to UpdatePayPwdTwoActivity. Each method first returns without a request when
 * checkeNect() is false, then registers a ServerApiService call through addSubscription with a
 * SuperSubscriber tied to mActivity. Unlike the other presenters here, success callbacks run on
 * any reply that reaches _onNext, with no status check; error handling differs per method.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplUpdatePayPwdTwoActivity extends BaseImplpresent {

    private UpdatePayPwdTwoActivity mActivity;

    @Inject
    public ImplUpdatePayPwdTwoActivity(UpdatePayPwdTwoActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * All seven values go to bankAdd as given; the token is read from UserUtils at call time, and
     * a failure toasts the server's message without any activity callback.
     */
    public void bankAdd(String bank, String bankno, String bankuser, String bankcard, String phone, String code, String password) {
        if (!checkeNect()) {
            return;
        }
        String token = UserUtils.getToken();
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .bankAdd(token, bank, bankno, bankuser, bankcard, phone, code, password),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mActivity.bankAddSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void passwordPayBank(String password, String smscode) {
        if (!checkeNect()) {
            return;
        }
        // A failure here ends silently, so the screen gets no callback on error.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .passwordPayBank(token, password, smscode),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mActivity.passwordPayBankSuccess(baseRespose);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    public void passwordPayEdit(String password) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .passwordPayEdit(token, password),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mActivity.passwordPayEditSuccess(baseRespose);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Edit and set share passwordPayEdiFaile as their failure callback, so the
                        // callback alone does not tell the activity which request failed.
                        mActivity.passwordPayEdiFaile(message);
                    }
                });
    }

    /**
     * Same flow as passwordPayEdit, but a reply goes to passwordPaySetSuccess.
     */
    public void passwordPaySet(String password) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .passwordPaySet(token, password),
                new SuperSubscriber<BaseRespose>(mActivity, false) {

                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mActivity.passwordPaySetSuccess(baseRespose);
                    }

                    @Override
                    protected void _onError(String message) {
                        mActivity.passwordPayEdiFaile(message);
                    }
                });
    }

}
