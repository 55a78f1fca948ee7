/*
 * Presenter for a single card's detail screen. It loads one card's info by id and deletes either a
 * bank card or another stored account by id. These methods use ServerApi.getInstance() with no
 * argument, together with the UserUtils token, and each one returns early when checkeNect() is
 * false. Load results are passed straight to the activity. The two delete calls notify the
 * activity only when the response status is "success", and every failure is shown as a short
 * toast.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.BankCardInfo;
import com.zenmelia.taojianmall.me.activity.BankInfoActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplBankInfoActivity extends BaseImplpresent {

    private BankInfoActivity mActivity;

    @Inject
    public ImplBankInfoActivity(BankInfoActivity activity) {
        mActivity = activity;
    }

    public void getBankCardInfo(String id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getBankCardInfo(UserUtils.getToken(), id), new SuperSubscriber<BaseRespose<BankCardInfo>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<BankCardInfo> respose) {
                // The card data is handed over as returned, with no check of the response status.
                mActivity.getBankCardInfoSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void deletedBank(String id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().deletedBank(UserUtils.getToken(), id), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Only a status string equal to "success" calls deletedBankSuccess; for any other
                // status this callback neither notifies the activity nor shows a toast.
                if (respose.getStatus().equals("success")) {
                    mActivity.deletedBankSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The type is not sent with the request. The callback captures it and passes it back
     * unchanged, so calling with type 2 produces deletedWXZFBSuccess(2) after a successful delete.
     */
    public void deletedWXZFB(String id, int type) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().deletedWXZFB(UserUtils.getToken(), id), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // As with deletedBank, any status other than "success" ends here without a
                // callback or a toast.
                if (respose.getStatus().equals("success")) {
                    mActivity.deletedWXZFBSuccess(type);
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
