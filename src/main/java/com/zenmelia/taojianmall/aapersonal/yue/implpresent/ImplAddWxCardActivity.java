/*
 * Presenter that submits an account with its holder name, mobile, verification code and remark
 * through the shop instance of NewServerApi. Once checkeNect() passes, it registers one request
 * with addSubscription. On success it calls addWxPayNumberSuccess on the activity with no data,
 * and on failure it shows the message as a short toast.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;

import javax.inject.Inject;

public class ImplAddWxCardActivity extends BaseImplpresent {

    private AddWxCardActivity mActivity;

    @Inject
    public ImplAddWxCardActivity(AddWxCardActivity activity) {
        mActivity = activity;
    }

    /**
     * All five strings are forwarded unchanged, and none of them are validated here; when
     * checkeNect() is false nothing is sent and the activity hears nothing.
     */
    public void addWxPayNumber(String account, String name, String mobile, String code, String remark) {
        if (!checkeNect()) {
            return;
        }
        // token is inherited from BaseImplpresent
        addSubscription(NewServerApi.getShopInstance().addWxOrAliNumberToCard(token, account, name, mobile, code, remark), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // The response body is not read, so any successful emission counts as done.
                mActivity.addWxPayNumberSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
