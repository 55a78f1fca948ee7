/*
 * Screen where the user enters a bank card number, used both to set a payment password and to add
 * a card; the "type" extra picks the mode. initView binds views, injects the
 * ImplAddBankCardActivity presenter, sets the title, watches the number field to color the next
 * button, and requests the user's details. Tapping next sends the number to
 * validateAndCacheCardInfo. The two success callbacks below take the results, and the second opens
 * the next screen for the current type.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardActivity;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.dagger.activity.AddBankCardActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerAddBankCardActivityComponent;
import com.zenmelia.taojianmall.util.CheckBankCard;

import javax.inject.Inject;

public class AddBankCardActivity extends BaseActivity {
    /**
     * The view binder writes and clears these fields directly, so they must stay non-private.
     */
    TextView title;
    TextView tvCardholder;
    EditText etIcNumber;
    Button next;

    /**
     * These are the values of the "type" extra; SET_PAY_PWD is also the default when the extra is
     * missing.
     */
    public static final int SET_PAY_PWD = 0;
    public static final int ADD_BANK_CARD = 1;
    /**
     * Holds the number last submitted, so the success callback forwards that value even if the
     * field changes afterwards.
     */
    private String icNumber;
    private int type;
    AuthUserDetailBean authUserDetailBean;

    @Inject
    ImplAddBankCardActivity implActivity;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first because title, next and etIcNumber are used later in this
        // method.
        ButterKnife.bind(this);

        // Injection must finish before implActivity is used at the end of this method.
        DaggerAddBankCardActivityComponent.builder()
                .addBankCardActivityModel(new AddBankCardActivityModel(this))
                .build().inject(this);
        type = getIntent().getIntExtra("type", SET_PAY_PWD);
        // Any value other than SET_PAY_PWD, including an unknown one, gets the add-card title.
        if (type == SET_PAY_PWD) {
            title.setText("设置支付密码");
        } else {
            title.setText("添加银行卡");
        }
        // The button starts gray and turns red only while CheckBankCard accepts the text. The
        // color is visual only, since onViewClicked submits either way.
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
                if (CheckBankCard.checkBankCard(s.toString())) {
                    next.setBackgroundColor(getResources().getColor(R.color.red));
                } else {
                    next.setBackgroundColor(getResources().getColor(R.color.gray_99));
                }
            }
        });

        implActivity.getAuthUserDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                switch (type) {
                    case SET_PAY_PWD:
                        // 验证输入的银行卡号是否合法 合法的话就像服务器提交
                        icNumber = CommonUtils.getViewContent(etIcNumber);
                        implActivity.validateAndCacheCardInfo(icNumber);
                        break;
                    case ADD_BANK_CARD:
                        icNumber = CommonUtils.getViewContent(etIcNumber);
                        implActivity.validateAndCacheCardInfo(icNumber);
                        break;
                }
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * The bean is stored even when null, so a later callback may pass null user details onward;
     * the holder name is set only for a non-null bean.
     */
    public void getAuthUserDetailSuccess(AuthUserDetailBean authUserDetailBean) {
        this.authUserDetailBean = authUserDetailBean;
        if (authUserDetailBean != null) {
            tvCardholder.setText(authUserDetailBean.getTruth_name());
        }
    }



    public void validateAndCacheCardInfoSuccess(CheckBankBean checkBankBean){
        // A card counts as recognized only when a non-empty bank name comes back. Otherwise a
        // toast asks for a correct number and the screen stays open.
        if(checkBankBean!= null && checkBankBean.getBankName()!= null && checkBankBean.getBankName().length() > 0){

            // ADD_BANK_CARD goes to TwoAddBankCardActivity and SET_PAY_PWD to
            // AddBankCardTwoActivity, each given the check result, the user details and the
            // submitted number.
            if(type == ADD_BANK_CARD){
                TwoAddBankCardActivity.start(context, checkBankBean, authUserDetailBean, icNumber);
            }else if(type == SET_PAY_PWD){
                // 跳转到设置支付密码的界面去
                AddBankCardTwoActivity.start(context, checkBankBean, authUserDetailBean, icNumber);
            }
        }else{
            ToastUtils.showShort("请输入正确的银行号");
        }
    }
}
