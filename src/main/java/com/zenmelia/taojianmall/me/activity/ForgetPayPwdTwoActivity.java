/*
 * Second step of the forgot-payment-password flow: the user types a bank card number, and the next
 * button's color reflects a local card-number check. On next, the activity asks the server to
 * identify the card and then opens ForgetPayPwdThreeActivity with openType 0. Separately, initView
 * requests the real-name record, but only to show the holder's name. The color is cosmetic: next
 * sends any non-empty number, and the server response decides whether the flow continues.
 */
package com.zenmelia.taojianmall.me.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.util.CheckBankCard;
import com.zenmelia.taojianmall.util.UserUtils;

public class ForgetPayPwdTwoActivity extends BaseActivity {

    TextView title;
    TextView tvCardholder;
    EditText etIcNumber;
    Button next;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_pwd_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("忘记支付密码");
        // Starts gray because the box is empty. afterTextChanged recolors the button on every
        // edit.
        next.setBackgroundColor(getResources().getColor(R.color.gray_99));
        etIcNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is the card number typed so far. The button turns red when
                // CheckBankCard.checkBankCard accepts it and gray otherwise.
                String idCardNumber = s.toString();
                boolean b = CheckBankCard.checkBankCard(idCardNumber);
                if (b){
                    next.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    next.setBackgroundColor(getResources().getColor(R.color.gray_99));
                }

            }
        });
        getAuthUserDetail();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                next();
                break;
        }
    }

    private void next() {
        final String icNumber = CommonUtils.getViewContent(etIcNumber);
        // Only emptiness is checked here, so a number that left the button gray is still sent to
        // the server.
        if (TextUtils.isEmpty(icNumber)) {
            ToastUtils.showShort("请输入银行卡");
            return;
        }
        validateAndCacheCardInfo(icNumber);
    }

    private void validateAndCacheCardInfo(final String icNumber) {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkBank(UserUtils.getToken(), icNumber)
                .compose(RxSchedulers.<BaseRespose<CheckBankBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<CheckBankBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<CheckBankBean> checkBankBeanBaseRespose) {
                        // A response without data counts as an unrecognized card. Otherwise the
                        // card-kind text decides type: exactly the credit-card label gives 1, and
                        // any other value, including null, gives 0. The bank name, typed number,
                        // type and bean then go to the next screen.
                        CheckBankBean checkBankBean = checkBankBeanBaseRespose.getData();
                        if (checkBankBean != null) {
                            int type = 0;
                            if ("信用卡".equals(checkBankBean.getCardType())) {
                                type = 1;
                            }
                            ForgetPayPwdThreeActivity.start(ForgetPayPwdTwoActivity.this.context, checkBankBean.getBankName(), icNumber, type,0, checkBankBean);
                        } else {
                            ToastUtils.showShort("请输入正确的银行号");
                        }
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String e) {
                        ToastUtils.showShort(e);
                    }
                });
    }

    //获取个人实名信息接口
    private void getAuthUserDetail() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).authUserDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> authUserDetailBeanBaseRespose) {
                        AuthUserDetailBean data = authUserDetailBeanBaseRespose.getData();
                        initData(data);
                    }

                    // Both the message and the error callbacks are empty, so a failed lookup shows
                    // no toast and leaves the holder label as the layout set it.
                    @Override
                    protected void _onData(String message) {

                    }

                    @Override
                    protected void _onError(String e) {

                    }
                });
    }


    /**
     * Only the holder's name is shown. Unlike the next screen, this one keeps no copy of the
     * record and locks no input.
     */
    private void initData(AuthUserDetailBean data) {
        if (data != null) {
            tvCardholder.setText(data.getTruth_name());
        }
    }
}
