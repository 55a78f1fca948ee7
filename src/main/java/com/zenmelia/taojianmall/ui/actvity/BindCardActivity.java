/*
 * Collects the holder name, bank, card number, phone and SMS code needed to bind a debit card. The
 * bank comes back from SelectorBankActivity through onActivityResult. The code button calls
 * sendSms and starts a 59-second countdown on handler that keeps the button unclickable. The
 * confirm button runs check, then bindBankCard sends the form through an async task whose reply
 * arrives in onSuccess.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.MySMS;
import com.zenmelia.taojianmall.obj.Bank;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for binding a debit card. After request ADD_BANKCARD succeeds, it posts ACTION_UPDATA so
 * BankCardActivity reloads its list, then closes.
 */
public class BindCardActivity extends BaseInteractActivity implements View.OnClickListener {
    /**
     * Request code for the bank picker; onActivityResult accepts only results tagged with it.
     */
    public static final int REQUESTCODE = 11189;
    private EditText et_realName;
    private TextView tv_selectBank;
    private EditText et_card_num;
    private EditText et_mobile;
    private EditText et_code;
    private TextView tv_getCode;
    /**
     * Set only from the picker result, and check refuses to submit while it is still null.
     */
    private Bank mCurrentBank = null;

    public BindCardActivity() {
        super(R.layout.act_bindcard, false);
    }

    @Override
    public void onSuccess(BaseModel result) {
        // Only request ADD_BANKCARD is handled, and its error_code is checked inside the case.
        switch (result.getInfCode()) {
            case InterfaceFinals.ADD_BANKCARD:
                if (result.getError_code() == 0) {
                    EventBus.getDefault().post(BankCardActivity.ACTION_UPDATA);
                    finish();
                } else {
                    showToast(result.getMessage());
                }

                break;
        }
    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("绑定借记卡");
        findViewById(R.id.iv_return).setOnClickListener(this);
        et_realName = (EditText) findViewById(R.id.et_realName);
        tv_selectBank = (TextView) findViewById(R.id.tv_selectBank);
        et_card_num = (EditText) findViewById(R.id.et_card_num);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        tv_getCode = (TextView) findViewById(R.id.tv_getCode);
        et_code = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.enterAdd).setOnClickListener(this);

        tv_getCode.setOnClickListener(this);
        tv_selectBank.setOnClickListener(this);
    }

    /**
     * The checks run in order and stop at the first failure with its toast, so one tap shows at
     * most one message.
     */
    private boolean check() {
        if (TextUtils.isEmpty(et_realName.getText().toString())) {
            showToast("请输入持卡人姓名");
            return false;
        }
        if (mCurrentBank == null) {
            showToast("请选择银行");
            return false;
        }
        if (TextUtils.isEmpty(et_card_num.getText().toString())) {
            showToast("请输入银行卡号");
            return false;
        }
        // Only the lengths are checked: the phone must be exactly 11 characters and the code
        // exactly 6.
        if (et_mobile.getText().toString().length() != 11) {
            showToast("请输入11位电话号码");
            return false;
        }
        if (et_code.getText().toString().length() != 6) {
            showToast("请输入六位验证码");
            return false;
        }
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当权网络连接不可用！");
            return false;
        }
        return true;
    }

    /**
     * Called only after check passes, which guarantees mCurrentBank is non-null when bank_id is
     * read.
     */
    private void bindBankCard() {
        Type typ = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, typ, InterfaceFinals.ADD_BANKCARD, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("real_name", et_realName.getText().toString());
        // The id is turned into text because the request map holds only strings.
        map.put("bank_id", mCurrentBank.getC_id() + "");
        map.put("card_no", et_card_num.getText().toString());
        map.put("phone", et_mobile.getText().toString());
        task.execute(map);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        } else if (v.getId() == R.id.enterAdd) {
            if (check()) {
                bindBankCard();
            }
        } else if (v.getId() == R.id.tv_getCode) {
            sendSms();
            // Starts the countdown: arg1 holds the seconds left, and 10010 is the message type
            // that handleMessage looks for.
            Message msg = handler.obtainMessage();
            msg.arg1 = 59;
            msg.what = 10010;
            // Made unclickable before the first tick so no new code can be requested until the
            // count reaches 0.
            tv_getCode.setClickable(false);
            handler.sendMessage(msg);

        } else if (v.getId() == R.id.tv_selectBank) {
            startActivityForResult(new Intent(this, SelectorBankActivity.class), REQUESTCODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the picker's result code must match. A missing intent
        // or bank keeps the previous selection.
        if (requestCode == REQUESTCODE && resultCode == SelectorBankActivity.RESULTCODE) {
            if (data != null) {
                Bank bank = (Bank) data.getSerializableExtra("data");
                if (bank != null) {
                    mCurrentBank = bank;
                    tv_selectBank.setText(bank.getBank_name());
                }
            }
        }
    }

    /**
     * Each 10010 message shows the seconds left and schedules the next message one second later
     * with arg1 lowered by one. For example, 59 shows "(59)", then 58 follows, and so on, until
     * arg1 reaches 0 and restores the label and clickability about 59 seconds after the tap.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10010) {
                if (msg.arg1 == 0) {
                    tv_getCode.setClickable(true);
                    tv_getCode.setText("发送验证码");
                } else {
                    tv_getCode.setText("重发验证码(" + msg.arg1 + ")");
                    Message message = handler.obtainMessage();
                    message.arg1 = msg.arg1 - 1;
                    message.what = 10010;
                    handler.sendMessageDelayed(message, 1000);
                }
            }

        }

    };


    private void sendSms() {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络连接不可用");
            return;
        }
        if (et_mobile.getText().toString().length() != 11) {
            showToast("请输入11位电话号码");
            return;
        }
        MySMS.sendSMSnum(et_mobile,null,this);
    }

    @Override
    protected void getData() {

    }


    @Override
    protected void refreshView() {

    }

    @Override
    protected void onDestroy() {
        // Pending countdown messages are dropped so that no tick updates views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
