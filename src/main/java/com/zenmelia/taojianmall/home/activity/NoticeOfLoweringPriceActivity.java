/*
 * Lets the user ask to be notified when a goods item's price drops. start packs the goods id and
 * the current price into the intent. initView shows the price and keeps next enabled only while a
 * hoped price is typed. A click on next reads the id back from the intent, sends it with the hoped
 * price and the SMS choice to the server, and closes the screen when the response reports success.
 */
package com.zenmelia.taojianmall.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.listener.MyTextWatcher;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * 降价通知
 */

public class NoticeOfLoweringPriceActivity extends BaseActivity {


    /**
     * These are the intent extra keys shared by start and by the reads in initView and
     * noticePrice; both values travel as strings.
     */
    public static final String GOODS_ID="goodsId";
    public static final String CURRENT_PRICE="currentPrice";
    TextView title;
    TextView tvCurrentPrice;
    EditText etHopeThePrice;
    Switch sSmsNocification;
    Button next;

    public static void start(Activity activity, String goodsId, String currentPrice) {
        Intent intent = new Intent(activity, NoticeOfLoweringPriceActivity.class);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(CURRENT_PRICE, currentPrice);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_of_lowering_price;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("降价通知");
        // The screen expects to be launched through start. Without the extra, getStringExtra
        // returns null and the concatenation shows it as "null".
        String currentPrice=getIntent().getStringExtra(CURRENT_PRICE);
        tvCurrentPrice.setText("￥"+currentPrice);

        etHopeThePrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "8" gives length 1 and enables next, and clearing the field
                // gives 0 and disables it again, so noticePrice is reached only when the input has
                // some text.
                if (s.length() > 0) {
                    next.setEnabled(true);
                } else {
                    next.setEnabled(false);
                }
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                noticePrice();
                break;
        }
    }

    private void noticePrice() {
        String goodsId = getIntent().getStringExtra(GOODS_ID);
        String hopePrice = CommonUtils.getViewContent(etHopeThePrice);
        // The server receives the SMS preference as "1" when the switch is checked and "0"
        // otherwise.
        String msgSwitch = sSmsNocification.isChecked() ? "1" : "0";
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                 .noticePrice(UserUtils.getToken(),goodsId,hopePrice,msgSwitch).compose(RxSchedulers.io_main())
                 .subscribe(new RxSubscriber<BaseRespose>(context) {
                     @Override
                     protected void _onNext(BaseRespose model) {
                         // On a response whose success() is false, the screen stays open and
                         // nothing is shown.
                         if(model.success()){
                             NoticeOfLoweringPriceActivity.this.finish();
                         }
                     }

                     @Override
                     protected void _onError(String message) {
                         // Errors reach the user only as a short toast of the subscriber's
                         // message, and the typed input is kept for a retry.
                         ToastUtils.showShort(message);
                     }

                     @Override
                     protected void _onData(String model) {

                     }
                 });
    }
}
