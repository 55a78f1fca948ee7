/*
 * Third step of adding a bank card: it verifies the phone number with an SMS code. initView reads
 * the phone number, an updatePwdType flag and, when supplied, the card check and identity details
 * from the launching Intent. It then asks the injected presenter to send a code, and onViewClicked
 * sends the typed code to the presenter for checking. The public methods getPhoneCodeSuccess,
 * checkPhoneCodeSuccess and bankAddSuccess carry the flow on from outside. updatePwdType decides
 * whether a passed check opens UpdatePayPwdTwoActivity or adds the card directly.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardThreeActivity;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.dagger.activity.AddBankCardThreeActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerAddBankCardThreeActivityComponent;

import javax.inject.Inject;

/**
 * A_个人中心
 * 说    明：添加银行卡3
 */
public class AddBankCardThreeActivity extends BaseActivity {
    TextView title;
    TextView tvHint;
    TextView tvGetPhoneCode;
    EditText etPhoneCode;
    @Inject
    ImplAddBankCardThreeActivity implActivity;
    private AuthUserDetailBean authUserDetailBean;//身份验证信息
    private CheckBankBean checkBankBean;//验证银行卡信息
    private String bankNumber;//银行卡号
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String UPDATE_PWD_TYPE = "updatePwdType";
    String phoneNumber = "";
    int updatePwdType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card_three;
    }

    /**
     * Short form without card or identity details. A screen started this way has null
     * checkBankBean and authUserDetailBean, so checkPhoneCodeSuccess stops with a missing-info
     * toast.
     */
    public static void start(Context context, String phoneNumber, int updatePwdType) {
        Intent intent = new Intent(context, AddBankCardThreeActivity.class);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(UPDATE_PWD_TYPE, updatePwdType);
        context.startActivity(intent);
    }

    /**
     * The extra keys here must match the ones initView reads; AddBankCardTwoActivity uses this
     * form with updatePwdType 0.
     */
    public static void start(Context context, CheckBankBean checkBankBean, AuthUserDetailBean authUserDetailBean, String bankNumber, String phoneNumber,
                             int updatePwdType) {
        Intent intent = new Intent(context, AddBankCardThreeActivity.class);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(UPDATE_PWD_TYPE, updatePwdType);
        intent.putExtra("checkBankBean", checkBankBean);
        intent.putExtra("authUserDetailBean", authUserDetailBean);
        intent.putExtra("icNumber", bankNumber);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run before the presenter call at the end of this method, which would
        // otherwise hit a null implActivity.
        DaggerAddBankCardThreeActivityComponent.builder().addBankCardThreeActivityModel(new AddBankCardThreeActivityModel(this)).build().inject(this);
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        // Defaults to 0, the branch that opens UpdatePayPwdTwoActivity, when the extra is missing.
        updatePwdType = getIntent().getIntExtra(UPDATE_PWD_TYPE, 0);
        checkBankBean = (CheckBankBean) getIntent().getSerializableExtra("checkBankBean");
        authUserDetailBean = (AuthUserDetailBean) getIntent().getSerializableExtra("authUserDetailBean");
        bankNumber = getIntent().getStringExtra("icNumber");
        title.setText("验证手机号");
        String stringIndex = CommonUtils.phoneNumberReplace(phoneNumber);
        tvHint.setText("本次操作需要短信验证，验证码已经发至手机" + stringIndex + ",请按提示操作");
        // The first code is requested as soon as the screen opens; tv_get_phone_code asks again.
        implActivity.getPhoneCode(phoneNumber);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                String phoneCode = CommonUtils.getViewContent(etPhoneCode);
                if (TextUtils.isEmpty(phoneCode)) {
                    ToastUtils.showShort("请输入验证码");
                    etPhoneCode.requestFocus();
                } else if (phoneCode.length() != 6) {
                    ToastUtils.showShort("请输入6位数验证码");
                    etPhoneCode.requestFocus();
                } else {
                    //验证手机号是否成功
                    implActivity.checkPhoneCode(phoneNumber, phoneCode);
                }
                break;
            case R.id.tv_get_phone_code:
                implActivity.getPhoneCode(phoneNumber);
                break;
        }
    }

    public void getPhoneCodeSuccess() {
        // Hands the resend button to CommonUtils.theCountdownCode once a code request has gone
        // through.
        CommonUtils.theCountdownCode(tvGetPhoneCode);
    }

    /**
     * 验证短信成功
     */
    public void checkPhoneCodeSuccess() {
        // Both beans come only from the longer start overload; without them neither branch below
        // has the data it needs.
        if (checkBankBean == null || authUserDetailBean == null) {
            ToastUtils.showShort("银行卡信息缺失");
            return;
        }
        // Card type text containing 信用卡 becomes "1", anything else "0"; for example, a type of 借记卡
        // gives "0".
        String creditCard = checkBankBean.getCardType().contains("信用卡") ? "1" : "0";
        // 0 hands the collected details to UpdatePayPwdTwoActivity with a trailing 1. Any other
        // value submits the card at once through the presenter, with "0" passed between creditCard
        // and the bank letter.
        if (updatePwdType == 0) {//添加银行卡
            UpdatePayPwdTwoActivity.start(context, authUserDetailBean.getTruth_name(), bankNumber, authUserDetailBean.getCard_id(), phoneNumber,
                    creditCard, checkBankBean.getLetter(), 1);
        } else {//忘记支付密码
            implActivity.bankAdd(authUserDetailBean.getTruth_name(), bankNumber, authUserDetailBean.getCard_id(), phoneNumber, creditCard,
                    "0", checkBankBean.getLetter());
        }
    }

    /**
     * 添加银行卡成功
     */
    public void bankAddSuccess() {
        // Only type 1 closes VerifyPayPwdActivity and both earlier add-card screens held by
        // AppManager, then this one; other types leave every screen open.
        if (updatePwdType == 1) {//重置支付密码，本次只是为了添加银行卡，添加完成后结束页面
            AppManager.getAppManager().finishActivity(VerifyPayPwdActivity.class);
            AppManager.getAppManager().finishActivity(AddBankCardActivity.class);
            AppManager.getAppManager().finishActivity(TwoAddBankCardActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the presenter's own ondestory runs.
        super.onDestroy();
        this.implActivity.ondestory();
    }
}
