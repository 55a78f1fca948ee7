/*
 * Shows the failure screen for real-name authentication (type 0) or contract signing (type 1),
 * depending on the "type" extra. A main-thread handler counts down from 3 seconds on the finish
 * button and then calls goBack, the same method both buttons call. getData fetches the user's auth
 * details and shows the signer's name with the first character replaced by "*", plus a masked card
 * number. goBack opens the order list for type 1, and in every case it finishes this screen.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class CreditFailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvName;
    private TextView tvAgain;
    private TextView tvFinish;
    private RelativeLayout rlLeft;
    /**
     * Countdown in seconds. Each message lowers it by 1, so the button reads "完成(2)", then
     * "完成(1)", and goBack runs at 0, about 3 s after initView.
     */
    private int times = 3;
    private int type;
    private String[] failtitle = {"实名认证失败","采购合同签署失败"};
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 drives the countdown. Each tick that doesn't reach 0 schedules the
            // next one a second later, so there is one pending tick at a time.
            if (msg.what == 1) {
                times -= 1;
                if (times == 0) {
                    goBack();
                } else {
                    tvFinish.setText("完成(" + times + ")");
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_fail;
    }

    @Override
    protected void initView(Bundle init) {
        tvName = findViewById(R.id.tv_name);
        // Sent before tvFinish is looked up. This works because the first tick arrives one second
        // later, on the same main thread, after initView has finished.
        handler.sendEmptyMessageDelayed(1,1000);
        tvAgain=findViewById(R.id.tv_again);
        tvFinish=findViewById(R.id.tv_finish);
        rlLeft= (RelativeLayout)findViewById(R.id.rl_left);
        // The back arrow is hidden, so the buttons and the countdown are the ways to leave this
        // screen.
        rlLeft.setVisibility(View.GONE);

        tvAgain.setOnClickListener(this);
        tvFinish.setOnClickListener(this);

        // A missing extra counts as 0. Values other than 0 and 1 leave the title unchanged, and
        // goBack then just finishes.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle(failtitle[0]);
        } else if (type == 1){
            setTitle(failtitle[1]);
        }
        getData();
    }

    private void getData() {
        ServerApiService serverApiService = ServerApi.getInstance(100).getApiService();
        serverApiService.authUserDetail(UserUtils.getToken()).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {

                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> t) {
                        // The name label is filled only when error_code is "0"; other replies and
                        // errors leave it empty.
                        if ("0".equals(t.getError_code())){
                            AuthUserDetailBean authUserDetailBean = t.getData();
                            String card_id = authUserDetailBean.getCard_id();
                            String cardNo = hideCardNo(CommonUtils.hiddenCardId(card_id));
                            String truth_name = authUserDetailBean.getTruth_name();
                            // Drops the first character of the name, and the label puts "*" in its
                            // place. A two-character name shows "*" and its second character. An
                            // empty name would make subSequence throw.
                            CharSequence text = truth_name.subSequence(1, truth_name.length());
                            tvName.setText("协议签署人：*"+text+"  "+cardNo);
                        }
                    }

                    @Override
                    protected void _onData(String data) {

                    }

                    @Override
                    protected void _onError(String e) {

                    }
                });
    }

    /**
     * 身份证中间字符 *代替
     */
    public static String hideCardNo(String cardNo) {
        int cardLength = cardNo.length();
        StringBuffer stringBuff = new StringBuffer();
        for (int i = 0; i < cardLength; i++) {
            // Keeps the first 4 and the last 4 characters and stars the rest. For 18 characters,
            // indexes 4 to 13 become ten "*". A string of 8 or fewer characters comes back
            // unchanged.
            if (i>=4&&i<cardLength-4)
                stringBuff.append("*");
            else
                stringBuff.append(cardNo.charAt(i));
        }
        return stringBuff.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry and finish both leave the same way.
            case R.id.tv_again:
                goBack();
                break;
            case R.id.tv_finish:
                goBack();
                break;
        }
    }

    private void goBack() {
        // For type 1 the order list opens before this screen closes; otherwise the screen just
        // closes and returns to the one below it.
        if (type == 1) {
            startActivity(MyOrderActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown tick, so goBack cannot start an activity after this screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
