/*
 * Lets the user enter a six-digit payment password twice and sends it to the injected
 * ImplUpdatePayPwdTwoActivity, which reports back through the public success and failure methods
 * here. The int type extra picks the mode: 0 carries a phone number and calls passwordPayBank, 1
 * carries bank card details and calls passwordPaySet, and 2 calls passwordPayEdit. Each success
 * callback closes earlier screens through AppManager before finishing this one. When card details
 * were passed in, a successful set goes on to bankAdd instead of finishing.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardTwoActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.SetingPayPwdActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerUpdatePayPwdTwoActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.UpdatePayPwdTwoActivityModel;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdActivity;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdFourActivity;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdThreeActivity;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdTwoActivity;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

import javax.inject.Inject;

public class UpdatePayPwdTwoActivity extends BaseActivity {
    /**
     * Extra keys shared by the start overloads and initView; the card detail extras use literal
     * keys instead.
     */
    public static final String TYPE = "type";
    public static final String PHONE_NUMBER = "phoneNumber";
    /**
     * Mode read from the intent, 0 when the extra is absent; values other than 0, 1 and 2 make
     * next() do nothing after its checks.
     */
    int type;
    String phoneNumber;
    /**
     * Package-visible so the view binder in this package can assign them.
     */
    TextView title;
    GridPasswordView pwPayPwd;
    GridPasswordView pwPayPwdAgain;
    /**
     * Card details, filled only in mode 1; an empty truth_name later tells passwordPaySetSuccess
     * that there is no card to add.
     */
    private String truth_name;
    private String bankNumber;
    private String card_id;
    private String cardtype;
    private String letter;

    public static void start(Context context, String phoneNumber, int type) {
        Intent starter = new Intent(context, UpdatePayPwdTwoActivity.class);
        starter.putExtra(PHONE_NUMBER, phoneNumber);
        starter.putExtra(TYPE, type);
        context.startActivity(starter);
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, UpdatePayPwdTwoActivity.class);
        starter.putExtra(TYPE, type);
        context.startActivity(starter);
    }

    /**
     * With type 1 these extras are read back in initView and passed to bankAdd after the password
     * is set.
     */
    public static void start(Context context, String truth_name, String bankNumber, String card_id, String phoneNumber, String cardtype, String letter, int type) {
        Intent starter = new Intent(context, UpdatePayPwdTwoActivity.class);
        starter.putExtra(TYPE, type);
        starter.putExtra("truth_name", truth_name);
        starter.putExtra("bankNumber", bankNumber);
        starter.putExtra("card_id", card_id);
        starter.putExtra(PHONE_NUMBER, phoneNumber);
        starter.putExtra("cardtype", cardtype);
        starter.putExtra("letter", letter);

        context.startActivity(starter);
    }

    /**
     * Filled by the Dagger component in initView, so it is null before that call.
     */
    @Inject
    ImplUpdatePayPwdTwoActivity implActivity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection runs first so implActivity is ready before any click can reach next().
        DaggerUpdatePayPwdTwoActivityComponent.builder()
                .updatePayPwdTwoActivityModel(new UpdatePayPwdTwoActivityModel(this))
                .build().inject(this);
        type = getIntent().getIntExtra(TYPE, 0);
        switch (type) {
            case 0:
                title.setText("修改支付密码");
                // Only modes 0 and 1 read the phone number; in mode 2 it stays null.
                phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
                break;
            case 1:
                truth_name = getIntent().getStringExtra("truth_name");
                bankNumber = getIntent().getStringExtra("bankNumber");
                card_id = getIntent().getStringExtra("card_id");
                phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
                cardtype = getIntent().getStringExtra("cardtype");
                letter = getIntent().getStringExtra("letter");
                title.setText("设置支付密码");
                break;
            case 2:
                title.setText("设置支付密码");
                break;
        }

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
        // Checks run in order: both entries non-empty, the first exactly six characters long, then
        // both equal. For example 12345 twice fails the length check, and 123456 against 123465
        // fails the match; because the second must equal the first, its length needs no separate
        // check.
        String pwPayPwdTxt = pwPayPwd.getPassWord();
        String pwPayPwdAgainTxt = pwPayPwdAgain.getPassWord();
        if (TextUtils.isEmpty(pwPayPwdTxt)) {
            ToastUtils.showShort("请输入支付密码");
            return;
        }
        if (TextUtils.isEmpty(pwPayPwdAgainTxt)) {
            ToastUtils.showShort("请输入确认支付密码");
            return;
        }
        if (pwPayPwdTxt.length() != 6) {
            ToastUtils.showShort("请输入6位支付密码");
            return;
        }
        if (!pwPayPwdTxt.equals(pwPayPwdAgainTxt)) {
            ToastUtils.showShort("两次输入密码不一致");
            return;
        }
        // Mode 0 passes the phone number along; modes 1 and 2 send only the password.
        switch (type) {
            case 0:
                passwordPayBank(pwPayPwdTxt, phoneNumber);
                break;
            case 1:
                passwordPaySet(pwPayPwdTxt);
                break;
            case 2:
                passwordPayEdit(pwPayPwdTxt);
                break;
        }
    }

    private void passwordPaySet(String password) {
        implActivity.passwordPaySet(password);
    }

    private void passwordPayEdit(String password) {
        implActivity.passwordPayEdit(password);
    }

    private void passwordPayBank(String password, String phoneNumber) {
        implActivity.passwordPayBank(password, phoneNumber);
    }

    /**
     * Closes the payment-password and add-bank-card screens named below through AppManager, then
     * this one.
     */
    public void bankAddSuccess() {
        AppManager.getAppManager().finishActivity(SetingPayPwdActivity.class);
        AppManager.getAppManager().finishActivity(AddBankCardActivity.class);
        AppManager.getAppManager().finishActivity(AddBankCardTwoActivity.class);
        AppManager.getAppManager().finishActivity(AddBankCardThreeActivity.class);
        finish();
    }


    /**
     * Closes the four forget-password screens and shows the server's message before finishing.
     */
    public void passwordPayBankSuccess(BaseRespose baseRespose) {
        AppManager.getAppManager().finishActivity(ForgetPayPwdActivity.class);
        AppManager.getAppManager().finishActivity(ForgetPayPwdTwoActivity.class);
        AppManager.getAppManager().finishActivity(ForgetPayPwdThreeActivity.class);
        AppManager.getAppManager().finishActivity(ForgetPayPwdFourActivity.class);
        ToastUtils.showShort(baseRespose.getMessage());
        finish();
    }

    public void passwordPayEditSuccess(BaseRespose baseRespose) {
        AppManager.getAppManager().finishActivity(VerifyPayPwdActivity.class);
        finish();
    }

    /**
     * Shows the message, then closes VerifyPayPwdActivity and this screen, the same screens a
     * success closes.
     */
    public void passwordPayEdiFaile(String msg) {
        ToastUtils.showShort(msg);
        AppManager.getAppManager().finishActivity(VerifyPayPwdActivity.class);
        finish();
    }

    public void passwordPaySetSuccess(BaseRespose baseRespose) {
        // An empty truth_name means no card details came in, so the forget-password screens close
        // and the bank management screen opens. Otherwise the stored card details go on to bankAdd
        // and this screen stays open.
        if (TextUtils.isEmpty(truth_name)) {
            AppManager.getAppManager().finishActivity(ForgetPayPwdActivity.class);
            AppManager.getAppManager().finishActivity(ForgetPayPwdTwoActivity.class);
            AppManager.getAppManager().finishActivity(ForgetPayPwdThreeActivity.class);
            AppManager.getAppManager().finishActivity(ForgetPayPwdFourActivity.class);
            ToastUtils.showShort(baseRespose.getMessage());
            startActivity(BankManageActivity.class);
            finish();
        } else {
            implActivity.bankAdd(truth_name, bankNumber, card_id, phoneNumber, cardtype, "0", letter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the injected helper that the screen is being destroyed.
        implActivity.ondestory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pay_pwd_two;
    }
}
