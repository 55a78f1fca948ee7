/*
 * Sends the merchant sale-order requests and reports results to the MerchantOrderDetailActivity
 * given at construction: fetching the order detail, close reasons and logistics data; closing,
 * cancelling, finishing or deleting an order; and accepting or declining a refund. Each method
 * builds a call on NewServerApi.getShopInstance() with the token from UserUtils.getToken(),
 * registers it through addSubscription from BaseImplpresent, and handles it with a SuperSubscriber
 * that receives the activity. The close, cancel, finish and delete handlers call back only when
 * the response status equals "success". Only creditCancelOrder and getFlow show a toast on error.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplMerchantOrderDetailActivity extends BaseImplpresent {
    /**
     * Receives every success callback and is also the first argument to each SuperSubscriber.
     */
    private MerchantOrderDetailActivity mActivity;

    @Inject
    public ImplMerchantOrderDetailActivity(MerchantOrderDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    //商家-销售订单详情
    public void getSaleOrderDetail(String orderId){
        // When checkeNect() is false the method returns before any request, so the activity gets
        // no callback.
        if (!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getSaleOrderDetail(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose<MerchantOrderDetailObj>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<MerchantOrderDetailObj> respose) {
                // The payload from getData() is passed straight to the activity without checks.
                mActivity.getSaleOrderDetailSuccess(respose.getData());
            }

            // An empty handler: on failure the activity is not told and no toast appears.
            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //获取关闭订单原因
    public void getOrderCloseReason(int type){
        if (!checkeNect()){
            return;
        }
        // type+"" turns the int into its decimal text before sending, e.g. 2 becomes "2".
        addSubscription(NewServerApi.getShopInstance().getOrderCloseReason(UserUtils.getToken(),type+""), new SuperSubscriber<BaseRespose<List<String>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<String>> respose) {
                mActivity.getOrderCloseReasonSuccess(respose.getData());
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-销售订单详情-关闭订单
    public void toSaleCloseOrder(String orderId,String reason,String desc){
        if (!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().toSaleCloseOrder(UserUtils.getToken(),orderId,reason,desc), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Calling equals on the literal means a null status simply fails the test; any
                // status other than exactly "success" leaves the activity without a callback.
                if ("success".equals(respose.getStatus())) {
                    mActivity.toSaleCloseOrderSuccess();
                }
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-销售订单详情-取消订单
    public void creditCancelOrder(String orderId,String reason,String desc){
        if (!checkeNect()){
            return;
        }
        // On success this reuses toSaleCloseOrderSuccess, so the activity reacts to a cancel the
        // same way as to a close.
        addSubscription(NewServerApi.getShopInstance().creditCancelOrder(UserUtils.getToken(),orderId,reason,desc), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if ("success".equals(respose.getStatus())) {
                    mActivity.toSaleCloseOrderSuccess();
                }
            }

            @Override
            protected void _onError(String msg) {
                // Unlike the close request, a failed cancel shows the error message to the user.
                ToastUtils.showShort(msg);
            }
        });
    }

    //商家-销售订单详情-完成订单
    public void finishOrder(String orderId){
        if (!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().finishOrder(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if ("success".equals(respose.getStatus())) {
                    // Only a "success" status reaches toFinishOrderSuccess.
                    mActivity.toFinishOrderSuccess();
                }
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-销售订单详情-订单删除
    public void delOrder(String orderId){
        if (!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().delOrder(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if ("success".equals(respose.getStatus())) {
                    // Only a "success" status reaches toDelOrderSuccess.
                    mActivity.toDelOrderSuccess();
                }
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-订单详情-同意退款
    public void toAgreeTuiKuan(String orderId){
        // Runs without the checkeNect() guard, and _onNext calls the activity for any response it
        // receives, whatever its status.
        addSubscription(NewServerApi.getShopInstance().toAgreeTuiKuan(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                    mActivity.toAgreeTuiKuanSuccess();
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-订单详情-不同意退款
    public void toDisagreeTuiKuan(String orderId,String reason){
        // Sends the reason string with the order id; like the accept call it has no checkeNect()
        // guard and no status check.
        addSubscription(NewServerApi.getShopInstance().toDisagreeTuiKuan(UserUtils.getToken(),orderId,reason), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.toDisagreeTuiKuanSuccess();
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }

    //商家-取得物流信息
    public void getFlow(String orderId){
        // Requests logistics data through getStoreFlow and passes the CreateFlowBean payload to
        // toGetFlowSuccess.
        addSubscription(NewServerApi.getShopInstance().getStoreFlow(UserUtils.getToken(),orderId), new SuperSubscriber<BaseRespose<CreateFlowBean>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> respose) {
                mActivity.toGetFlowSuccess(respose.getData());
            }

            @Override
            protected void _onError(String msg) {
                // Failures here are shown to the user as a short toast.
                ToastUtils.showShort(msg);
            }
        });
    }
}
