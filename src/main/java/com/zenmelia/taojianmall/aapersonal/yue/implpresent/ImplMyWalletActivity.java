package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.obj.CashObj;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

/**
 * Presenter for the wallet screen with two independent loads: member details and wallet data. Both
 * use ServerApi.getInstance() and the UserUtils token, and both return early when checkeNect() is
 * false. Each registers its request with addSubscription, reports success to its own activity
 * callback, and shows any failure as a short toast. Neither call depends on the other, so they can
 * be made in any order.
 */
public class ImplMyWalletActivity extends BaseImplpresent {

    private MyWalletActivity mActivity;

    @Inject
    public ImplMyWalletActivity(MyWalletActivity activity) {
        this.mActivity = activity;
    }

    public void getUserInfo() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getmemberDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<MemberDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> respose) {
                // Only the unwrapped member data is passed on.
                mActivity.getUserInfoSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getMyWally() {
        if (!checkeNect()) {
            return;
        }
        // This subscriber is created with true as its second argument, while getUserInfo passes
        // false.
        addSubscription(ServerApi.getInstance().getMyWally(UserUtils.getToken()), new SuperSubscriber<BaseRespose<CashObj>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<CashObj> respose) {
                // Unlike getUserInfo, the whole response wrapper is passed on, not just getData(),
                // so the activity receives the wrapper as well as its CashObj payload.
                mActivity.getMyWallySuccess(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
