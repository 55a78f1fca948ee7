/*
 * Presenter for the pending-payment order screen. Each public method sends one order, cart,
 * payment or recommendation request with the token from UserUtils and registers it through
 * addSubscription. It then hands the reply to a matching callback on the PendingPaymentActivity
 * held in mActivity. All methods except toWxPay and getFlow first call checkeNect and do nothing
 * when it returns false. Some replies are forwarded only when their status equals "success",
 * others unconditionally, and every request error shows a short toast of its message. The only
 * state is the activity reference, plus the static listener that toWxPay sets in Constants.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AlPayBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.PhoneMessageBan;
import com.zenmelia.taojianmall.bean.WxPayBean;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;

import java.util.List;

import javax.inject.Inject;

public class ImplPendingPaymentActivity extends BaseImplpresent {

    /**
     * View that receives every result; it is also the first argument of each SuperSubscriber. It
     * is set once by the constructor and not reassigned anywhere in this class.
     */
    private PendingPaymentActivity mActivity;

    /**
     * Dagger builds this through ImplPendingPaymentActivity_Factory, which supplies the activity
     * and then runs member injection on the new instance.
     */
    @Inject
    public ImplPendingPaymentActivity(PendingPaymentActivity mPendingPaymentActivity) {
        mActivity = mPendingPaymentActivity;
    }


    /**
     * 获取订单详情
     *
     * @param orderId
     */
    public void getOrderDetail(String orderId) {
        // When checkeNect returns false the method returns without a request, so the activity gets
        // no callback at all, neither success nor error.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getOrderDetail(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose<OrderDetailObj>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<OrderDetailObj> data) {
                        // Forwards the payload without looking at the status field, so the
                        // activity must cope with whatever getData returns.
                        mActivity.getOrderDetailSuccess(data.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * 延长收货
     *
     * @param orderId
     */
    public void toYanChangShouHuo(String orderId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toYanChangShouHuo(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        BaseRespose respose = data;
                        // Only a status of exactly "success" notifies the activity; any other
                        // status is dropped with no toast and no callback.
                        if (respose.getStatus().equals("success")) {
                            mActivity.toYanChangShouHuoSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * 确认收货
     *
     * @param orderId
     */
    public void toShouHuo(String orderId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toShouHuo(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        // Same rule as extending receipt: a non-success status produces neither a
                        // callback nor a toast.
                        if (data.getStatus().equals("success")) {
                            mActivity.toShouHuoSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * 加入购物车
     *
     * @param productId
     * @param shopId
     * @param skuId
     * @param spic
     * @param skunum
     */
    public void addCart(String productId, String shopId, String skuId, String spic, String skunum) {
        // spic holds "option:value" pairs joined by commas, and only the first two pairs are used.
        // For example, "color:red,size:L" gives sOption1 "color", sValue1 "red", sOption2 "size",
        // sValue2 "L". A pair without a ':' is treated as absent.
        String[] sp = spic.split(",");
        // split() drops trailing empty strings; an empty spic gives one empty element, so the
        // first pair is also checked for a ':'.
        if (sp.length>0 && sp[0].contains(":")) {
            // The limit of -1 keeps a trailing empty field, so "color:" yields option "color" and
            // value "" instead of a one-element array that would fail on sp0[1]. Extra colons are
            // ignored: "a:b:c" yields value "b".
            String[] sp0=sp[0].split(":", -1);
            String sOption1=sp0[0];
            String sValue1=sp0[1];
            // The second pair is used only when it exists and contains ':'; otherwise option 2 and
            // value 2 go out as empty strings, so "color:red,size" sends just color and red.
            if (sp.length==1 || !sp[1].contains(":")) {
                addCart(productId,shopId,skuId,sOption1,"",sValue1,"",skunum,"");
            }else{
                String[] sp1=sp[1].split(":", -1);
                String sOption2=sp1[0];
                String sValue2=sp1[1];
                addCart(productId,shopId,skuId,sOption1,sOption2,sValue1,sValue2,skunum,"");
            }
        }else{
            // Reached when the first pair has no ':', even if a later pair has one:
            // "size,color:red" sends all four option fields empty.
            addCart(productId,shopId,skuId,"","","","",skunum,"");
        }
    }

    /**
     * 加入购物车
     *
     * @param productId
     * @param shopId
     * @param skuId
     * @param skunum
     */
    public void addCart(String productId, String shopId, String skuId, String sOption1,String sOption2, String sValue1,String sValue2, String skunum,String goodsData) {
        // Sends the already split option and value fields straight to the server; every call from
        // the spic overload passes goodsData as an empty string.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().addCart(UserUtils.getToken(), productId, shopId, skuId,sOption1,sOption2,sValue1,sValue2, skunum,goodsData),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        BaseRespose respose = data;
                        // A non-success status gives a fixed Chinese toast asking the user to go
                        // back and reload, while a request error shows the server's message
                        // instead.
                        if (respose.getStatus().equals("success")) {
                            mActivity.addCartSuccess();
                        } else {
                            ToastUtils.showShort("订单信息出错，请返回重新加载--");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId
     */
    public void toDeleteOrer(String orderId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toDeleteOrder(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        // Reports success for any reply that reaches _onNext, whatever its status
                        // field holds; urging, cancelling and refund below work the same way.
                        mActivity.toDeleteOrerSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 催单
     *
     * @param orderId
     */
    public void toCuiDan(String orderNo, String orderId) {
        if (!checkeNect()) {
            return;
        }
        // Parameter order differs from the call: this method takes orderNo first, but the API
        // receives orderId before orderNo.
        addSubscription(ServerApi.getInstance().toCuiDan(UserUtils.getToken(), orderId,orderNo),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        mActivity.toCuiDanSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void toCancleOrder(String orderId, String reason) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toCancleOrder(UserUtils.getToken(), orderId, reason),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        mActivity.toCancleOrderSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Starts a credit payment flow through the NewServerApi shop instance; unlike the other calls,
     * both a non-success status and a request error reach the activity through toCreditFail.
     */
    public void toCreditMonth(String orderId){
        if(!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().createFlow(UserUtils.getToken(),orderId),
                new SuperSubscriber<BaseRespose<CreateFlowBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> data) {
                if(data.getStatus().equals("success")){
                    mActivity.toCreditSuccess(data.getData());
                }else{
                    mActivity.toCreditFail(data.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Besides the toast, the failure goes to toCreditFail, so the activity hears of
                // every failure case, whether the server answered with another status or the
                // request failed outright.
                mActivity.toCreditFail(message);
            }
        });

    }

    /**
     * 取消信用支付订单
     *
     * @param orderId
     */
    public void toCancleCreditOrder(String orderId, String reason) {
        if (!checkeNect()) {
            return;
        }
        // Cancelling a credit order reports back through the same toCancleOrderSuccess as a normal
        // cancel, so the activity cannot tell the two apart from the callback.
        addSubscription(ServerApi.getInstance().toCreditCancleOrder(UserUtils.getToken(), orderId, reason),
                        new SuperSubscriber<BaseRespose>(mActivity, false) {
                            @Override
                            protected void _onNext(BaseRespose data) {
                                mActivity.toCancleOrderSuccess();
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUtils.showShort(message);
                            }
                        });
    }


    /**
     * 退款收货
     *
     * @param orderId
     */
    public void toTuiKuan(String orderId, String goodsId, String reason) {
        if (!checkeNect()) {
            return;
        }
        // The fixed "1" is sent in the position before goodsId; only the order id, goodsId and
        // reason vary per call.
        addSubscription(ServerApi.getInstance().toTuiKuan(UserUtils.getToken(), orderId, "1", goodsId, reason),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose data) {
                        mActivity.toTuiKuanSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * 获取店铺联系方式
     *
     * @param storeId
     */
    public void getStorePhoneMessage(String storeId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getStorePhoneMessage(UserUtils.getToken(), storeId),
                new SuperSubscriber<BaseRespose<PhoneMessageBan>>(mActivity,
                        false) {
                    @Override
                    protected void _onNext(BaseRespose<PhoneMessageBan> data) {
                        BaseRespose respose = data;
                        if (respose.getStatus().equals("success")) {
                            // The raw BaseRespose loses the generic type, hence the cast back to
                            // PhoneMessageBan.
                            mActivity.getStorePhoneMessageSuccess((PhoneMessageBan) respose.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }


    /**
     * 去微信支付
     *
     * @param orderId
     */
    public void toWxPay(final String orderId) {
        // There is no checkeNect guard here, so the request is sent whatever that check would
        // report.
        addSubscription(ServerApi.getInstance().toWxPay(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose<WxPayBean>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<WxPayBean> data) {
                        if (data.getStatus().equals("success")) {
                            WxPayBean wxPayBean = data.getData();
                            // The static Constants.clickListenter is set to this activity before
                            // the payment request is sent and is left in place afterwards, so the
                            // reference outlives this call.
                            Constants.clickListenter = mActivity;
                            // The new instance is discarded; the next line reads the static
                            // Wechat_API_Tool.wechat_API, so this construction has to come first.
                            new Wechat_API_Tool(mActivity);
                            // The five signed fields from the server reply go to getPayReq in this
                            // order: partner id, prepay id, nonce, timestamp, sign.
                            Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(wxPayBean.getPartnerid(),
                                    wxPayBean.getPrepayid(), wxPayBean.getNoncestr(), wxPayBean.getTimestamp(), wxPayBean.getSign()));
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 去支付宝支付
     *
     * @param orderId
     */
    public void toAliPay(String orderId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toAliPay(UserUtils.getToken(), orderId),
                new SuperSubscriber<BaseRespose<AlPayBean>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<AlPayBean> data) {

                        if (data.getStatus().equals("success")) {
                            // Only the order string from the reply reaches the activity; a
                            // non-success status is dropped silently.
                            mActivity.toAliPaySuccess(data.getData().getOrderString());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 获取猜你喜欢数据
     */
    public void getGuessYouLike() {
        if (!checkeNect()) {
            return;
        }
        // Requests with the fixed argument "12" and forwards the list without checking the status.
        addSubscription(ServerApi.getInstance().guessLike(UserUtils.getToken(), "12"),
                new SuperSubscriber<BaseRespose<List<GuessULikeBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<GuessULikeBean>> data) {
                mActivity.getGuessYouLikeSuccess(data.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Fetches the current order state and forwards it unconditionally; the callback does not look
     * at the status field.
     */
    public void getOrderState(String orderId){
        if(!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().checkOrderState(UserUtils.getToken(), orderId), new SuperSubscriber<BaseRespose<OrderState>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<OrderState> data) {
                mActivity.getOrderStateSuccess(data.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getFlow(String bankCode){
        // Unlike toCreditMonth, this takes a bank code, skips checkeNect and forwards the
        // CreateFlowBean to toGetFlowSuccess without checking the status.
        addSubscription(NewServerApi.getShopInstance().getFlow(UserUtils.getToken(), bankCode), new SuperSubscriber<BaseRespose<CreateFlowBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> data) {
                mActivity.toGetFlowSuccess(data.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
