/*
 * Second step of adding a bank card. It shows the card type, the user's name and the masked ID
 * number passed in through the Intent, then collects the phone number bound to the card and the
 * agreement checkbox. These are checked in order before the server is asked to verify name, card
 * number, ID number and phone together. When the server answers success, it opens
 * AddBankCardThreeActivity with the same beans, the card number, the phone and updatePwdType 0.
 * Message and error texts from the server are shown as toasts.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.ui.WebViewActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.NetworkUtils;
import com.zenlenix.utilcode.util.RegexUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * A_个人中心
 * 说    明：添加银行卡2
 */
public class AddBankCardTwoActivity extends BaseActivity {
    TextView title;
    TextView tvCardType;
    EditText etPhoneNumber;
    AppCompatCheckBox cbAgreement;
    TextView tvName;
    TextView tvPersonCardType;
    TextView etPersonCardType;
    RelativeLayout rlCreditCardTime;
    String bankName, bankNumber;
    private AuthUserDetailBean authUserDetailBean;//身份验证信息
    private CheckBankBean checkBankBean;//验证银行卡信息
    String icNumber;
    String cId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card_two;
    }

    /**
     * The identity bean travels under the key authUserDetailBean1 here, which initView reads;
     * AddBankCardThreeActivity uses a different key for the same bean.
     */
    public static void start(Context context, CheckBankBean checkBankBean, AuthUserDetailBean authUserDetailBean, String icNumber) {
        Intent intent = new Intent(context, AddBankCardTwoActivity.class);
        intent.putExtra("checkBankBean", checkBankBean);
        intent.putExtra("authUserDetailBean1", authUserDetailBean);
        intent.putExtra("icNumber", icNumber);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before the setText calls below, which use the bound views.
        ButterKnife.bind(this);
        title.setText("设置支付密码");
        authUserDetailBean = (AuthUserDetailBean) getIntent().getSerializableExtra("authUserDetailBean1");
        checkBankBean = (CheckBankBean) getIntent().getSerializableExtra("checkBankBean");
        bankNumber = getIntent().getStringExtra("icNumber");
        // Both beans are dereferenced directly, so this screen must be started through start with
        // non-null checkBankBean and authUserDetailBean.
        tvCardType.setText(checkBankBean.getBankName() + " " + checkBankBean.getCardType());
        tvName.setText(authUserDetailBean.getTruth_name());
        tvPersonCardType.setText("身份证");
        etPersonCardType.setText(hideCardNo(authUserDetailBean.getCard_id()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_service_agreement:
                WebViewActivity.start(context, "用户协议", "用户协议");
                break;
            case R.id.next:
                next();
                break;
        }
    }

    private void next() {
        String phoneNumber = CommonUtils.getViewContent(etPhoneNumber);
        // Checks run in order and stop at the first failure: empty phone, then its format via
        // RegexUtils.isMobileSimple, then the agreement box. The request goes out only when all of
        // them pass.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意用户协议");
        } else {//验证参数
            String truthName = authUserDetailBean.getTruth_name();
            String cardId = authUserDetailBean.getCard_id();
            checkBankInfo(truthName, bankNumber, cardId, phoneNumber);
        }
    }

    /**
     * @param truthName  用户真实姓名
     * @param bankNumber 用户银行卡号
     * @param cardId     用户身份证号码
     * @param phone      银行卡绑定手机号
     */
    private void checkBankInfo(String truthName, String bankNumber, String cardId, final String phone) {
        // Without a connection the request is skipped and only a toast is shown.
        if (NetworkUtils.isConnected() == false) {
            ToastUtils.showShort("请检查网络设置");
            return;
        }
        final String token = UserUtils.getToken();
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkBankInfo(token, truthName, bankNumber, cardId, phone)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // Any status other than success leaves the user on this page without a
                        // message from this callback.
                        if (baseRespose.getStatus().equals("success")) {
                            // Reads the activity's field rather than the bankNumber parameter it
                            // shadows; next passes that same field in, so both hold the same
                            // value.
                            AddBankCardThreeActivity.start(AddBankCardTwoActivity.this, checkBankBean, authUserDetailBean, AddBankCardTwoActivity.this.bankNumber, phone, 0);
                        }

                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * @param cardNo 身份证号
     * @return 遮蔽处理后的身份证号
     */
    public static String hideCardNo(String cardNo) {
        // Keeps the first four and last four characters and masks the rest one for one, so the
        // length is preserved: an 18-character ID becomes 4 characters, ten asterisks and 4
        // characters. Strings of eight characters or fewer come back unchanged, because every
        // index then falls in a kept range. A null cardNo throws at length().
        int length = cardNo.length();//总长度
        StringBuffer sb = new StringBuffer();//遮蔽后的号码
        for (int i = 0; i < length; i++) {

            if (i < 4 || i >= length - 4)

                sb.append(cardNo.charAt(i));

            else {

                sb.append("*");
            }
        }

        return sb.toString();
    }
}
