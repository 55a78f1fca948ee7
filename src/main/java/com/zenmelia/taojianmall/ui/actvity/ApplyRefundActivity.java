/*
 * Collects a refund request for one order item and posts it to the server; the intent's type
 * chooses refund only or return and refund. findView binds the views, installs the memo counter
 * and the amount filter, and requests the list of refund reasons with code 253. onSuccess appends
 * those reasons to Tkyy_list, and once that list is non-empty the bottom wheel dialog in showTKYY
 * offers them. Submit requires a chosen reason and an amount above zero, checks the network and
 * sends the form through BaseAsyncTask. The SUBMIT_APPLY_DATA reply shows a toast and closes the
 * screen.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.WheelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 申请退款
 *
 */
public class ApplyRefundActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_back;
    private Button bt_submit_apply;
    private EditText et_refund_amount;
    private TextView tv_cs,tv_amount_info;
    private EditText et_memo;
    private TextView tv_txt_numbar;
    private TextView tv_tk_type;
    private RelativeLayout rl_tk_yy;
    private TextView tv_tk_yy;

    private String type;//1仅退款，其他为退货退款
    private String amount;//最多金额
    private String recId;
    private String carriage;//运费

    private String refund_type;//售后类型
    private String refund_money;//退款金额
    private String refund_reason;//退款原因
    /**
     * Index of the reason that showTKYY last matched. It starts at 0 and keeps its value from one
     * dialog to the next.
     */
    private int selsetPositon;

    public ApplyRefundActivity() {
        super(R.layout.act_apply_refund, false);
    }


    @Override
    public void onSuccess(BaseModel model) {
        int code = model.getInfCode();
        switch (code) {
            // SUBMIT_APPLY_DATA answers submitApplyData and closes the screen. 253 answers getTKYYData and
            // appends the refund reasons for the picker.
            case InterfaceFinals.SUBMIT_APPLY_DATA:
                showToast("申请成功");
                finish();
                break;
            case 253:
                List<String> listdata = (List<String>) model.getData();
                // The list is appended to and never cleared, so a second 253 reply would list each
                // reason twice.
                Tkyy_list.addAll(listdata);
                break;
        }
    }

    @Override
    protected void getData() {
        // Without extras, type stays null and the label below falls to 退货退款. tv_amount_info must
        // already be bound by findView.
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            recId = getIntent().getStringExtra("recId");
            amount = getIntent().getStringExtra("amount");
            carriage = getIntent().getStringExtra("carriage");
        }
        tv_amount_info.setText("（最多" + amount + "元，含发货运费" + carriage+"元）");
        // Only type "1" shows 仅退款; any other value, including null, shows 退货退款.
        if ("1".equals(type)) {
            tv_tk_type.setText("仅退款");
        } else {
            tv_tk_type.setText("退货退款");
        }
    }

    @Override
    protected void findView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_tk_type = (TextView) findViewById(R.id.tv_tk_type);
        rl_tk_yy = (RelativeLayout) findViewById(R.id.rl_tk_yy);
        tv_txt_numbar = (TextView) findViewById(R.id.tv_txt_numbar);
        tv_tk_yy = (TextView) findViewById(R.id.tv_tk_yy);
        bt_submit_apply = (Button) findViewById(R.id.bt_submit_apply);
        et_refund_amount = (EditText) findViewById(R.id.et_refund_amount);
        tv_cs = (TextView) findViewById(R.id.tv_cs);
        et_memo = (EditText) findViewById(R.id.et_memo);
        tv_amount_info = (TextView) findViewById(R.id.tv_amount_info);

        // Caps the memo at 200 characters, matching the "/200" counter kept by the watcher below.
        et_memo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_memo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text shows 0/200, and any other text shows its untrimmed length,
                // so " ab" shows 3/200.
                if (!TextUtils.isEmpty(charSequence.toString().trim()))
                    tv_txt_numbar.setText(et_memo.getText().toString().length() + "/200");
                else
                    tv_txt_numbar.setText("0/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        InputFilter[] filters = {new CashierInputFilter()};
        et_refund_amount.setFilters(filters);
        // The reason list is requested as soon as the views are bound. Until its reply arrives,
        // tapping the reason row does nothing, because of the empty-list check in onClick.
        getTKYYData();
    }

    @Override
    protected void refreshView() {
        iv_back.setOnClickListener(this);
        rl_tk_yy.setOnClickListener(this);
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
                if (tv_tk_type.getText().toString().equals("仅退款")) {
                    refund_type="1";
                }else if (tv_tk_type.getText().toString().equals("退款退货")) {
                    refund_type="2";
                }
                // The reason counts as not chosen while the label still shows the prompt text.
                // Only the confirm button in showTKYY replaces that text.
                if (tv_tk_yy.getText().toString().equals("请选择退款原因")) {
                    showToast("请选择退款原因");
                    return;
                }
                // The amount is always required here: it must be non-empty, pass
                // VerifyUtil.isPrice and parse above zero, so "0.00" is refused. The memo is not
                // checked and may be sent empty.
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
                submitApplyData();
                break;
            case R.id.tv_cs:
                startActivity(new Intent(this,ServiceSelectionActivity.class));
                break;
            case R.id.rl_tk_yy:
                // Hides the soft keyboard before the picker opens. The picker opens only after the
                // reason list has arrived.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rl_tk_yy.getWindowToken(), 0);
                if (null!=Tkyy_list&&Tkyy_list.size()!=0) {
                    showTKYY();
                }
                break;
        }
    }

    /**
     * Shows Tkyy_list in a wheel inside a bottom-anchored dialog that closes on an outside touch.
     * Confirming copies the wheel's current string into tv_tk_yy, and cancelling leaves the label
     * as it was. The window's gravity, animation, size and content view are set after show() has
     * been called.
     */
    private void showTKYY() {
        final AlertDialog dialogViewBase = new AlertDialog.Builder(this).create();
        dialogViewBase.show();
        dialogViewBase.setCanceledOnTouchOutside(true);
        Window window = dialogViewBase.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.whellview_dialog);
        View view = window.getDecorView();
        final WheelView wva = (WheelView) view.findViewById(R.id.whellview);
        TextView whellview_cancel = (TextView) view.findViewById(R.id.whellview_cancel);
        TextView whellview_title = (TextView) view.findViewById(R.id.whellview_title);
        TextView whellview_sure = (TextView) view.findViewById(R.id.whellview_sure);

        wva.setOffset(1);
        // With no reason chosen, the wheel starts at the first entry. Otherwise the loop keeps the
        // last index whose text equals the label, and if nothing matches, selsetPositon keeps its
        // value from the previous dialog.
        if (tv_tk_yy.getText().toString().equals("请选择退款原因")) {
            wva.setSeletion(0);
        }else {
            for (int i = 0; i < Tkyy_list.size(); i++) {
                if (tv_tk_yy.getText().toString().equals(Tkyy_list.get(i))) {
                    selsetPositon = i;
                }
            }
            wva.setSeletion(selsetPositon);
        }
        whellview_title.setText("选择退款原因");
        wva.setItems(Tkyy_list);
        whellview_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogViewBase.dismiss();
            }
        });
        whellview_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogViewBase.dismiss();
                tv_tk_yy.setText(wva.getCurrentString());
            }
        });
    }


    /**
     * Refund reasons from the 253 reply. The list starts empty and only grows, and while it is
     * empty the picker cannot open.
     */
    private List<String> Tkyy_list = new ArrayList<String>();
    // 退款原因列表
    private void getTKYYData() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The reply data is parsed as a list of strings, which onSuccess casts back to
        // List<String>.
        Type type = new TypeToken<BaseModel<List<String>>>() {
        }.getType();
        BaseAsyncTask<List<String>> userTask = new BaseAsyncTask<List<String>>(this, type, 253, true);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The reasons are requested with type "1" whatever value the screen's own type field
        // holds.
        paramsMap.put("type", "1");
        userTask.execute(paramsMap);
    }
    /**
     * 提交售后申请数据
     */
    private void submitApplyData() {
        // When offline, submitting stops here with a toast and sends no request, and the form
        // stays filled in so the user can try again.
        if (!NetUtil.isNetConnected(ApplyRefundActivity.this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type modelType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // The code SUBMIT_APPLY_DATA must stay equal to the case in onSuccess.
        BaseAsyncTask<Object> userTask = new BaseAsyncTask<Object>(this, modelType, InterfaceFinals.SUBMIT_APPLY_DATA, true);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // refund_type is sent from the intent's type. refund_reason is the label text, which the
        // check in onClick has already ensured is no longer the prompt.
        paramsMap.put("rec_id", recId);
        paramsMap.put("refund_type", type);
        paramsMap.put("refund_money", et_refund_amount.getText().toString().trim());
        paramsMap.put("refund_reason", tv_tk_yy.getText().toString().trim());
        paramsMap.put("memo", et_memo.getText().toString().trim());
        userTask.execute(paramsMap);
    }


    /**
     * Filters every edit of the refund amount. The returned text takes the place of the inserted
     * source: "" rejects the edit, and dest.subSequence(dstart, dend) keeps the replaced range as
     * it was. The amount is limited to digits with a single point, which may not be first, no
     * digit after a lone "0", at most two digits after the point at the typing position, and a
     * value up to Integer.MAX_VALUE.
     */
    public class CashierInputFilter implements InputFilter {
        Pattern mPattern;
        private static final String POINTER = ".";
        private static final String ZERO = "0";
        private static final int POINTER_LENGTH = 2;
        private static final int MAX_VALUE = Integer.MAX_VALUE;

        public CashierInputFilter() {
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String sourceText = source.toString();
            String destText = dest.toString();
            //验证删除等按键
            if (TextUtils.isEmpty(sourceText)) {
                // Deletions arrive with an empty source, and returning "" lets them through.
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
                // Distance from the point to the edit end. Typing at the end of "3.1" gives 3 - 1
                // = 2 and is allowed, while typing at the end of "3.15" gives 3 and is refused.
                // Typing before the point yields a negative value and passes.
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
                    // Refuses "07" but allows "0." so a fraction can follow.
                    if (ZERO.equals(destText) && !POINTER.equals(sourceText)) {  //除了小数点，第一位不能输入其他数字
                        return "";
                    }
                }
            }
            //验证输入金额的大小
            try {
                // Parses dest with source appended and compares it with 2147483647. A pasted ".."
                // into an empty field passes the checks above, fails to parse and is rejected in
                // the catch.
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
