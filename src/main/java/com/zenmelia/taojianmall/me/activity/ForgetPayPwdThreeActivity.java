/*
 * Third step of the forgot-payment-password flow: it shows the chosen bank card, loads the user's
 * real-name record from the server, and on next sends holder, card, ID number and the typed phone
 * number to the checkBankInfo service before opening ForgetPayPwdFourActivity with that phone.
 * Either start overload fills the intent, and initView reads it according to openType: 0 for a
 * card just identified by ForgetPayPwdTwoActivity, 1 for a BankListBean passed in. Both branches
 * call getAuthUserDetail. The authUserDetailBean field is the shared state: only that request's
 * success sets it, and checkBankInfo will not send until it is present.
 */
package com.zenmelia.taojianmall.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.ui.WebViewActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.RegexUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ForgetPayPwdThreeActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start overloads and initView. The CheckBankBean extra uses
     * the literal key "checkBankBean" instead of a constant, so both places must keep that
     * spelling.
     */
    public static final String TYPE = "type";
    public static final String BANK = "bank";
    public static final String OPEN_TYPE = "openType";
    public static final String NAME = "name";
    public static final String BANK_NUMBER = "bankNumber";
    public static final String C_ID = "cId";


    /**
     * Entry used after a card number has been identified. name is the bank name shown in
     * tvCardType, cardNumber becomes bankNumber, and type is the card kind (1 for credit, 0
     * otherwise, as ForgetPayPwdTwoActivity computes it). initView reads these extras only when
     * openType is 0.
     */
    public static void start(Context context, String name, String cardNumber, int type, int openType, CheckBankBean checkBankBean) {
        Intent intent = new Intent(context, ForgetPayPwdThreeActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(BANK_NUMBER, cardNumber);
        intent.putExtra(TYPE, type);
        intent.putExtra("checkBankBean", checkBankBean);
        intent.putExtra(OPEN_TYPE, openType);
        context.startActivity(intent);
    }

    /**
     * Entry for an existing BankListBean. Only the bean and openType are stored, so the openType 1
     * branch of initView derives the name, number and type from the bean.
     */
    public static void start(Context context, BankManagerBean.BankListBean bankManagerBean, int openType) {
        Intent intent = new Intent(context, ForgetPayPwdThreeActivity.class);
        intent.putExtra(BANK, bankManagerBean);
        intent.putExtra(OPEN_TYPE, openType);
        context.startActivity(intent);
    }

    /**
     * Card details filled in initView from whichever extras openType selects. bankNumber is the
     * card number sent to checkBankInfo.
     */
    String bankName;
    String bankNumber;
    BankManagerBean.BankListBean bankInfo;

    /**
     * Real-name record from getAuthUserDetail. It stays null until that request succeeds with
     * data, and checkBankInfo refuses to proceed while it is null.
     */
    AuthUserDetailBean authUserDetailBean;

    TextView title;
    TextView tvCardType;
    EditText etCardholder;
    EditText etIdCardNumber;
    EditText etPhoneNumber;
    AppCompatCheckBox cbAgreement;

    /**
     * type holds the card kind as a number. openType selects which extras initView reads and
     * defaults to 0 when the extra is absent.
     */
    int type;
    int openType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pay_pwd_three;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("忘记支付密码");

        // Any openType other than 0 or 1 leaves the card fields empty and skips the real-name
        // request. It also makes the next button do nothing in onViewClicked.
        openType = getIntent().getIntExtra(OPEN_TYPE, 0);
        if (openType == 0) {
            bankName = getIntent().getStringExtra(NAME);
            bankNumber = getIntent().getStringExtra(BANK_NUMBER);
            CheckBankBean checkBankBean = (CheckBankBean) getIntent().getSerializableExtra("checkBankBean");
            type = getIntent().getIntExtra(TYPE, 0);
            tvCardType.setText(bankName + " " + checkBankBean.getCardType());
            getAuthUserDetail();
        } else if (openType == 1) {
            bankInfo = (BankManagerBean.BankListBean) getIntent().getSerializableExtra(BANK);
            bankName = bankInfo.getBank_name();
            bankNumber = bankInfo.getBank_no();
            // The bean's type string picks a label: "0" gives the debit-card text, "1" the
            // credit-card text, and anything else an empty label. type keeps the numeric
            // conversion from CommonUtils.string2Int.
            type = CommonUtils.string2Int(bankInfo.getType());
            String cardType;
            if ("0".equals(bankInfo.getType())) {
                cardType = "储蓄卡";
            } else if ("1".equals(bankInfo.getType())) {
                cardType = "信用卡";
            } else {
                cardType = "";
            }
            tvCardType.setText(bankName + "  " + cardType);
            getAuthUserDetail();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                // Next goes through checkBankInfo for both open types. The guard only drops clicks
                // when neither branch of initView ran.
                if (openType == 0 || openType == 1) {
                    checkBankInfo();
                }
                break;
            case R.id.tv_service_agreement:
                // Opens WebViewActivity with the user-agreement text as both arguments. The
                // agreement checkbox itself is only read later, by checkBankInfo.
                WebViewActivity.start(context, "用户协议", "用户协议");
                break;
        }
    }

    private void next() {
        String name = CommonUtils.getViewContent(etCardholder);
        String idCardNumber = CommonUtils.getViewContent(etIdCardNumber);
        String phoneNumber = CommonUtils.getViewContent(etPhoneNumber);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入证件号");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isIDCard15(idCardNumber) && !RegexUtils.isIDCard18(idCardNumber)) {
            ToastUtils.showShort("请输入正确的证件号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意用户协议");
            return;
        }
        bankAdd(name, bankNumber, idCardNumber, phoneNumber, type + "", "0");
    }

    private void bankAdd(final String realName, final String bankNo, final String cardId, final String phone,
                         String type, String flag) {
        String token = UserUtils.getToken();
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).bankAdd(
                token, realName, bankNo, cardId, phone, type, flag, "").compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        addCheckBankInfo(realName, bankNo, cardId, phone);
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

    private void addCheckBankInfo(String truthName, String bankNo, String cardId, final String phone) {
        String token = UserUtils.getToken();

        ((ServerApiService) ServerApi.getInstance(100).getApiService()).checkBankInfo(
                token, truthName, bankNo, cardId, phone).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        ForgetPayPwdFourActivity.start(ForgetPayPwdThreeActivity.this.context, phone, 1);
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

    private void checkBankInfo() {
        // Checks run in this order: phone present, phone shape via RegexUtils.isMobileSimple,
        // agreement ticked, real-name record loaded. The first failure shows its toast and returns
        // without a request.
        final String phoneNumber = CommonUtils.getViewContent(etPhoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意用户协议");
            return;
        }
        if (authUserDetailBean == null) {
            ToastUtils.showShort("没有获取到实名信息");
            return;
        }
        // The name and ID number come from the server record, not from etCardholder or
        // etIdCardNumber. initData fills and locks those boxes with the same values, so what the
        // user sees matches what is sent.
        String name = authUserDetailBean.getTruth_name();
        String cardNumber = bankNumber;
        String cardNo = authUserDetailBean.getCard_id();
        String token = UserUtils.getToken();
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).checkBankInfo(token, name, cardNumber, cardNo, phoneNumber)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // phoneNumber is final so this callback can pass it on. The next screen receives
                // it together with the fixed mode 1.
                ForgetPayPwdFourActivity.start(ForgetPayPwdThreeActivity.this.context, phoneNumber, 1);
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

    //获取个人实名信息接口
    private void getAuthUserDetail() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).authUserDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {
                    // Only this success path stores the record. Messages and errors below are
                    // shown as toasts; the form stays editable and checkBankInfo refuses to proceed.
                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> authUserDetailBeanBaseRespose) {
                        // getData may return null, in which case initData leaves the record unset
                        // and checkBankInfo keeps blocking.
                        initData(authUserDetailBeanBaseRespose.getData());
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

    /**
     * Stores the record, writes its name and ID number into the two edit boxes, then disables them
     * so they cannot differ from what checkBankInfo sends. A null record changes nothing and
     * leaves the boxes editable.
     */
    private void initData(AuthUserDetailBean data) {
        if (data != null) {
            authUserDetailBean = data;
            etCardholder.setText(data.getTruth_name());
            etCardholder.setEnabled(false);
            etIdCardNumber.setText(data.getCard_id());
            etIdCardNumber.setEnabled(false);
        }
    }
}
