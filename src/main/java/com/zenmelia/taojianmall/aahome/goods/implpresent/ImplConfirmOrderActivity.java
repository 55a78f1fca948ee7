/*
 * Presenter for order confirmation and payment, working for the ConfirmOrderActivity it was built
 * with. It loads invoices and order preview data, submits the order, and then handles contract
 * creation, the credit flow, WeChat Pay or Alipay, status checks and cancellation. Each method
 * sends one request through ServerApi or NewServerApi with the token from UserUtils, registers it
 * with addSubscription, and reports back through a matching activity callback. Most methods stop
 * before sending when checkeNect fails. Several handlers forward data only when the status is
 * "success" or the error code is "0", and do nothing otherwise.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AlPayBean;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.bean.ComfirmOrderBean;
import com.zenmelia.taojianmall.bean.CreateContractBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.SubmitResult;
import com.zenmelia.taojianmall.bean.WxPayBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImplConfirmOrderActivity extends BaseImplpresent {
    private ConfirmOrderActivity mActivity;
    /**
     * Holds the authenticated invoices collected by getFaPiaoList. It is never cleared, so each
     * call appends that response's matches to those already held.
     */
    private List<Invoice.ListBean> mList = new ArrayList<>();
    @Inject
    public ImplConfirmOrderActivity(ConfirmOrderActivity activity){
        mActivity = activity;
    }
    public void getFaPiaoList(){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().getFaPiaoList(UserUtils.getToken()),new SuperSubscriber<BaseRespose<Invoice>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<Invoice> s) {
                List<Invoice.ListBean> tempList= s.getData().getList();
                for (int i=0;i<tempList.size();i++){
                    Invoice.ListBean fapiao= tempList.get(i);
                    // Keeps only invoices whose auth status is the string "1". For example,
                    // statuses "1", "0", "1" add two entries.
                    if (fapiao.getAuth_status().equals("1")){
                        mList.add(fapiao);
                    }
                }
                mActivity.getFaPiaoListSuccess(mList);



            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    public void getComfirmorderData(String cart_ids,String address_id,String shop_coupon_id,String invoice_id){
        if (!checkeNect()){
            // Unlike the other methods, a failed network check here also notifies the activity, so
            // its failure handling runs even though no request was made.
            mActivity.getComfirmorderDataFail();
            return;
        }
        addSubscription(ServerApi.getInstance().getComfirmorderData(UserUtils.getToken(),cart_ids,address_id,shop_coupon_id,invoice_id),new SuperSubscriber<BaseRespose<ComfirmOrderBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<ComfirmOrderBean> ComfirmOrderBeanBaseRespose) {
                mActivity.getComfirmorderDataSuccess(ComfirmOrderBeanBaseRespose.getData());



            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mActivity.getComfirmorderDataFail();
            }
        });
    }
    public void toSubmiOrder(String cart_ids,String address_id,String accept_time,String invoice_type,String invoice_id,
                             String invoice_status,String user_remark,String payment,String shop_coupon_id){
        if (!checkeNect()){
            return;
        }
        // Sends the address, invoice, remark, coupon, payment and cart ids in the order the server
        // call expects, with empty strings in the remaining positions.
        addSubscription(ServerApi.getInstance().toSubmiOrder(UserUtils.getToken(),address_id,invoice_id,user_remark,shop_coupon_id,
                "", payment,"",cart_ids,""),new SuperSubscriber<BaseRespose<SubmitResult>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<SubmitResult> SubmitResultBaseRespose) {
                mActivity.toSubmiOrderSuccess(SubmitResultBaseRespose.getData());



            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Errors reach the activity as well as the toast, so the activity can react to a
                // failed submit.
                mActivity.toSubmiOrderError( );
            }
        });
    }
    public void getOrderState(String orderid){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().checkOrderState(UserUtils.getToken(),orderid),new SuperSubscriber<BaseRespose<OrderState>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<OrderState> allOrderList) {
                // Passes the order state data to the activity unchanged.
                mActivity.getOrderStateSuccess(allOrderList.getData());
            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    public void hasOtherOrder(String shop_id){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().hasOtherOrder(UserUtils.getToken(),shop_id),new SuperSubscriber<BaseRespose<Boolean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<Boolean> allOrderList) {
                // Passes the Boolean from the response to the activity as is.
                mActivity.hasOtherOrderSuccess(allOrderList.getData());
            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void createContract(final String order_id){
        addSubscription(NewServerApi.getShopInstance().createContract(UserUtils.getToken(),order_id),new SuperSubscriber<BaseRespose<CreateContractBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<CreateContractBean> allOrderList) {
                // Forwards the contract only when the error code is "0", together with the order
                // id captured from the call. Any other code ends silently.
                if ("0".equals(allOrderList.getError_code())){
                    mActivity.toCreateContranctSuccess(allOrderList.getData(),order_id);
                }
            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    public void getAuthInfo(){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().getAuthInfo(UserUtils.getToken()),new SuperSubscriber<BaseRespose<AuthInfo>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<AuthInfo> shopDataBaseRespose) {
                // A status other than "success" is dropped without any callback to the activity.
                if ("success".equals(shopDataBaseRespose.getStatus())){
                    mActivity.getAuthInfoSuccess( shopDataBaseRespose.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    public void toWxPay(String order_id){
        addSubscription(ServerApi.getInstance().toWxPay(UserUtils.getToken(),order_id),new SuperSubscriber<BaseRespose<WxPayBean>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<WxPayBean> s) {
                if (s.getStatus().equals("success")){
                    WxPayBean   mPayReq = s.getData();
                    // Stores the activity in the static Constants.clickListenter before the
                    // request is sent, which makes it reachable through that shared field.
                    Constants.clickListenter = mActivity;
                    // Builds the pay request from the partner id, prepay id, nonce, timestamp and
                    // signature in the response and sends it through the shared wechat_API. If no
                    // supported WeChat app is present, only a toast is shown.
                    if ( new Wechat_API_Tool(mActivity).isWxAppInstalledAndSupported()) {
                        Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(mPayReq.getPartnerid(),
                                mPayReq.getPrepayid(),mPayReq.getNoncestr(),
                                mPayReq.getTimestamp(),mPayReq.getSign()));

                    } else {
                        ToastUtils.showShort("未安装微信");
                    }

                }
            }
            @Override
            protected void _onError(String message) {
                // On a request error, toLoadFaile runs before the toast. A non-success status in
                // _onNext triggers neither.
                mActivity.toLoadFaile();
                ToastUtils.showShort(message);
            }
        });
    }

    public void toCreditMonth(String order_id){
        if (!checkeNect()){
            return;
        }
        addSubscription(NewServerApi.getShopInstance().createFlow(UserUtils.getToken(),order_id),new SuperSubscriber<BaseRespose<CreateFlowBean>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> s) {
                // The activity hears exactly one of toCreditSuccess or toCreditFail per response.
                // A non-success status passes the server message, and a request error passes the
                // error text after showing a toast.
                if (s.getStatus().equals("success")){
                    mActivity.toCreditSuccess(s.getData());
                }else {
                    mActivity.toCreditFail(s.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mActivity.toCreditFail( message);
            }
        });
    }
    public void toAliPay(String order_id){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().toAliPay(UserUtils.getToken(),order_id),new SuperSubscriber<BaseRespose<AlPayBean>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<AlPayBean> s) {
                if (s.getStatus().equals("success")){
                    // Passes on only the order string from the response, and only when the status
                    // is "success".
                    mActivity.toAliPaySuccess(s.getData().getOrderString());
                }
            }

            @Override
            protected void _onError(String message) {
                mActivity.toLoadFaile();
                ToastUtils.showShort(message);
            }
        });
    }

    public void toPushCancleOrder(final String order_id){
        if (!checkeNect()){
            return;
        }
        Observable<BaseRespose> o1 =  ServerApi.getInstance().toCanclePay(UserUtils.getToken(),order_id);
        // Uses the raw BaseRespose type because the response body is never read.
        SuperSubscriber superSubscriber = new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose s) {
                mActivity.toPushCancleOrderSuccess();
            }
            @Override
            protected void _onError(String message) {
                // Both success and error call toPushCancleOrderSuccess, so the activity's
                // follow-up runs whether or not the cancel reached the server. On error, a toast
                // is added.
                mActivity.toPushCancleOrderSuccess();
                ToastUtils.showShort(message);
            }
        };
        addSubscription(o1, superSubscriber);
    }
}
