/*
 * Presenter for the add-bank-card screen. Each public method first checks checkeNect(), then sends
 * one request through the service from ServerApi.getInstance(100) with the token from UserUtils,
 * and registers it with addSubscription. On success the response data goes to a callback on the
 * held activity, and on failure the message is shown as a short toast. getAuthUserDetail fetches
 * the user's details, and both card-check methods send the given content to checkBank and report
 * to the same activity callback.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplAddBankCardActivity extends BaseImplpresent {

    /**
     * The only view this presenter reports to, set once in the constructor; every success callback
     * below calls into it.
     */
    private AddBankCardActivity mActivity;

    @Inject
    public ImplAddBankCardActivity(AddBankCardActivity activity) {
        mActivity = activity;
    }

    public void getAuthUserDetail() {
        // When checkeNect() is false the method returns at once, so no request is sent and the
        // activity gets no callback and no toast.
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).authUserDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<AuthUserDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<AuthUserDetailBean> respose) {
                // Only the unwrapped data is passed on; the status of the response wrapper is not
                // checked here.
                mActivity.getAuthUserDetailSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void validateAndCacheCardInfo(String content) {
        if (!checkeNect()) {
            return;
        }
        // The content string is forwarded to checkBank as given; nothing here checks its format or
        // emptiness.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).checkBank(UserUtils.getToken(), content), new SuperSubscriber<BaseRespose<CheckBankBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CheckBankBean> respose) {
                mActivity.validateAndCacheCardInfoSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sends the same checkBank request and fires the same validateAndCacheCardInfoSuccess callback
     * as validateAndCacheCardInfo, so callers see identical behaviour from either method.
     */
    public void validateAndCacheCardInfo2(String content) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).checkBank(UserUtils.getToken(), content), new SuperSubscriber<BaseRespose<CheckBankBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CheckBankBean> respose) {
                mActivity.validateAndCacheCardInfoSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
