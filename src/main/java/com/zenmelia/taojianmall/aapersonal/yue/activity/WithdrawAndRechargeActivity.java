/*
 * One screen handles both recharging (mode 0) and withdrawing (any other mode), and start passes
 * the mode and a balance string in through Intent extras. initView injects implActivity, relabels
 * the screen for the mode, validates the amount on every edit, and asks implActivity for the
 * account list. getBankListSuccess then picks a default account into mBaseMultiItem, and
 * onActivityResult can replace it. Pressing next either recharges through Alipay or WeChat, or for
 * a withdrawal asks for the payment password, has implActivity check it, and then sends the
 * withdrawal in toPasswordPayCheckSuccess. An Alipay order string given to toAliPaySuccess is paid
 * on a worker thread, and the result comes back to the main thread through mHandler.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.DaggerWithdrawAndRechargeActivityComponent;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.WithdrawAndRechargeActivityModel;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplWithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.home.activity.ChooseCardActivity;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.widget.popwindow.PasswordDialog;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WithdrawAndRechargeActivity extends BaseActivity implements BtnOnClickListenter {

    TextView title;
    ImageView iv_bank;
    TextView tv_bankNmae;
    TextView tv_bankType;
    TextView tv_bankNo;
    TextView tv_hint;
    EditText etWithdrawMoney;
    TextView tvBalance;
    Button next;
    @Inject
    ImplWithdrawAndRechargeActivity implActivity;
    private boolean first = true;
    View v_yhkContent;
    View v_widrawAll;
    View v_kjzfContent;
    ImageView iv_kjzf;
    TextView tv_kjzfName;
    TextView tv_wram;
    /**
     * The account the next action will use. It is null until getBankListSuccess or
     * onActivityResult sets it, and its item type (0 bank card, 1 Alipay, 2 WeChat) decides how
     * initBaseItem and toPasswordPayCheckSuccess cast it.
     */
    private BaseMultiItem mBaseMultiItem;
    private List<BaseMultiItem> mList = new ArrayList<>();//银行卡列表+支付宝+微信

    /**
     * 0 selects recharge mode, and any other value selects withdraw mode. It is read once in
     * initView and defaults to 0 when the extra is missing.
     */
    private int mType;
    /**
     * The balance text shown in withdraw mode and copied into the amount field by tv_all_withdraw.
     * It is null when the "money" extra was not supplied.
     */
    private String mMoney;

    /**
     * The price argument is stored under the "money" key, and initView reads it back into mMoney.
     */
    public static void start(Context context, int type, String price) {
        Intent intent = new Intent(context, WithdrawAndRechargeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("money", price);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection has to come first, because the last step of initView calls
        // implActivity.getBankList and would otherwise dereference null.
        DaggerWithdrawAndRechargeActivityComponent.builder().withdrawAndRechargeActivityModel(new WithdrawAndRechargeActivityModel(this)).build().inject(this);

        mType = getIntent().getIntExtra("type", 0);
        mMoney = getIntent().getStringExtra("money");
        // Both account panels stay hidden until initBaseItem shows the one that fits the chosen
        // account type.
        v_kjzfContent.setVisibility(View.GONE);
        v_yhkContent.setVisibility(View.GONE);
        if (mType == 0) {
            title.setText("充值");
            next.setText("充值");
            tv_hint.setText("充值金额");
            tv_wram.setText("温馨提示：目前只支持使用支付宝/微信进行充值操作。");
            v_widrawAll.setVisibility(View.GONE);

        } else {
            title.setText("提现");
            next.setText("提现");
            tv_hint.setText("提现金额");
            tv_wram.setText("温馨提示：可提现至/银行卡/支付宝/微信");
            v_widrawAll.setVisibility(View.VISIBLE);
            // For example, a mMoney of "12.50" shows as 零钱余额¥12.50, and a null mMoney is
            // concatenated as the text null.
            tvBalance.setText("零钱余额"+"¥" + mMoney);
        }

        // Both panels open ChooseCardActivity with the full mList and the mode. The chosen account
        // comes back through onActivityResult under request code 100.
        v_yhkContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCardActivity.start(WithdrawAndRechargeActivity.this, mList, mType);
            }
        });
        v_kjzfContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCardActivity.start(WithdrawAndRechargeActivity.this, mList, mType);
            }
        });
        etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit. next is enabled only while CommonUtils.isPrice accepts the
            // whole text. Empty text disables next without a toast, while any other rejected text
            // also toasts, once for each keystroke that leaves it invalid.
            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isPrice(s.toString())) {
                    next.setEnabled(true);

                } else {
                    next.setEnabled(false);
                    if (!TextUtils.isEmpty(s.toString())) {
                        ToastUtils.showShort("价格输入有误");
                    }
                }
            }
        });
        // The account list is requested last, after all listeners are in place, and
        // getBankListSuccess fills mList and the default selection from it.
        implActivity.getBankList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * The click target for next, rl_left and tv_all_withdraw as wired by the view binder,
     * dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_all_withdraw:
                // Setting the text triggers the TextWatcher, so the copied balance goes through
                // the same isPrice check as typed input.
                etWithdrawMoney.setText(mMoney);
                break;
            case R.id.next:
                // The amount is trimmed here, but the TextWatcher checks the untrimmed text, so
                // the two checks can disagree on surrounding spaces.
                final String money = etWithdrawMoney.getText().toString().trim();

                if (!CommonUtils.isPrice(money)) {
                    ToastUtils.showShort("价格输入有误");
                    return;
                }
                // Any amount that parses to zero, such as 0.00, is refused here even when isPrice
                // accepted it.
                if (Double.parseDouble(money) == 0) {
                    ToastUtils.showShort("金额不能为0");
                    return;
                }

                // No account is picked until the list has loaded, or at all when there is none.
                if (mBaseMultiItem == null) {
                    ToastUtils.showShort("请选择账户");
                    return;
                }
                // itemType is captured as final so the password dialog callback below passes the
                // type that was chosen at click time.
                final int itemType = mBaseMultiItem.getItemType();

                // In recharge mode the item type selects the channel: 1 calls toAliRecharge and 2
                // calls toWxRecharge, each with the trimmed amount string.
                if (mType == 0) {
                    switch (itemType) {
                        case 0:
                            //银行卡
                            break;
                        case 1:
                            //支付宝
                            implActivity.toAliRecharge(money);
                            break;
                        case 2:
                            //微信
                            implActivity.toWxRecharge(money);
                            break;
                    }
                } else {
                    // In withdraw mode nothing is sent yet. Confirming the dialog dismisses it and
                    // passes the entered password, itemType and money to
                    // implActivity.toPasswordPayCheck, and cancelling only dismisses it.
                    final PasswordDialog shuRuDialog = new PasswordDialog(this);
                    shuRuDialog.setTv_title("校验支付密码");
                    shuRuDialog.setTv_Conten(money);
                    shuRuDialog.setOnDialogClickListener(new PasswordDialog.OnDialogClickListener() {
                        @Override
                        public void onCancleClick() {
                            shuRuDialog.dismiss();
                        }

                        @Override
                        public void onSuerClick(String string) {
                            shuRuDialog.dismiss();
                            implActivity.toPasswordPayCheck(string, itemType, money);
                        }
                    });
                    shuRuDialog.showDialog(10);
                }
                break;
        }
    }

    /**
     * Each call appends mMultiItemList to mList rather than replacing it. The default account is
     * the first entry of the first non-empty list in mode order: Alipay then WeChat for recharge
     * (the bank list is ignored), and bank card, Alipay, then WeChat for withdraw. For example, a
     * withdrawal with no cards and two Alipay accounts selects artList.get(0). When every list the
     * mode consults is empty, showDiaolog runs and mBaseMultiItem stays null.
     */
    public void getBankListSuccess(List<BankManagerBean.AlipayListBean> artList, List<BankManagerBean.WechatListBean> recallList, List<BankManagerBean.BankListBean> compareList, List<BaseMultiItem> mMultiItemList) {
        mList.addAll(mMultiItemList);
        if (mType == 0) {
            //先判断是否有支付宝，然后判断是否有微信
            if (artList.size() > 0) {
                mBaseMultiItem = artList.get(0);
                initBaseItem();
            } else if (recallList.size() > 0) {
                mBaseMultiItem = recallList.get(0);
                initBaseItem();
            } else {
                showDiaolog();
            }
        } else {
            //先判断是否有银行卡，然后判断是否有支付宝，最后判断是否有微信
            if (compareList.size() > 0) {
                mBaseMultiItem = compareList.get(0);
                initBaseItem();
            } else if (artList.size() > 0) {
                mBaseMultiItem = artList.get(0);
                initBaseItem();
            } else if (recallList.size() > 0) {
                mBaseMultiItem = recallList.get(0);
                initBaseItem();
            } else {
                showDiaolog();
            }
        }

    }

    /**
     * The prompt is posted through next to run 800 ms later on the main thread. Both buttons end
     * this activity, and confirming first opens BankManageActivity.
     */
    private void showDiaolog() {
        next.postDelayed(new Runnable() {
            @Override
            public void run() {
                final TiShiDialog tiShiDialog = new TiShiDialog(WithdrawAndRechargeActivity.this, 2, false, 7);
                tiShiDialog.setmDialogContent("当前没有添加账户,请前往添加");

                tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onSureClick() {
                        startActivity(BankManageActivity.class);
                        tiShiDialog.dismiss();
                        finish();

                    }

                    @Override
                    public void onCancleClick() {
                        tiShiDialog.dismiss();
                        finish();
                    }
                });
                tiShiDialog.show();
            }
        }, 800);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with a non-null Intent is handled, whatever the result code. The
        // "baseMultiItem" extra replaces the current selection, and the panels are redrawn.
        if (requestCode == 100 && data != null) {
            mBaseMultiItem = (BaseMultiItem) data.getSerializableExtra("baseMultiItem");
            initBaseItem();
        }
    }


    /**
     * Each cast depends on getItemType matching the bean class: 0 BankListBean, 1 AlipayListBean,
     * 2 WechatListBean. A bank card shows its logo, name, type and the number masked by
     * hiddenBankNumber. Alipay and WeChat share the quick-pay panel and differ only in label and
     * icon, and any other type leaves the views as they were.
     */
    private void initBaseItem() {
        switch (mBaseMultiItem.getItemType()) {
            case 0:
                //银行卡
                BankManagerBean.BankListBean bank = (BankManagerBean.BankListBean) mBaseMultiItem;
                v_kjzfContent.setVisibility(View.GONE);
                v_yhkContent.setVisibility(View.VISIBLE);
                GlideUtil.showImageView(bank.getLogo_origin(), iv_bank);
                tv_bankNmae.setText(bank.getBank_name());
                tv_bankType.setText(bank.getType_name());
                String bankNo = CommonUtils.hiddenBankNumber(bank.getBank_no());
                tv_bankNo.setText(bankNo);
                break;

            case 1:
                //支付宝
                BankManagerBean.AlipayListBean artList = (BankManagerBean.AlipayListBean) mBaseMultiItem;
                v_kjzfContent.setVisibility(View.VISIBLE);
                v_yhkContent.setVisibility(View.GONE);
                tv_kjzfName.setText(artList.getAccount());
                iv_kjzf.setImageResource(R.drawable.zfb_zf);
                break;
            case 2:
                //微信
                BankManagerBean.WechatListBean recallList = (BankManagerBean.WechatListBean) mBaseMultiItem;
                v_kjzfContent.setVisibility(View.VISIBLE);
                v_yhkContent.setVisibility(View.GONE);
                // When the nickname is null or empty, the account is shown without the label.
                if (recallList.getNickname() != null && recallList.getNickname().length() > 0) {
                    tv_kjzfName.setText("昵称 " + recallList.getNickname());
                } else {
                    tv_kjzfName.setText(recallList.getAccount());
                }
                iv_kjzf.setImageResource(R.drawable.wx_zf);
                break;
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can touch views. What 1 carries the Alipay result string
     * from toAliPaySuccess, and what 2 shows its object as a check-result toast.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {
                    //返回结果
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    // Status "9000" closes the screen, "8000" only shows a pending message, and
                    // every other status, including null, shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        //等待后续的通知
                        showToast("支付结果确认中");
                    } else {
                        //支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                case 2: {
                    String result = String.valueOf(msg.obj);

                    showToast("检查结果为：" + result);


                    break;
                }
            }
        }
    };

    /**
     * mItemType selects both the cast of mBaseMultiItem and the call: a bank card withdraws by
     * bind id, while Alipay and WeChat both use toWithdrawWxOrAli with nickname and account, told
     * apart by the channel strings "1" and "2".
     */
    public void toPasswordPayCheckSuccess(int mItemType, String mPayPassword) {
        switch (mItemType) {
            case 0:
                //银行卡
                BankManagerBean.BankListBean bankListBean = (BankManagerBean.BankListBean) mBaseMultiItem;
                implActivity.toWithdrawBank(bankListBean.getBind_id(), mPayPassword);
                break;
            case 1:
                //支付宝
                BankManagerBean.AlipayListBean alipayListBean = (BankManagerBean.AlipayListBean) mBaseMultiItem;
                implActivity.toWithdrawWxOrAli(alipayListBean.getNickname(), alipayListBean.getAccount(), "1", mPayPassword);
                break;
            case 2:
                //微信
                BankManagerBean.WechatListBean wechatListBean = (BankManagerBean.WechatListBean) mBaseMultiItem;
                implActivity.toWithdrawWxOrAli(wechatListBean.getNickname(), wechatListBean.getAccount(), "2", mPayPassword);
                break;
        }
    }

    /**
     * A successful withdrawal toasts and closes the screen.
     */
    public void toWithdrawWxOrAliSuccess() {
        ToastUtils.showShort("提现成功");
        finish();
    }

    @Override
    public void onClickListener(int btn, int dialogType, String type, String paypwd) {
        if (dialogType == 0) {
            finish();
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread instead of the
     * main thread. The true flag asks the SDK to show its loading indicator.
     */
    public void toAliPaySuccess(final String data) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WithdrawAndRechargeActivity.this);
                String result = alipay.pay(data, true);
                Log.e("dddddd", "run: " + "________________________" + result);
                // The result cannot touch views from this thread, so it is posted to mHandler as
                // what 1, where the status is read on the main thread.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
        // implActivity.ondestory is called after the base teardown so implActivity can release its
        // own resources.
        implActivity.ondestory();
    }
}
