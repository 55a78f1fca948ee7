/*
 * Collects an after-sales request for one order item and posts it to the server; the kind of
 * service comes in through the intent. findView binds the views and installs the memo counter and
 * the amount filter. getData reads the extras and labels the form, hiding the refund amount row
 * for repair and exchange, and needs findView to have bound its views first. refreshView wires the
 * clicks. Submit validates the fields, checks the network and sends them through BaseAsyncTask,
 * and on success onSuccess shows a toast and closes the screen.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 申请售后
 *
 */
public class ApplyAftermarketActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_back;
    private Button bt_submit_apply;
    private EditText et_refund_amount;
    private TextView tv_cs,tv_amount_info;
    private EditText et_memo;
    private TextView tv_txt_numbar;
    private TextView tv_tk_type;
    private LinearLayout ll_refunds;

    private String type;//1退货退款 2维修 3换货
    private String amount;//最多金额
    private String recId;
    private String carriage;//运费

    private String service_type;
    private String service_money;
    private int selsetPositon;
    private List<String> Tkyy_list = new ArrayList<String>();

    public ApplyAftermarketActivity() {
        super(R.layout.act_apply_aftermarket, false);
    }


    @Override
    public void onSuccess(BaseModel model) {
        int code = model.getInfCode();
        switch (code) {
            // SUBMIT_APPLY_AFTERMARKET is the request code given to BaseAsyncTask in submitApplyData. Any other code is
            // ignored here.
            case InterfaceFinals.SUBMIT_APPLY_AFTERMARKET:
                showToast("申请成功");
                finish();
                break;
        }
    }

    @Override
    protected void getData() {
        // Extras are read only when the intent carries a bundle. Without one, type stays null, no
        // branch below matches, the type label is left untouched and the refund row stays visible.
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            recId = getIntent().getStringExtra("recId");
            amount = getIntent().getStringExtra("amount");
            carriage = getIntent().getStringExtra("carriage");
        }
        tv_amount_info.setText("（最多" + amount + "元，含发货运费" + carriage+"元）");
        if ("1".equals(type)) {
            tv_tk_type.setText("退货退款");
        } else if ("2".equals(type)) {
            tv_tk_type.setText("维修");
            // Repair and exchange hide the refund amount row. The submit handler checks the amount
            // only for type 1, so these types are sent without an amount check.
            ll_refunds.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            tv_tk_type.setText("换货");
            ll_refunds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void findView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_tk_type = (TextView) findViewById(R.id.tv_tk_type);
        ll_refunds = (LinearLayout) findViewById(R.id.ll_refunds);
        tv_txt_numbar = (TextView) findViewById(R.id.tv_txt_numbar);
        bt_submit_apply = (Button) findViewById(R.id.bt_submit_apply);
        et_refund_amount = (EditText) findViewById(R.id.et_refund_amount);
        tv_cs = (TextView) findViewById(R.id.tv_cs);
        et_memo = (EditText) findViewById(R.id.et_memo);
        tv_amount_info = (TextView) findViewById(R.id.tv_amount_info);

        // Caps the memo at 200 characters, matching the "/200" counter set by the watcher below.
        et_memo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_memo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A memo of only whitespace shows 0/200. Otherwise the count is the untrimmed
                // length, so " ab" shows 3/200.
                if (!TextUtils.isEmpty(charSequence.toString().trim()))
                    tv_txt_numbar.setText(et_memo.getText().toString().length() + "/200");
                else
                    tv_txt_numbar.setText("0/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // setFilters replaces any filters the layout set on the amount field, leaving
        // CashierInputFilter as the only one.
        InputFilter[] filters = {new CashierInputFilter()};
        et_refund_amount.setFilters(filters);
    }

    @Override
    protected void refreshView() {
        iv_back.setOnClickListener(this);
        bt_submit_apply.setOnClickListener(this);
        tv_cs.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit_apply:
                // Only type 1 checks the amount: it must be non-empty, pass VerifyUtil.isPrice and
                // parse to more than zero, so "0" or "0.00" is refused. The memo check below
                // applies to every type.
                if ("1".equals(type)) {
                    if (TextUtils.isEmpty(et_refund_amount.getText().toString().trim())) {
                        showToast("请输入退款金额");
                        return;
                    } else if (!VerifyUtil.isPrice(et_refund_amount.getText().toString().trim())) {
                        showToast("请输入有效金额");
                        return;
                    }else {
                        if (Double.parseDouble(et_refund_amount.getText().toString().trim())<=0) {
                            showToast("请输入有效金额");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(et_memo.getText().toString().trim())) {
                    showToast("请输入售后说明");
                    return;
                }
                submitApplyData();
                break;
            case R.id.tv_cs:
                // Opens the service selection screen without passing data or waiting for a result.
                startActivity(new Intent(this,ServiceSelectionActivity.class));
                break;
        }
    }


    /**
     * 提交售后申请数据
     */
    private void submitApplyData() {
        // When offline, submitting stops here with a toast and sends no request; the screen stays
        // open so the user can try again.
        if (!NetUtil.isNetConnected(ApplyAftermarketActivity.this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type modelType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // The code SUBMIT_APPLY_AFTERMARKET must stay equal to the case in onSuccess, or a successful submit will not
        // close the screen.
        BaseAsyncTask<Object> userTask = new BaseAsyncTask<Object>(this, modelType, InterfaceFinals.SUBMIT_APPLY_AFTERMARKET, true);
        // rec_id and type come from the intent extras. money is the trimmed amount text, which is
        // empty if the field was never filled, and memo is the trimmed memo.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("rec_id", recId);
        paramsMap.put("type", type);
        paramsMap.put("money", et_refund_amount.getText().toString().trim());
        paramsMap.put("memo", et_memo.getText().toString().trim());
        userTask.execute(paramsMap);
    }


    /**
     * Screens each edit of the amount field. Android passes the inserted text as source and the
     * current content as dest, and the returned text takes the place of source. Returning "" drops
     * the keystroke, and returning dest.subSequence(dstart, dend) keeps the replaced range
     * unchanged. The filter lets through only digits and a single point: no leading point, no
     * digit after a lone "0", at most two digits after the point at the typing position, and a
     * value no higher than Integer.MAX_VALUE.
     */
    public class CashierInputFilter implements InputFilter {
        Pattern mPattern;
        private static final String POINTER = ".";
        private static final String ZERO = "0";
        private static final int POINTER_LENGTH = 2;
        private static final int MAX_VALUE = Integer.MAX_VALUE;

        public CashierInputFilter() {
            // Matches any run of digits and points, so a pasted string such as "1.5" is accepted
            // as a whole.
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String sourceText = source.toString();
            String destText = dest.toString();
            //验证删除等按键
            if (TextUtils.isEmpty(sourceText)) {
                return "";
            }

            Matcher matcher = mPattern.matcher(source);
            //已经存在小数点的情况下，只能输入小数点和数字
            if (destText.contains(POINTER)) {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (POINTER.equals(sourceText)) {  //只能输入一个小数点
                        return "";
                    }
                }

                //验证小数位精度是否正确
                int index = destText.indexOf(POINTER);
                // Measures from the point to the edit end. For dest "12.3" with typing at the end,
                // dend is 4 and index is 2, so length is 2 and "12.34" is allowed. On "12.34",
                // length is 3 and the next digit is refused. Edits left of the point give a
                // negative length and pass.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            } else {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if ((POINTER.equals(sourceText) && TextUtils.isEmpty(destText))) { //首位不能输入小数点
                        return "";
                    }
                    // Refuses "05" but still allows "0." to start a fraction.
                    if (ZERO.equals(destText) && !POINTER.equals(sourceText)) {  //除了小数点，第一位不能输入其他数字
                        return "";
                    }
                }
            }
            //验证输入金额的大小
            try {
                // Parses dest with source appended and compares it against 2147483647. Pasting
                // ".." into an empty field passes the checks above but fails to parse, so the
                // catch drops it.
                if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
                    return dest.subSequence(dstart, dend);
                }
            } catch (NumberFormatException e) {
                return "";
            }

            return sourceText;
        }

    }
}
