/*
 * Polls the server for an order's signing state, shows the outcome, then counts down to a result
 * screen. initView reads orderId from the intent and calls getOrderResult. Each reply either
 * settles the outcome or, while pending or on error, posts message 2 to the main-thread handler
 * one second later; that message spends one unit of queryTimes and queries again. Once settled,
 * startCountdown enables the complete button and posts message 1 every second. goBack runs when
 * times reaches zero or the button is tapped, and reads the result flag to pick the next screen.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.CreditFailActivity;
import com.zenmelia.taojianmall.aahome.month.CreditSuccessActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.util.UserUtils;

public class OrderResultActivity extends BaseActivity implements View.OnClickListener {

    private ProgressBar pullToRefreshProgress;

    private TextView tvResult, tvComplete, title;
    private RelativeLayout rlLeft;

    private ImageView ivResult;

    private String orderId;

    /**
     * Seconds left before goBack runs by itself. The first tick arrives after one second and shows
     * "完成(4)". Ticks then show 3, 2 and 1, and the fifth tick reaches 0 and leaves, about five
     * seconds after the outcome.
     */
    private int times=5;
    /**
     * Poll budget, counting the first query. Trace: the first query is pending, then the retries
     * drop the budget to 4, 3, 2 and 1, each sending another query. The next retry drops it to 0
     * and shows failure, so at most five queries are sent.
     */
    private int queryTimes=5;

    /**
     * Only set by esign_status "2". Statuses "3" and "4" and an exhausted poll budget leave it
     * false, so goBack opens the failure screen.
     */
    private boolean result=false;
    @Override
    protected void initView(Bundle savedInstanceState) {
        pullToRefreshProgress = (ProgressBar) findViewById(R.id.pull_to_refresh_progress);
        tvResult = (TextView) findViewById(R.id.tv_result);
        tvComplete = (TextView) findViewById(R.id.tv_complete);
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        // Stays disabled until startCountdown, so the user cannot reach goBack before an outcome
        // is shown.
        tvComplete.setEnabled(false);
        rlLeft.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        ivResult = (ImageView) findViewById(R.id.iv_result);
        // Must be read before getOrderResult, which sends it with the token to checkOrderState.
        orderId = getIntent().getStringExtra("orderId");
        setTitle("获取签署结果");
        getOrderResult();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public void onClick(View v) {
        // The left bar always opens the order list with type 0 and finishes, whatever the outcome.
        // The complete button goes through goBack instead.
        switch (v.getId()) {
            case R.id.rl_left:
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_complete:
                goBack();
                break;
        }
    }

    /**
     * 轮询接口 查询是否成功
     */
    private void getOrderResult() {
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        apiService.checkOrderState(UserUtils.getToken(), orderId).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<OrderState>>(context, false) {
            @Override
            protected void _onData(String data) {

            }

            @Override
            protected void _onError(String message) {
                // Skips scheduling a retry once the activity is finishing, so no query is started
                // for a screen that is going away.
                if(OrderResultActivity.this.isFinishing()){
                    return;
                }
                // A failed query counts against the poll budget and is retried through message 2.
                handler.sendEmptyMessageDelayed(2,1000);
            }

            @Override
            protected void _onNext(BaseRespose<OrderState> state) {
                if(OrderResultActivity.this.isFinishing()){
                    return;
                }
                // When the error code is not "0", nothing is scheduled, so polling stops without
                // an outcome and the complete button stays disabled.
                if("0".equals(state.getError_code())){
                    // Status "2" means success and keeps the layout's own image. Statuses "3" and
                    // "4" switch to the credit_fail image. Any other status, or missing data,
                    // falls through to a retry.
                    if(state!=null&&state.getData()!=null&& TextUtils.equals("2",state.getData().getEsign_status())){
                        result=true;
                        tvResult.setText("签署成功");
                        ivResult.setVisibility(View.VISIBLE);
                        pullToRefreshProgress.setVisibility(View.GONE);
                        startCountdown();
                    }else if(state!=null&&state.getData()!=null&& TextUtils.equals("3",state.getData().getEsign_status())){
                        tvResult.setText("签署失败");
                        ivResult.setVisibility(View.VISIBLE);
                        pullToRefreshProgress.setVisibility(View.GONE);
                        ivResult.setImageResource(R.drawable.credit_fail);
                        startCountdown();
                    }else if(state!=null&&state.getData()!=null&& TextUtils.equals("4",state.getData().getEsign_status())){
                        tvResult.setText("取消签署");
                        ivResult.setVisibility(View.VISIBLE);
                        pullToRefreshProgress.setVisibility(View.GONE);
                        ivResult.setImageResource(R.drawable.credit_fail);
                        startCountdown();
                    }else {
                        handler.sendEmptyMessageDelayed(2,1000);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main looper so the UI updates in both cases run on the UI thread. Message 1 is
     * the countdown tick and message 2 is a poll retry.
     */
    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1://倒计时
                    times--;
                    if(times==0){
                        goBack();
                    }else{
                        tvComplete.setText("完成(" + times + ")");
                        handler.sendEmptyMessageDelayed(1,1000);
                    }
                    break;
                case 2://轮询查询
                    queryTimes--;
                    // An exhausted budget is shown the same way as status "3", and result stays
                    // false.
                    if(queryTimes==0){
                        tvResult.setText("签署失败");
                        ivResult.setVisibility(View.VISIBLE);
                        pullToRefreshProgress.setVisibility(View.GONE);
                        ivResult.setImageResource(R.drawable.credit_fail);
                        startCountdown();
                    }else{
                        getOrderResult();
                    }
                    break;
            }
        }
    };

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        //开始倒计时
        tvComplete.setEnabled(true);
        // The first tick is delayed by one second, so the countdown starts from the full five
        // seconds.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 返回 根据成功与否 返回不同的界面
     */
    private void goBack() {
        // Success opens CreditSuccessActivity with type 2, and any other outcome opens
        // CreditFailActivity with type 1. Both branches finish this activity.
        if(result){
            Intent intent = new Intent(this, CreditSuccessActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(this, CreditFailActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both message kinds and then every pending message and callback, so no poll or
        // tick fires after the activity is destroyed.
        handler.removeMessages(2);
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
    }
}
