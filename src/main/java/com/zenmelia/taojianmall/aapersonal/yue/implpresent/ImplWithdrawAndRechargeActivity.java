/*
 * Presenter for WithdrawAndRechargeActivity. It sends the account and payment requests for that
 * screen and passes the results back to the activity. getBankList loads the user's bank, WeChat
 * and Alipay accounts. The two recharge methods either start a WeChat pay request or hand an
 * Alipay order string to the activity. The withdraw methods send a withdrawal to a WeChat or
 * Alipay account, or to a bank. toPasswordPayCheck checks the payment password and returns the
 * caller's type and amount to the activity. Most methods first check the network with checkeNect,
 * and every error is shown as a short toast.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AlPayBean;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.bean.WxPayBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplWithdrawAndRechargeActivity extends BaseImplpresent {
    private WithdrawAndRechargeActivity mActivity;
    /**
     * Combined account list, rebuilt each time getBankList succeeds.
     */
    private List<BaseMultiItem> mList = new ArrayList<>();

    @Inject
    public ImplWithdrawAndRechargeActivity(WithdrawAndRechargeActivity activity) {
        this.mActivity = activity;
    }

    public void getBankList() {
        if (!checkeNect())
            return;
        // This request goes through the service from ServerApi.getInstance(100), cast to
        // ServerApiService, not through ServerApi.getInstance() as most other calls here do.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).bankIndex1(UserUtils.getToken())
                , new SuperSubscriber<BaseRespose<BankManagerBean>>(mActivity,true) {
                    @Override
                    protected void _onNext(BaseRespose<BankManagerBean> baseRespose) {
                        BankManagerBean data = baseRespose.getData();
                        List<BankManagerBean.AlipayListBean> alipay_list = data.getAlipay_list();
                        List<BankManagerBean.WechatListBean> wechat_list = data.getWechat_list();
                        List<BankManagerBean.BankListBean> bank_list = data.getBank_list();
                        // Clearing first stops a repeated load from duplicating entries. Bank
                        // entries come first, then WeChat, then Alipay. For example, with 2 banks,
                        // 1 WeChat and 1 Alipay account, positions 0–1 are banks, 2 is WeChat and
                        // 3 is Alipay.
                        mList.clear();
                        mList.addAll(bank_list);
                        mList.addAll(wechat_list);
                        mList.addAll(alipay_list);
                        // The activity receives each list on its own and also the combined list.
                        mActivity.getBankListSuccess(alipay_list,wechat_list,bank_list,mList);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toWxRecharge(final String money) {
        addSubscription(ServerApi.getInstance().toWxRecharge(UserUtils.getToken(), money)
                , new SuperSubscriber<BaseRespose<WxPayBean>>(mActivity,false) {
                    @Override
                    protected void _onNext(BaseRespose<WxPayBean> respose) {
                        // WeChat pay starts only when the status is exactly "success"; any other
                        // status does nothing. A null status would throw here.
                        if (respose.getStatus().equals("success")) {
                            WxPayBean data = respose.getData();
                            // The activity is stored in Constants.clickListenter and a
                            // Wechat_API_Tool is built for it. Only after that does the static
                            // Wechat_API_Tool.wechat_API send the pay request.
                            Constants.clickListenter = mActivity;
                            new Wechat_API_Tool(mActivity);
                            // The pay request is built from five fields of the server's response:
                            // partner id, prepay id, nonce, timestamp and sign.
                            Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(data.getPartnerid(),
                                    data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign()));
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toAliRecharge(String money) {
        if (!checkeNect())
            return;
        addSubscription(ServerApi.getInstance().toAliRecharge(UserUtils.getToken(), money)
                , new SuperSubscriber<BaseRespose<AlPayBean>>(mActivity,false) {
                    @Override
                    protected void _onNext(BaseRespose<AlPayBean> baseRespose) {
                        // As with WeChat, the Alipay order string reaches the activity only when
                        // the status is exactly "success".
                        if (baseRespose.getStatus().equals("success")) {
                            AlPayBean data = baseRespose.getData();
                            mActivity.toAliPaySuccess(data.getOrderString());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toWithdrawWxOrAli(String type, String alipay_account, String money, String alipay_user) {
        if (!checkeNect())
            return;
        // Sends the inherited token field, not UserUtils.getToken(). The arguments go in the order
        // type, account, amount, account holder.
        addSubscription(ServerApi.getInstance().toWithdrawWxOrAli(token, type, alipay_account,money, alipay_user)
                , new SuperSubscriber<BaseRespose>(mActivity,false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                    mActivity.toWithdrawWxOrAliSuccess();
                    }

                    // Errors from this request are shown to the user as a short toast.
                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toWithdrawBank(String bankId, String money) {
        if (!checkeNect())
            return;
        addSubscription(ServerApi.getInstance().toWithdrawBank(token,bankId,money)
                , new SuperSubscriber<BaseRespose>(mActivity,false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toPasswordPayCheck(String pwdInputClear, final int type,final String money) {
        if (!checkeNect())
            return;
        // The clear-text password input goes to passwordPayCheck through the same getInstance(100)
        // service used by getBankList.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).passwordPayCheck(token, pwdInputClear)
                , new SuperSubscriber<BaseRespose>(mActivity,false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // The type and amount are not used here; they are passed back unchanged so
                        // the activity gets them once the password check succeeds.
                        mActivity.toPasswordPayCheckSuccess(type,money);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
