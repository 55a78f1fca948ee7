/*
 * Lets the user enter an invoice title of 2 to 30 characters, counted after trimming. findView
 * reads the optional MyInvoiceObj from the intent, and it then decides what confirm does in
 * onClick. The network path runs AddInvoice, and onSuccess then returns RESULT_OK and closes. The
 * back arrow hides the keyboard and returns result code 1008.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyInvoiceObj;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Edits an invoice title (company). When a "data" extra is present, the text is returned to the
 * caller without any request. Otherwise a new invoice is posted with request code USER_ADD_INVOICE.
 */
public class NewInvoiceActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return;
    private TextView tv_title, tv_sure;
    private EditText et_taitou;

    public NewInvoiceActivity() {
        super(R.layout.act_invoicemanagenew, false);
    }

    @Override
    public void onSuccess(BaseModel data) {
        switch (data.getInfCode()) {
            case InterfaceFinals.USER_ADD_INVOICE:
                // Nothing here closes the screen on a nonzero error_code, so the user can edit and
                // confirm again.
                if (data.getError_code() == 0) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("发票管理");
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        et_taitou = (EditText) findViewById(R.id.et_taitou);
        // A non-null invoiceObj makes confirm return the text to the caller; null makes it post a
        // new invoice.
        invoiceObj= (MyInvoiceObj) getIntent().getSerializableExtra("data");
        if (invoiceObj!=null){
            et_taitou.setText(invoiceObj.getCompany());
        }
    }
    private MyInvoiceObj invoiceObj;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                hideWindow(iv_return);
                // Back always reports 1008, never RESULT_OK, and carries no intent data.
                setResult(1008);
                finish();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(et_taitou.getText().toString().trim())) {
                    showToast("发票抬头不能为空");
                    return;
                }
                // Length is measured on the trimmed text. "  a  " trims to "a", which is 1
                // character, and is refused. Text of 31 characters is also refused.
                if (et_taitou.getText().toString().trim().length() < 2
                        || et_taitou.getText().toString().trim().length() > 30) {
                    showToast("请输入2-30字符");
                    return;
                }
                hideWindow(tv_sure);
                if (invoiceObj!=null){
                    Intent intent=new Intent();
                    // The returned company is the untrimmed text, since only the checks trim. For
                    // example, " ACME " passes as 4 characters but is returned with its spaces.
                    intent.putExtra("company",et_taitou.getText().toString());
                    intent.putExtra("Invoice_id",invoiceObj.getInvoice_id());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else{
                    if (NetworkUtils.isNetworkConnected(this)) {
                        AddInvoice();
                    } else {
                        showToast("无网络链接");
                    }
                }

                break;
        }

    }

    /**
     * Hides the soft keyboard using the given view's window token. The call is made only while the
     * input method reports itself active.
     */
    private void hideWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    //===================================新增发票=================================
    private void AddInvoice() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.USER_ADD_INVOICE, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the text unchanged, as validated in onClick; the result comes back to onSuccess
        // under USER_ADD_INVOICE.
        params.put("company", et_taitou.getText().toString());
        task.execute(params);
    }


}
