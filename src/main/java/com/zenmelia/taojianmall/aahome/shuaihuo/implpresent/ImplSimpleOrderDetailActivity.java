/*
 * Sends a seller's order-detail actions to the server and reports each outcome to
 * SimpleOrderDetailActivity. The actions are loading the sale order detail and close reasons,
 * closing an order, agreeing to or refusing a refund, changing the price and deleting the order.
 * Every method subscribes to one request through addSubscription with a SuperSubscriber bound to
 * the activity. Every error shows a toast, and only the price change and delete also report false
 * to the activity.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplSimpleOrderDetailActivity extends BaseImplpresent {
    private SimpleOrderDetailActivity mActivity;

    @Inject
    public ImplSimpleOrderDetailActivity(SimpleOrderDetailActivity mActivity) {
        this.mActivity = mActivity;
    }
    /**
     * 商家销售订单详情
     */
    public void getSaleOrderDetail(String providerOrderId) {
        // Most methods stop here without any callback when checkeNect() is false; toAgreeTuiKuan
        // and toDisagreeTuiKuan send their requests without this check.
        if (!checkeNect())
            return;
        addSubscription(NewServerApi.getShopInstance().getSaleOrderDetail(UserUtils.getToken(), providerOrderId),
                new SuperSubscriber<BaseRespose<MerchantOrderDetailObj>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<MerchantOrderDetailObj> result) {
                        // The detail object goes straight to the activity; this presenter keeps no
                        // reference to the order.
                        mActivity.getSaleOrderDetailSuccess(result.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 获取关闭订单原因
     *
     * @param reasonType
     */
    public void getOrderCloseReason(int reasonType) {
        if (!checkeNect())
            return;
        addSubscription(
                NewServerApi.getShopInstance().getOrderCloseReason(UserUtils.getToken(), reasonType + ""),
                new SuperSubscriber<BaseRespose<List<String>>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<String>> result) {
                        mActivity.getOrderCloseReasonSuccess(result.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 卖家关闭订单
     *
     * @param orderId
     * @param colseReason
     * @param closeRemark
     */
    public void toSaleCloseOrder(String orderId, String colseReason, String closeRemark) {
        if (!checkeNect())
            return;
        addSubscription(NewServerApi.getShopInstance().toSaleCloseOrder(UserUtils.getToken(), orderId, colseReason, closeRemark),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose result) {
                        // The activity hears of a close only when the status is exactly "success".
                        // Any other status ends the call silently, with no toast.
                        if ("success".equals(result.getStatus())) {
                            mActivity.toSaleCloseOrderSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 同意退款
     */
    public void toAgreeTuiKuan(String orderId) {
        // Unlike toSaleCloseOrder, success is reported here without checking the response status.
        addSubscription(NewServerApi.getShopInstance().toAgreeTuiKuan(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose result) {
                        mActivity.toAgreeTuiKuanSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 不同意退款
     */
    public void toDisagreeTuiKuan(String orderId, String closeRemark) {
        addSubscription(
                NewServerApi.getShopInstance().toDisagreeTuiKuan(UserUtils.getToken(), orderId, closeRemark),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose result) {
                        // Refusing a refund sends closeRemark along with the order id, and success
                        // is again reported without a status check.
                        mActivity.toDisagreeTuiKuanSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 商家修改订单价格
     * @param orderId
     * @param changePrice
     */
    public void toChangeSimpleOrderPrice(String orderId, String changePrice) {
        if (!checkeNect())
            return;
        // Uses the inherited token field, while the other methods call UserUtils.getToken().
        addSubscription(NewServerApi.getShopInstance().toChangeSimpleOrderPrice(token, orderId, changePrice),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // The price change reports true on a response and false after the error
                        // toast, so once the request is sent the activity gets an answer either
                        // way.
                        mActivity.isToChangeOrderPriceSuccess(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                        mActivity.isToChangeOrderPriceSuccess(false);
                    }
                });
    }

    /**
     * 删除订单
     * @param orderId
     */
    public void toDeleteOrer(String orderId) {
        if (!checkeNect())
            return;
        // Delete goes through ServerApi.getInstance() rather than the shop instance of
        // NewServerApi that the other requests use.
        addSubscription(ServerApi.getInstance().toDeleteOrder(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mActivity.isToDeleteOrerSuccess(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                        mActivity.isToDeleteOrerSuccess(false);
                    }
                });
    }
}
