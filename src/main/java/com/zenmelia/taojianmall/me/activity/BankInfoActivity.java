/*
 * Shows the details of one bound payment method (a bank card, an Alipay account or a WeChat
 * account) passed in as a serializable BaseMultiItem, and lets the user unbind it. initView
 * injects implActivity, reads the item and fills the views. For type 0 it asks implActivity for
 * card details, which are shown by getBankCardInfoSuccess. For types 1 and 2 it fills everything
 * from the item, with fixed limit and fee text. The unbind button sends bindId to implActivity,
 * and deletedBankSuccess and deletedWXZFBSuccess each show a toast and close the screen.
 */
package com.zenmelia.taojianmall.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankInfoActivity;
import com.zenmelia.taojianmall.bean.BankCardInfo;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.dagger.activity.BankInfoActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerBankInfoActivityComponent;
import com.zenmelia.taojianmall.util.CommonUtils;

import javax.inject.Inject;

/**
 * @Dec 银行卡详情
 */

public class BankInfoActivity extends BaseActivity {

    public static final String BANK_INFO = "bankInfo";

    /**
     * The item's runtime class must match its item type (BankListBean for 0, AlipayListBean for 1,
     * WechatListBean for 2), or the casts in initView throw ClassCastException.
     */
    public static void start(Context context, BaseMultiItem bean) {
        Intent intent = new Intent(context, BankInfoActivity.class);
        intent.putExtra(BANK_INFO, bean);
        context.startActivity(intent);
    }

    TextView     title;
    ImageView    ivBankLogo;
    TextView     tvBankName;
    TextView     tvBankNumber;
    TextView     tvSingleLimit;
    TextView     tvDailyLimit;
    TextView     tv_souxufei;
    TextView     tv_desc;
    View         suoxuContent;
    BaseMultiItem bankInfo;
    /**
     * Id sent with unbind requests: for Alipay and WeChat it is set in initView from the item, for
     * bank cards only once getBankCardInfoSuccess runs.
     */
    private String bindId;

    @Inject
    ImplBankInfoActivity implActivity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to run first, since implActivity is used a few lines below for bank cards
        // and again in onViewClicked and onDestroy.
        DaggerBankInfoActivityComponent.builder().bankInfoActivityModel(new BankInfoActivityModel(this)).build().inject(this);
        bankInfo = (BaseMultiItem) getIntent().getSerializableExtra(BANK_INFO);
        // item type: 0 bank card, 1 Alipay, 2 WeChat
        if (bankInfo.getItemType() == 0) {
            BankManagerBean.BankListBean bank = (BankManagerBean.BankListBean) bankInfo;
            // Bank cards hide the fee section; it is shown for the other types, which fill
            // tv_souxufei in the switch below.
            suoxuContent.setVisibility(View.GONE);
            implActivity.getBankCardInfo(bank.getBind_id());
            // The logo is loaded from the item's URL with a fallback drawable, while name, number
            // and limits wait for getBankCardInfoSuccess.
            GlideUtil.showRect(bank.getLogo_origin(), ivBankLogo, R.drawable.gsyh02);
        } else {
            suoxuContent.setVisibility(View.VISIBLE);
        }

