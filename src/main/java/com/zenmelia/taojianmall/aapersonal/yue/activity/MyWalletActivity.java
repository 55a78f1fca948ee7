/*
 * Shows the user's wallet balance and authentication state, and routes taps to the recharge,
 * withdraw, payment-password, bank-card, trading-record and authentication screens. initView
 * injects implActivity through Dagger and sets up the header. Each onResume asks implActivity for
 * the user info and the wallet, and the results come back through getUserInfoSuccess and
 * getMyWallySuccess, which cache them in mUser and mObj. onViewClicked reads those caches, so a
 * tap that needs data not yet loaded does nothing. onDestroy hands cleanup to implActivity.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.DaggerMyWalletActivityComponent;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.MyWalletActivityModel;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplMyWalletActivity;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdActivity;
import com.zenmelia.taojianmall.obj.CashObj;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.ConstantUtils;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class MyWalletActivity extends BaseActivity {
    TextView title;
    TextView save;
    TextView tvCashDeposit;
    private Button btnTopUp;
    private TextView tvReceivables;
    private TextView tvMsg;
    private MemberDetailBean mUser;
    @Inject
    ImplMyWalletActivity implActivity;
    private CashObj mObj;
    TextView tvBalance;
    TextView tvBlockedBalances;
    RelativeLayout rl_look_trading_record;
    LinearLayout rlBlockedBalances;
    RelativeLayout rlAuthentication;
    RelativeLayout rlBankCart;
    TextView tvAuthentication;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because implActivity stays null until this call and
        // onResume uses it.
        DaggerMyWalletActivityComponent.builder().myWalletActivityModel(new MyWalletActivityModel(this)).build().inject(this);
        title.setText("商家账户资金管理");
        save.setText("银行卡管理");
        save.setTextColor(ContextCompat.getColor(context,R.color.text_color_1c1c1c));
        // The header's right-hand text gets its text and colour but is then hidden.
        save.setVisibility(View.GONE);


        // These three views are looked up directly with findViewById rather than kept in bound
        // fields.
        btnTopUp = findViewById(R.id.btn_top_up);
        tvReceivables = findViewById(R.id.tv_receivables);
        tvMsg = findViewById(R.id.tv_msg);

        Intent intent = getIntent();
        // Only the extra "from" equal to "shuaihuo" hides the top-up button, the receivables and
        // deposit texts, and shows the message text. A missing or different value leaves the
        // layout unchanged.
        if (intent != null && intent.hasExtra("from")) {
            if (TextUtils.equals("shuaihuo", intent.getStringExtra("from"))) {
                btnTopUp.setVisibility(View.GONE);
                tvReceivables.setVisibility(View.GONE);
                tvCashDeposit.setVisibility(View.GONE);
                tvMsg.setVisibility(View.VISIBLE);
            }
        }
    }


    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getUserInfo();
        implActivity.getMyWally();
    }

    /**
     * One handler for every clickable view, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_top_up:
                // Without a loaded wallet there is no amount to pass, so the tap is ignored.
                if (mObj == null) {
                    break;
                }
                // Top-up uses mode 0 and withdrawal uses mode 1. Both pass the current balance
                // string.
                WithdrawAndRechargeActivity.start(this, 0, mObj.getMoney());
                break;
            case R.id.btn_withdraw:
                if (mUser == null || mObj == null) {
                    break;
                }
                // A payment-password flag of 0 sends the user to set a password first. The return
                // ends the handler just as break would.
                if (mUser.getIsSetPayPsd() == 0) {
                    startActivity(SetingPayPwdActivity.class);
                    return;
                }
                // The balance is parsed only when CommonUtils.isPrice accepts it, otherwise the
                // tap does nothing. For example, if "12.50" is accepted it parses to 12.5, which
                // is above 0 and opens withdrawal, while "0.00" parses to 0 and shows the
                // insufficient-amount toast.
                if (CommonUtils.isPrice(mObj.getMoney())) {

                    if (Double.parseDouble(mObj.getMoney()) > 0) {
                        WithdrawAndRechargeActivity.start(this, 1, mObj.getMoney());
                    } else {
                        ToastUtils.showShort("提现金额不足");
                    }
                }
                break;
            case R.id.rl_pay_pwd:
                startActivity(SetingPayPwdActivity.class);
                break;
            case R.id.rl_update_pay_pwd:
                startActivity(ForgetPayPwdActivity.class);
                break;

            case R.id.rl_authentication:
                jumpAuthentication();
                break;
            case R.id.rl_look_trading_record:
                startActivity(TradingRecordActivity.class);
                break;
            case R.id.rl_bank_cart:
                // Auth codes "0" to "3" choose the screen; any other value does nothing.
                if (mUser == null || mUser.getAuth() == null) {
                    break;
                }
                switch (mUser.getAuth()) {
                    case "0":
                        startActivity(ApplyForAuthenticationActivity.class);
                        break;
                    case "1":
                        startActivity(ApplyForAuthenticationStateActivity.class);
                        break;
                    case "2":
                        // Only state "2" can reach bank management, and only once a payment
                        // password is set.
                        if (mUser.getIsSetPayPsd() == 0) {
                            startActivity(SetingPayPwdActivity.class);
                        } else {
                            startActivity(BankManageActivity.class);
                        }
                        break;
                    case "3":
                        startActivity(ApplyForAuthenticationStateActivity.class);
                        break;
                }
                break;
        }
    }

    /**
     * Callback for the user-info request. It stores the user globally through UserUtils, which
     * jumpAuthentication reads, and also in mUser for onViewClicked, then shows the auth state.
     */
    public void getUserInfoSuccess(MemberDetailBean mUser) {
        UserUtils.setMemberDetailBean(mUser);
        this.mUser = mUser;

        initData(mUser);
    }

    private void initData(MemberDetailBean user) {
        // A null user leaves the authentication label as it was.
        if (user != null) {
            String authenticationState = ConstantUtils.getAuthenticationState(user.getAuth());
            tvAuthentication.setText(authenticationState);
        }
    }

    /**
     * Callback for the wallet request. It uses the payload right away, so a null payload or a null
     * is_store would throw. The balance gets a 元 suffix, for example "35.8" is shown as "35.8元".
     */
    public void getMyWallySuccess(BaseRespose<CashObj> data) {
        mObj = data.getData();
        tvBalance.setText(mObj.getMoney() + "元");
        //商家显示
        if (mObj.getIs_store().equals("1")) {
            tvBlockedBalances.setText("交易中冻结金额:" + mObj.getAccount_frozen() + "元");
            tvCashDeposit.setText("消费者售后保障金:" + mObj.getMargin() + "元");
        } else {
            tvBlockedBalances.setVisibility(View.GONE);
            tvCashDeposit.setVisibility(View.GONE);
        }
    }

    //跳转到认证页面
    public void jumpAuthentication() {
        // Reads the user last stored through UserUtils, which getUserInfoSuccess updates, rather
        // than mUser.
        MemberDetailBean user = UserUtils.getMemberDetailBean();
        if (user == null || user.getAuth() == null) {
            return;
        }
        // "0" opens the application form, while "1", "2" and "3" all open the status screen. Other
        // values do nothing.
        switch (user.getAuth()) {
            case "0":
                startActivity(ApplyForAuthenticationActivity.class);
                break;
            case "1":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "2":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "3":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets implActivity clean up after the base class has finished its own teardown.
        implActivity.ondestory();
    }
}
