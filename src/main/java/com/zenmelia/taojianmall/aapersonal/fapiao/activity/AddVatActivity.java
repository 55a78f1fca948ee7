/*
 * Screen for entering or editing a company's VAT invoice qualification: six text fields plus a
 * XieYiView whose check state must be on. initView first injects the presenter through Dagger. If
 * an Invoice.ListBean arrives under the "invoice" extra, it then prefills the fields and switches
 * the title. Tapping the add button runs check, which validates in a fixed order and then calls
 * either the presenter's edit method or its add method. addVatSuccess and editFapiaoSuccess each
 * show a toast and finish the screen, and onDestroy notifies the presenter.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplAddVatActivity;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.dagger.activity.AddVatActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerAddVatActivityComponent;
import com.zenmelia.taojianmall.widget.XieYiView;

import javax.inject.Inject;

public class AddVatActivity extends BaseActivity {

    /**
     * Assigned by the view binder during bind and set to null by unbind, so they are usable only
     * between those two calls.
     */
    EditText et_company;
    EditText et_company_code;
    EditText et_company_address;
    EditText et_bank;
    EditText et_phone;
    EditText et_bank_account;
    XieYiView widgetXieYi;
    Button btn_add;

    /**
     * Set by the Dagger component built in initView. It is null before that call, so nothing may
     * use it earlier.
     */
    @Inject
    ImplAddVatActivity implActivity;
    /**
     * Non-null only when the screen was opened with an existing record. It decides the title and
     * whether check edits or adds.
     */
    private Invoice.ListBean mMInvoice;
    /**
     * These hold the values check last read. Each starts empty and is overwritten one by one, so a
     * check that stops at an empty field updates only the fields before it.
     */
    private String company = "";
    private String credit_code = "";
    private String address = "";
    private String phone = "";
    private String bank_name = "";
    private String bank_no = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first so that implActivity exists before any click can reach check.
        DaggerAddVatActivityComponent.builder()
                .addVatActivityModel(new AddVatActivityModel(this))
                .build()
                .inject(this);
        setTitle("增票资质管理");
        widgetXieYi.setTvXieYiContent("《增票资质确认书》");
        widgetXieYi.setType(15);
        // A missing extra yields null, which leaves the fields empty and keeps the add-mode title.
        mMInvoice = (Invoice.ListBean) getIntent().getSerializableExtra("invoice");
        if (mMInvoice != null) {
            setTitle("增票资质修改");
            et_company.setText(mMInvoice.getCompany());
            et_company_code.setText(mMInvoice.getCredit_code());
            et_phone.setText(mMInvoice.getPhone());
            et_company_address.setText(mMInvoice.getAddress());
            et_bank.setText(mMInvoice.getBank_name());
            et_bank_account.setText(mMInvoice.getBank_no());
        }

    }

    /**
     * Only the add button is bound to this method. The id test still keeps any other caller from
     * triggering validation.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_add) {
            check();
        }
    }


    /**
     * Fields are checked from top to bottom, and the first empty one ends the method with its own
     * toast. For example, with the company filled and the tax code empty, only the tax-code toast
     * appears and no request is sent. The XieYiView check comes last, after all the text fields
     * pass.
     */
    public void check() {
        company = et_company.getText().toString();
        if (company == null || company.equals("")) {
            ToastUtils.showLong("请填单位名称");
            return;
        }
        credit_code = et_company_code.getText().toString();
        if (credit_code == null || credit_code.equals("")) {
            ToastUtils.showLong("请填纳税人识别码");
            return;
        }
        address = et_company_address.getText().toString();
        if (address == null || address.equals("")) {
            ToastUtils.showLong("请填注册地址");
            return;
        }
        phone = et_phone.getText().toString();
        if (phone == null || phone.equals("")) {
            ToastUtils.showLong("请填注册电话");
            return;
        }
        bank_name = et_bank.getText().toString();
        if (bank_name == null || bank_name.equals("")) {
            ToastUtils.showLong("请填开户银行");
            return;
        }
        bank_no = et_bank_account.getText().toString();
        if (bank_no == null || bank_no.equals("")) {
            ToastUtils.showLong("请填银行账号");
            return;
        }
        if (!widgetXieYi.isCheck()) {
            ToastUtils.showLong("请同意协议");
            return;
        }
        // Edit is chosen only when an existing record with a non-empty invoice id was passed in. A
        // record whose id is empty falls back to add.
        if (mMInvoice != null && !TextUtils.isEmpty(mMInvoice.getInvoice_id())) {
            //修改
            implActivity.editFapiao(company, credit_code, address, phone, bank_name, bank_no, mMInvoice.getInvoice_id());
        } else {
            //添加
            implActivity.addVat(company, credit_code, address, phone, bank_name, bank_no);
        }

    }

    public void addVatSuccess() {
        ToastUtils.showLong("添加成功，等待后台审核");
        finish();
    }

    public void editFapiaoSuccess() {
        ToastUtils.showLong("修改成功，等待后台审核");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and tells the presenter this screen is ending.
        implActivity.ondestory();
    }
}
