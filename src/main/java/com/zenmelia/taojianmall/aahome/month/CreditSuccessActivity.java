/*
 * Shows the success screen for real-name authentication (type 0) or contract signing (type 1), as
 * chosen by the "type" extra, which picks both the title and the message. A main-thread handler
 * counts down from 3 seconds on the complete button and then calls goBack, which is also what the
 * button does. getData fetches the user's auth details and shows the signer's name with the first
 * character masked and a masked card number. For type 1, goBack opens the order list with type 2
 * before finishing.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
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

public class CreditSuccessActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvComplete;
    private TextView tvMsg,tvName;
    private RelativeLayout rlLeft;
    /**
     * Seconds left before goBack runs on its own. The ticks show "完成(2)", then "完成(1)", and at 0
     * the screen leaves, about 3 s after initView.
     */
    private int times = 3;
    private int type;
    /**
     * Indexed by type: entry 0 for authentication, entry 1 for a submitted order. successtitle
     * below follows the same order.
     */
    private String[] successMsg = {"您本次的个人认证已通过，点击完成返回","您已成功提交订单，稍后可在已发货订单中，查看物流信息 有问题加微信examplestore咨询"};


    private String[] successtitle = {"实名认证成功","采购合同签署成功"};
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1 count down. Each tick that doesn't reach 0 schedules
            // the next, so one tick is pending at a time until goBack.
            if (msg.what == 1) {
                times -= 1;
                if (times == 0) {
                    goBack();
                } else {
                    tvComplete.setText("完成(" + times + ")");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_success;
    }

    @Override
    protected void initView(Bundle init) {
        tvName = findViewById(R.id.tv_name);
        tvComplete = (TextView) findViewById(R.id.tv_complete);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        // The back arrow is hidden, so the complete button and the countdown are the ways out.
        rlLeft.setVisibility(View.GONE);
        tvComplete.setOnClickListener(this);


        // The first tick fires a second later on the main thread, after initView has finished, so
        // tvComplete is set by then.
        handler.sendEmptyMessageDelayed(1,1000);
        // Defaults to 0 when the extra is missing. Any value other than 0 or 1 keeps the default
        // title and message, and goBack then only finishes.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle(successtitle[0]);
            tvMsg.setText(successMsg[0]);
        } else if (type == 1){
            setTitle(successtitle[1]);
            tvMsg.setText(successMsg[1]);
        }


        getData();
    }

    private void getData() {
        ServerApiService serverApiService = ServerApi.getInstance(100).getApiService();
        serverApiService.authUserDetail(UserUtils.getToken()).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {

                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> t) {
                        // The label is filled only when error_code is "0"; on any other code or on
                        // an error, tvName stays as laid out.
                        if ("0".equals(t.getError_code())){
                            AuthUserDetailBean authUserDetailBean = t.getData();
                            String card_id = authUserDetailBean.getCard_id();
                            // The card id first goes through CommonUtils.hiddenCardId, and
                            // hideCardNo then stars everything after the first 4 and before the
                            // last 4 characters of that result.
                            String cardNo = hideCardNo(CommonUtils.hiddenCardId(card_id));
                            String truth_name = authUserDetailBean.getTruth_name();
                            // Replaces the first character of the name with "*". A 3-character
                            // name shows "*" and its last 2 characters. The name must not
                            // be empty.
                            CharSequence text = truth_name.subSequence(1, truth_name.length());
                            tvName.setText("协议签署人："+"*"+text+"  "+cardNo);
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
            // An 18-character input keeps indexes 0 to 3 and 14 to 17 and stars 4 to 13. An input
            // of 8 characters or fewer gets no stars.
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
            // Tapping complete leaves at once, without waiting for the countdown.
            case R.id.tv_complete:
                goBack();
                break;
        }
    }

    private void goBack() {
        // For type 1 the order list opens with its own type extra set to 2, and then this screen
        // finishes; for other types it only finishes.
        if (type == 1) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending countdown tick, so goBack cannot start an activity after this screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


}
