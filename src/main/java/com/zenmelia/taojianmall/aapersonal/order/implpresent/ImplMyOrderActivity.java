/*
 * Presenter for the order overview screen, with two requests through the default ServerApi
 * instance. getOrederNun fetches the member detail and gives it to reflashDataOrderNum.
 * getOrderState checks one order's state and gives it to getOrderStateSuccess.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplMyOrderActivity extends BaseImplpresent {
    private MyOrderActivity mActivity;

    @Inject
    public ImplMyOrderActivity(MyOrderActivity mActivity) {
        this.mActivity = mActivity;
    }
    /**
     * Runs without a network check and ignores errors silently, unlike getOrderState, which
     * returns early when offline and shows the error message as a toast.
     */
    public void getOrederNun(){
        addSubscription(ServerApi.getInstance().getmemberDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<MemberDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> test) {
                mActivity.reflashDataOrderNum(test.getData());
            }

            @Override
            protected void _onError(String msg) {

            }
        });
    }
    public void getOrderState(String orderId){
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().checkOrderState(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose<OrderState>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<OrderState> test) {

                mActivity.getOrderStateSuccess(test.getData());
            }

            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
