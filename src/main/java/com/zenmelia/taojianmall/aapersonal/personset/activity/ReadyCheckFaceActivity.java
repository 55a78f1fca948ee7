/*
 * Runs the pre-check screen for real-name verification through the e-sign SDK. When the agreement
 * box is ticked, a click on next asks the server for a flow URL with the user token, opens the SDK
 * web page on it and sets startSign. The result comes back as an AuthEvent over EventBus.
 * processResult parses it, shows a toast and closes both the SDK page and this screen. onResume
 * covers a return from the web page with no result: it closes the SDK page and, if startSign is
 * still set 500 ms later, finishes this screen too.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatCheckBox;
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
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReadyCheckFaceActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvName;
    private AppCompatCheckBox cbAgreement;
    private TextView tvAgreement;
    private Button next;
    /**
     * True from the moment the SDK page is opened until an AuthEvent arrives; the delayed check in
     * onResume reads it to decide whether to close the screen.
     */
    private boolean startSign = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so processResult receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        tvName = (TextView) findViewById(R.id.tv_name);
        cbAgreement = (AppCompatCheckBox) findViewById(R.id.cb_agreement);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        next = (Button) findViewById(R.id.next);

        tvAgreement.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //用户协议
            case R.id.tv_agreement:
                XieYiReadActivity.start(context, 11);
                break;
            // 下一步
            case R.id.next:
                // The server call is made only with the box ticked; otherwise a toast asks the
                // user to agree first and nothing else happens.
                if (!cbAgreement.isChecked()) {
                    ToastUtils.showShort("请先仔细阅读实名认证协议并同意");
                    return;
                }
                ((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .checkFaceUrl(UserUtils.getToken())
                        .compose(RxSchedulers.<BaseRespose<CreateFlowBean>>io_main())
                        .subscribe(new RxSubscriber<BaseRespose<CreateFlowBean>>(context) {
                            @Override
                            protected void _onNext(BaseRespose<CreateFlowBean> baseResult) {
                                // An error_code of "0" marks success; any other code shows the
                                // server's message and leaves startSign false.
                                if ("0".equals(baseResult.getError_code())) {
                                    CreateFlowBean flowBean = baseResult.getData();
                                    //实名认证
                                    EsignSdk.getInstance().startH5Activity(ReadyCheckFaceActivity.this, flowBean.getUrl());
                                    // Set after the SDK page is started, so the onResume that
                                    // follows the return from it sees true.
                                    startSign = true;
                                } else {
                                    ToastUtils.showShort(baseResult.getMessage());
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
                break;
        }
    }

    @Subscribe
    public void processResult(AuthEvent event) {
        // Cleared first so the pending check in onResume will not finish the screen a second time.
        startSign = false;
        String result = event.result;
        EsignResultBean bean = new Gson().fromJson(result, EsignResultBean.class);
        // Only a result whose key is realName closes the screen, on success and failure alike;
        // results with any other key are only logged below.
        if (TextUtils.equals(bean.getKey(), "realName")) {
            if (TextUtils.equals("success", bean.getRes())) {
                EsignSdk.getInstance().finishH5Activity();
                showToast("实名成功");
                finish();
            } else {
                EsignSdk.getInstance().finishH5Activity();
                showToast("实名失败");
                finish();
            }
        }
        LogUtils.logd(event.result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, where startSign is still false, so the
        // delayed check does nothing.
        EsignSdk.getInstance().finishH5Activity();
        // The 500 ms delay gives an AuthEvent time to arrive and clear startSign; if none has, the
        // screen closes as if the user left the verification.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (startSign) {
                    finish();
                }
            }
        }, 500);
    }

    /**
     * A main-looper handler used only for postDelayed; handleMessage adds nothing to the default.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ready_check_face;
    }
}
