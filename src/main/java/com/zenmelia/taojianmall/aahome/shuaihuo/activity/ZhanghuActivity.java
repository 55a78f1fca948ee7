/*
 * Shows the wallet balance, controls when a withdrawal can start, and hosts an e-sign face check.
 * initView starts the wallet and user requests through implActivity. getMyWallySuccess and
 * getUserInfoSuccess store the results in obj and mUser, and the withdraw click needs both.
 * Opening the SDK page sets startSign, and processResult, an EventBus handler, clears it when a
 * result arrives. onResume runs a delayed check that reports failure if startSign is still set.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.activity.SetingPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.obj.CashObj;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 账户-余额-提现
 */
public class ZhanghuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in initView with this activity; the wallet and user requests go through it.
     */
    private ImplZhangHuActivity implActivity;

    private TextView tvBalance;

    private Button btnWithdraw, btnRecords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhanghu;
    }

    //************************************************电子签章start*********************************
    private MemberDetailBean mUser;
    /**
     * Set when the SDK page opens and cleared by processResult; the delayed check in onResume
     * reads it.
     */
    private boolean startSign = false;

    /**
     * Uses the main looper so the delayed runnable from onResume can show a toast; it handles no
     * messages itself.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    //************************************************电子签章end*********************************
    @Override
    protected void initView(Bundle savedInstanceState) {
        implActivity = new ImplZhangHuActivity(this);
        tvBalance = findViewById(R.id.tv_balance);
        btnWithdraw = findViewById(R.id.btn_withdraw);
        btnRecords = findViewById(R.id.btn_records);
        tvFreeze = findViewById(R.id.tv_freeze);
        setTitle("账户-余额-提现");
        setSave("收款账号", 0, this);
        btnWithdraw.setOnClickListener(this);
        btnRecords.setOnClickListener(this);

        implActivity.getMyWally();
        implActivity.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_withdraw:
                // Checks run in this order: user info, pay password, wallet, amount. With
                // isSetPayPsd 0 the user is sent to set a password even if the wallet has loaded.
                if(mUser==null){
                    ToastUtils.showShort("未获取到账户信息");
                    return;
                }
                if(mUser.getIsSetPayPsd()==0){
                    startActivity(SetingPayPwdActivity.class);
                    return;
                }
                if(obj==null){
                    ToastUtils.showShort("未获取到账户信息");
                    return;
                }
                // If the money string fails isPrice, the click does nothing. A parsed value of 0
                // or less gives the short-balance toast, and a positive one such as 12.5 opens the
                // withdraw screen with type 1 and that money string.
                if (CommonUtils.isPrice(obj.getMoney())) {
                    if(Double.parseDouble(obj.getMoney())>0){
                        WithdrawAndRechargeActivity.start(this,1,obj.getMoney());
                    } else {
                        ToastUtils.showShort("提现金额不足");
                    }
                }
                break;
            case R.id.btn_records:
                startActivity(TradingRecordActivity.class);
                break;
        }
    }

    //************************************************电子签章start*********************************
    public void getUserInfoSuccess(MemberDetailBean userInfo) {
        // Stored through UserUtils as well as in mUser, which onClick reads.
        UserUtils.setMemberDetailBean(userInfo);
        mUser = userInfo;
    }

    /**
     * Only error_code "0" opens the SDK page with the returned URL and sets startSign; any other
     * code or a request error just shows a toast.
     */
    private void startCheckFace() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).checkFaceUrl(UserUtils.getToken()).compose(
                RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<CreateFlowBean>>(context) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> baseRespose) {
                if ("0".equals(baseRespose.getError_code())) {
                    CreateFlowBean bean = baseRespose.getData();
                    EsignSdk.getInstance().startH5Activity(ZhanghuActivity.this, bean.getUrl());
                    startSign = true;
                } else {
                    ToastUtils.showShort(baseRespose.getMessage());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            protected void _onData(String data) {

            }
        });
    }

    @Subscribe
    public void processResult(AuthEvent authEvent) {
        // Cleared first so the delayed check in onResume no longer reports failure once a result
        // has arrived.
        startSign = false;
        String json = authEvent.result;
        EsignResultBean bean = new Gson().fromJson(json, EsignResultBean.class);
        // Only realName results are handled; both outcomes close the SDK page, and only success
        // moves on to SetCollectionMsgActivity. Results with other keys are only logged.
        if (TextUtils.equals(bean.getKey(), "realName")) {
            if (TextUtils.equals("success", bean.getRes())) {
                //人脸识别成功
                EsignSdk.getInstance().finishH5Activity();
                showToast("认证成功");
                startActivity(SetCollectionMsgActivity.class);
            } else {
                EsignSdk.getInstance().finishH5Activity();
                showToast("认证失败");

            }
        }
        LogUtils.logd(authEvent.result);
    }

    //************************************************电子签章end*********************************

    @Override
    protected void onResume() {
        super.onResume();
        //******************************************电子签章start*************************************
        EsignSdk.getInstance().finishH5Activity();
        // 签章流程未收到结果时，延迟提示认证失败
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // startSign is not reset here, so each resume while it is still true shows the
                // toast again; the 1000 ms delay gives a pending AuthEvent time to clear it first.
                if (startSign) {
                    showToast("认证失败");
                }
            }
        }, 1000);
        //******************************************电子签章end*************************************
    }

    private TextView tvFreeze;
    /**
     * Null until getMyWallySuccess runs; onClick takes the withdrawal amount from its money.
     */
    private CashObj obj;

    public void getMyWallySuccess(CashObj cashObj) {
        obj=cashObj;
        tvBalance.setText(cashObj.getMoney() + "元");
        // Only is_store "1" shows the frozen line; money 20 with account_frozen 5 gives "20元" and
        // "交易中冻结金额:5元". Any other value hides the line.
        if(cashObj.getIs_store().equals("1")){
            tvFreeze.setText("交易中冻结金额:"+cashObj.getAccount_frozen()+"元");
        }else {
            tvFreeze.setVisibility(View.GONE);
        }
    }

}
