/*
 * Second step of adding a bank card. `start` packs the card check result, identity details and
 * card number into the intent. `initView` binds the views, then `initData` reads the extras back
 * and shows the bank name and card type. Clicks are routed to back, agreement viewing or `next`,
 * which validates the phone number and agreement and then forwards everything to
 * `AddBankCardThreeActivity`.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.RegexUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;

/**
 * 添加银行卡
 */

public class TwoAddBankCardActivity extends BaseActivity {
    AppCompatCheckBox cbAgreement;
    TextView title;
    EditText etPhoneNumber;
    TextView tvCardType;
    private CheckBankBean checkBankBean;
    private AuthUserDetailBean authUserDetailBean;
    private String bankNumber;


    /**
     * The extra keys here must match the ones `initData` reads. The card number travels under the
     * key "icNumber", and the beans go as Serializable extras.
     */
    public static void start(Context context, CheckBankBean checkBankBean, AuthUserDetailBean authUserDetailBean, String bankNumber
    ) {
        Intent intent = new Intent(context, TwoAddBankCardActivity.class);
        intent.putExtra("checkBankBean", checkBankBean);
        intent.putExtra("authUserDetailBean", authUserDetailBean);
        intent.putExtra("icNumber", bankNumber);
        context.startActivity(intent);
    }

    public void initData() {
        checkBankBean = (CheckBankBean) getIntent().getSerializableExtra("checkBankBean");
        authUserDetailBean = (AuthUserDetailBean) getIntent().getSerializableExtra("authUserDetailBean");
        bankNumber = getIntent().getStringExtra("icNumber");
        // A bank name "A" and card type "B" show as "A B". If the activity is launched without the
        // `checkBankBean` extra, this line throws `NullPointerException`.
        tvCardType.setText(checkBankBean.getBankName() + " " + checkBankBean.getCardType());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to run before `title` and `tvCardType` are used, because those fields are
        // null until the view binder fills them.
        ButterKnife.bind(this);
        title.setText("添加银行卡");
        initData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_two_addbankcard;
    }

    /**
     * The title view is also routed here but has no case, so clicks on it do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_service_agreement:
                XieYiReadActivity.start(context, "bank_card");
                break;
            case R.id.next:
                next();
                break;
        }
    }

    private void next() {
        // The checks run in order: empty, then format, then agreement. The first one that fails
        // shows a toast and stops before navigation.
        String number = CommonUtils.getViewContent(etPhoneNumber);
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(number)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请仔细阅读协议,并同意");
            return;
        }
        // Forwards the three values received through the intent, the entered phone number and a
        // fixed 1.
        AddBankCardThreeActivity.start(this, checkBankBean, authUserDetailBean, bankNumber, number, 1);
    }
}