        // No default branch: an item type other than 0, 1 or 2 leaves the views as laid out, apart
        // from the fee section, which the else above made visible.
        switch (bankInfo.getItemType()) {
            case 0:
                title.setText("银行卡信息");

                break;
            case 1:
                title.setText("支付宝信息");
                tv_desc.setText("支付宝支付额度");
                BankManagerBean.AlipayListBean mAlipayListBean = (BankManagerBean.AlipayListBean) bankInfo;
                ivBankLogo.setImageResource(R.drawable.zfb_zf);
                bindId = mAlipayListBean.getId();
                tvBankName.setText("支付宝");
                // Switches the number view to the default typeface at 15sp, because it shows a
                // nickname or account here instead of a card number.
                tvBankNumber.setTypeface(Typeface.DEFAULT);
                tvBankNumber.setTextSize(15);
                // Prefers a non-empty nickname; a null or empty one falls back to the account.
                if (mAlipayListBean.getNickname() != null && mAlipayListBean.getNickname().length() > 0)
                    tvBankNumber.setText(mAlipayListBean.getNickname());
                else
                    tvBankNumber.setText(mAlipayListBean.getAccount());
                // Limits and fees for Alipay and WeChat are fixed strings here, not values from
                // the item.
                tvSingleLimit.setText("¥ 50,000.00/笔");
                tvDailyLimit.setText("¥ 200000.00/日");
                tv_souxufei.setText("手续覆：0.15%，费率上下限 2-25元/笔");
                break;
            case 2:
                title.setText("微信信息");
                tv_desc.setText("微信支付额度");
                BankManagerBean.WechatListBean mWechatListBean = (BankManagerBean.WechatListBean) bankInfo;
                ivBankLogo.setImageResource(R.drawable.wx_zf);
                bindId = mWechatListBean.getId();
                tvBankName.setText("微信");
                tvBankNumber.setTypeface(Typeface.DEFAULT);
                tvBankNumber.setTextSize(15);
                if (mWechatListBean.getNickname() != null && mWechatListBean.getNickname().length() > 0)
                    tvBankNumber.setText(mWechatListBean.getNickname());
                else
                    tvBankNumber.setText(mWechatListBean.getAccount());
                tvSingleLimit.setText("¥ 5,000.00/笔");
                tvDailyLimit.setText("¥ 200000.00/日");
                tv_souxufei.setText("免费");
                break;
        }


        if (bankInfo.getItemType() == 0) {
        }


    }

    /**
     * Fills the card views from the fetched details and replaces bindId with the id from the
     * response. The type code picks the label: with bank_name "X", "0" gives "X 储蓄卡", "1" gives "X
     * 信用卡", and any other code leaves "X". Nothing in this class calls it.
     */
    public void getBankCardInfoSuccess(BankCardInfo bankCardInfo) {
        bindId = bankCardInfo.getBind_id();
        String bankName = bankCardInfo.getBank_name();
        if ("0".equals(bankCardInfo.getType())) {
            bankName += " 储蓄卡";
        } else if ("1".equals(bankCardInfo.getType())) {
            bankName += " 信用卡";
        }
        tvBankName.setText(bankName);
        // The number is shown through CommonUtils.hiddenBankNumber rather than in full, while
        // limits are shown as returned, only prefixed with "¥ ".
        String hiddenBankCardNumber = CommonUtils.hiddenBankNumber(bankCardInfo.getBank_no());
        tvBankNumber.setText(hiddenBankCardNumber);
        tvSingleLimit.setText("¥ " + bankCardInfo.getOne_limit());
        tvDailyLimit.setText("¥ " + bankCardInfo.getDay_limit());
    }

    public void deletedBankSuccess() {
        ToastUtils.showShort("银行卡已解除绑定");
        finish();
    }

    /**
     * 1 支付宝，其余为微信
     */

    public void deletedWXZFBSuccess(int i) {
        // Any value other than 1 is reported as WeChat, matching the 2 that onViewClicked sends
        // for WeChat items.
        if (i == 1)
            ToastUtils.showShort("支付宝已解除绑定");
        else
            ToastUtils.showShort("微信已解除绑定");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies implActivity after the activity's own teardown.
        implActivity.ondestory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rbtn_unbind:
                // Type 0 unbinds a card; type 2 is sent as WeChat with code 2, and every other
                // type, including 1, is sent with code 1.
                if (bankInfo.getItemType() == 0)
                    implActivity.deletedBank(bindId);
                else if (bankInfo.getItemType() == 2)
                    implActivity.deletedWXZFB(bindId, 2);
                else
                    implActivity.deletedWXZFB(bindId, 1);
                break;
        }
    }
}
