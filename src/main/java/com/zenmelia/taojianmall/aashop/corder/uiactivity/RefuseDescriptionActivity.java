/*
 * Lets the user choose a reason for refusing a buyer's refund, add an optional note, and send the
 * refusal. getData reads the record id from the intent and requests the list of reasons. onSuccess
 * turns that reply into the reasons array. Tapping the reason row fills the shared application
 * dataList from that array and opens a picker dialog, whose confirm button stores the chosen
 * reason. The "完成" button refuses to submit until a reason is set, then posts rec_id, reason and
 * note, and a successful reply closes the screen.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 拒绝原因
 */
public class RefuseDescriptionActivity extends BaseInteractActivity implements View.OnClickListener {

    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_right;
    private TextView tv_reason;
    private TextView et_description;
    private TextView tv_length;
    private String[] reasons;
    /**
     * Stays "" when the intent carries no extras, and is then sent as rec_id unchanged.
     */
    private String recId = "";
    /**
     * Empty until a picker choice is confirmed; onClick blocks submission while it is empty.
     */
    private String reason = "";
    private String description = "";

    //原因选择对话框
    private AlertDialogButtom dialogButtom;
    private View layout;
    private SelectSinglePicker singlePicker;
    private AlertDialog dialog;

    public RefuseDescriptionActivity() {
        super(R.layout.act_refuse_description, false);
    }

    @Override
    protected void getData() {
        // Extras are checked before reading recId, but the reasons request runs either way.
        if (getIntent().getExtras() != null) {
            recId = getIntent().getStringExtra("recId");
        }
        getRefundsReason();
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("拒绝原因");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText("完成");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        tv_reason = (TextView) findViewById(R.id.tv_reason);
        tv_reason.setOnClickListener(this);
        et_description = (EditText) findViewById(R.id.et_description);
        tv_length = (TextView) findViewById(R.id.tv_length);
        et_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, e.g. 37 characters gives "（37/100)"; this
                // only displays the count.
                tv_length.setText("（" + s.length() + "/100)");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_reason:
                // The row does nothing until the reasons reply has produced a non-empty array, so
                // the picker never opens empty.
                if (reasons != null && reasons.length > 0) {
                    selectRecuseReason();
                }
                break;
            case R.id.tv_right:
                // The note is read only at submit time, so it may be empty and is still sent.
                description = et_description.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择拒绝退款原因！");
                } else {
                    refuseRefunds();
                }
                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    /**
     * 获取退款原因
     */
    private void getRefundsReason() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        HashMap<String, String> maps = new HashMap<>();
        // The request passes type "2" under code 253, and onSuccess matches that same code to
        // parse the reason list.
        BaseAsyncTask task = new BaseAsyncTask(RefuseDescriptionActivity.this, type, 253, false);
        maps.put("type", "2");
        task.execute(new HashMap[]{maps});
    }

    /**
     * 拒绝退款
     */
    private void refuseRefunds() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        HashMap<String, String> maps = new HashMap<>();
        // Sends the chosen reason text as disagree_reason and the note as disagree_memo; the reply
        // is handled under REFUSE_REFUNDS in onSuccess.
        BaseAsyncTask task = new BaseAsyncTask(RefuseDescriptionActivity.this, type, InterfaceFinals.REFUSE_REFUNDS, false);
        maps.put("rec_id", recId);
        maps.put("disagree_reason", reason);
        maps.put("disagree_memo", description);
        task.execute(new HashMap[]{maps});
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case 253:
                if (model.getError_code() == 0) {
                    // The string form is taken before the type check and is used only when data is
                    // not a List.
                    String reasonStr = model.getData().toString();
                    // Accepts two shapes: a List, whose items each become a string through
                    // String.valueOf, or any other value, whose string form loses its first and
                    // last character and is split on commas; e.g. "[a, b]" becomes "a, b" and then
                    // {"a", " b"}, with the leading space kept.
                    if (model.getData() instanceof List) {
                        List<?> list = (List<?>) model.getData();
                        String[] array = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            array[i] = String.valueOf(list.get(i));
                        }
                        reasons = array;
                    } else if (reasonStr != null) {
                        // 去掉首尾括号后按逗号拆分
                        String realStr = reasonStr.substring(1, reasonStr.length() - 1);
                        String[] array = realStr.split(",");
                        reasons = array;
                    }
                } else {
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.REFUSE_REFUNDS:
                if (model.getError_code() == 0) {
                    showToast("拒绝买家退款成功！");
                    finish();
                } else {
                    showToast(model.getMessage());
                }
                break;
        }
    }

    /**
     * 选择拒绝原因
     */
    private void selectRecuseReason() {
        // The shared list is emptied in place and refilled with one entry per reason, its id set
        // to the index as text ("0", "1", ...).
        TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
        for (int i = 0; i < reasons.length; i++) {
            LevelType levelType = new LevelType();
            levelType.setId(i + "");
            levelType.setName(reasons[i]);
            TaoJianMallApplication.dataList.add(levelType);
        }
        layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_date, null);
        TextView cancle_button = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView confirm_button = (TextView) layout.findViewById(R.id.tv_confirm);
        singlePicker = (SelectSinglePicker) layout.findViewById(R.id.sp_select);
        cancle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                // A reason is taken only when the picker reports a non-empty code; the displayed
                // and submitted text is the picker's level string.
                if (!TextUtils.isEmpty(singlePicker.getLevel_code_string())) {
                    reason = singlePicker.getLevel_string();
                    tv_reason.setText(reason);
                }
            }
        });
        dialogButtom = new AlertDialogButtom(this, layout);
        dialogButtom.show();
    }
}
