/*
 * Presenter for the account-appeal result screen. It sends two server requests and passes their
 * successful results back to the activity it holds. Each method first returns early if checkeNect
 * fails, then registers its request through the base class's addSubscription. Both error callbacks
 * are empty, so the activity gets no call when a request fails.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

/**
 * 账号申诉结果
 */
public class ImplAccountAppealResultActivity extends BaseImplpresent {
    private AccountAppealResultActivity mActivity;

    @Inject
    public ImplAccountAppealResultActivity(AccountAppealResultActivity activity) {
        mActivity = activity;
    }

    /**
     * 获取账号申诉结果
     */
    public void getShengShuResult(String step,String user_id,String code) {
        // When checkeNect returns false no request is sent, and the activity receives no callback
        // at all.
        if (!checkeNect()) return;
        // Uses the default ServerApi instance with the user's token. The response's data object is
        // handed to the activity unchanged.
        addSubscription(ServerApi.getInstance().getShengShuResult(UserUtils.getToken(),step,user_id,code), new SuperSubscriber<BaseRespose<AccountAppealResultActivity.Result>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<AccountAppealResultActivity.Result> respose) {
                mActivity.getShengShuResultSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
    /**
     * 发送短信
     *
     * */
    public void toSendSms(String user_id ) {
        if (!checkeNect()) return;
        // The SMS request goes through ServerApi.getInstance(100), whose API service is cast to
        // ServerApiService, instead of the default instance.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).huiYuanSendSms(UserUtils.getToken(),user_id ), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Only a status of exactly "success" shows the server's message and calls
                // sendSmsSuccess. Any other status is passed over silently.
                if (respose.getStatus().equals("success")){
                    ToastUtils.showShort(respose.getMessage());
                    mActivity.sendSmsSuccess();
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
}
