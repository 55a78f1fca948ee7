/*
 * Presenter for ZhanghuActivity that loads wallet data and member details with the stored token
 * and passes them to the activity. Both calls return at once when checkeNect fails, and both show
 * any transport error as a short toast.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.obj.CashObj;
import com.zenmelia.taojianmall.util.UserUtils;

public class ImplZhangHuActivity extends BaseImplpresent {

    private ZhanghuActivity mActivity;

    public ImplZhangHuActivity(ZhanghuActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获取钱包信息
     */
    public void getMyWally() {
        if (!checkeNect()) return;
        // Only a "success" status reaches the activity; transport errors go to the toast, and the
        // screen keeps its old values.
        addSubscription(ServerApi.getInstance().getMyWally(UserUtils.getToken()), new SuperSubscriber<BaseRespose<CashObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CashObj> baseRespose) {
                if ("success".equals(baseRespose.getStatus())) {
                    mActivity.getMyWallySuccess(baseRespose.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    public void getUserInfo() {
        if (!checkeNect()) return;
        addSubscription(ServerApi.getInstance().getmemberDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<MemberDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> baseRespose) {
                // Unlike getMyWally there is no status check here, so getUserInfoSuccess is called
                // for any status and must cope with whatever data a non-success reply carries.
                mActivity.getUserInfoSuccess(baseRespose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
