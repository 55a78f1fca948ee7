/*
 * Shows the details of one account transaction identified by an id. `start` puts the id in the
 * intent, and `initView` binds the layout, reads the id back and calls `getData`. `getData` sends
 * the user token and id to `accountDetail`, then hands the response to `initData`, which fills the
 * views and wires the service button to open a chat.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.databinding.ActivityTradingRecordDetailsBinding;
import com.zenmelia.taojianmall.shop.bean.AccountDetailBean;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * 交易记录详情
 */

public class TradingRecordDetailsActivity extends BaseActivity {

    ActivityTradingRecordDetailsBinding binding;
    /**
     * Intent extra key; `start` and `initView` must use the same key or `aId` arrives null.
     */
    private static final String A_ID = "aId";
    private String aId;

    public static void start(Activity act, String aId) {
        Intent inn = new Intent(act, TradingRecordDetailsActivity.class);
        inn.putExtra(A_ID, aId);
        act.startActivity(inn);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The value is read as is; if the screen is opened without this extra, `aId` is null and
        // is still sent to the server.
        aId = getIntent().getStringExtra(A_ID);
        setTitle("交易记录详情");
        getData();
    }

    private void getData() {
        String token = UserUtils.getToken();
        // `io_main` runs the request off the main thread and delivers results on it, so the
        // callbacks below can touch the bound views directly.
        ServerApi.getInstance().accountDetail(token, aId).compose(RxSchedulers.<BaseRespose<AccountDetailBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<AccountDetailBean>>(context) {


                    @Override
                    protected void _onNext(BaseRespose<AccountDetailBean> baseRespose) {
                        // The payload may be null, in which case `initData` returns without
                        // changing the screen.
                        initData(baseRespose.getData());
                    }

                    @Override
                    protected void _onData(String data) {
                        // The subscriber passes this string here, and it is shown to the user as a
                        // toast.
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                });
    }

    private void initData(final AccountDetailBean data) {
        // With null data the views keep their layout defaults and the service button gets no
        // listener.
        if (data == null) {
            return;
        }
        // A money value of "12.50" shows as "¥12.50"; a null value becomes "¥null" through string
        // concatenation.
        binding.tvMoney.setText("¥" + data.getMoney());
        if (data.getAccount_type() != null && data.getAccount_type().length() > 0) {

            // A value such as "3" shows "解冻". Codes outside 1–5 leave `tvType` unchanged, and a
            // non-numeric value makes `parseInt` throw `NumberFormatException`.
            switch (Integer.parseInt(data.getAccount_type())) {
                case 1:
                    binding.tvType.setText("买家购买商品");
                    break;
                case 2:
                    binding.tvType.setText("卖家卖出商品");
                    break;
                case 3:
                    binding.tvType.setText("解冻");
                    break;
                case 4:
                    binding.tvType.setText("退款");
                    break;
                case 5:
                    binding.tvType.setText("提现");
                    break;
            }
        }
        binding.tvName.setText(data.getGather_name());
        binding.tvTime.setText(data.getCreate_time());
        binding.tvPayType.setText(data.getPay_type());
        binding.tvBalance.setText(data.getBalance());
        binding.tvOrderId.setText(data.getSn());
        // The listener captures this response's `data`, so the chat always opens with the gather
        // name from the last successful load.
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.start(TradingRecordDetailsActivity.this, data.getGather_name());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record_details;
    }
}
