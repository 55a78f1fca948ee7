/*
 * Shows one VAT qualification record passed in the "invoice" extra, with a coloured status label
 * and the company and bank details. initView injects the presenter first. It then uses the
 * record's auth_status to choose the label text, its colour and whether content is visible. The
 * edit button reopens AddVatActivity with the same record, and the delete button goes through the
 * presenter. deleteInvoiceSuccess shows a toast and closes the screen.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatDetailActivity;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.dagger.activity.DaggerVatDetailActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.VatDetailActivityModel;

import javax.inject.Inject;

public class VatDetailActivity extends BaseActivity {

    TextView mTvState;
    TextView mTvCompany;
    TextView mTvCompanyCode;
    TextView tvAddress;
    TextView mTvPhone;
    TextView mTvBank;
    TextView mTvBankAccount;
    TextView mTitle;
    QMUIRoundButton mBtXiugai;
    TextView mBtDelete;
    @Inject
    ImplVatDetailActivity mImplActivity;
    View content;
    private Invoice.ListBean mInvoice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vat_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerVatDetailActivityComponent.builder().vatDetailActivityModel(new VatDetailActivityModel(this)).build().inject(this);
        mTitle.setText("增票资质管理");
        // This screen needs the "invoice" extra, because getAuth_status is read on it straight
        // away.
        mInvoice = (Invoice.ListBean) getIntent().getSerializableExtra("invoice");
        String s;
        // "0" and "1" have their own branches. Any other value falls to the last branch, which is
        // the only one that shows content.
        if (mInvoice.getAuth_status().equals("0")) {
            //未审核
            mTvState.setBackgroundColor(getResources().getColor(R.color.red_33));
            content.setVisibility(View.GONE);
            s = "已提交，等待审核";
        } else if (mInvoice.getAuth_status().equals("1")) {
            //审核通过
            mTvState.setBackgroundColor(getResources().getColor(R.color.green));
            content.setVisibility(View.GONE);
            s = "审核已通过";
        } else {
            //审核未通过
            mTvState.setBackgroundColor(getResources().getColor(R.color.red_33));
            content.setVisibility(View.VISIBLE);
            s = "审核未通过";
        }
        mTvState.setText(s);
        mTvCompany.setText(mInvoice.getCompany());
        mTvCompanyCode.setText(mInvoice.getCredit_code());
        mTvPhone.setText(mInvoice.getPhone());
        tvAddress.setText(mInvoice.getAddress());
        mTvBank.setText(mInvoice.getBank_name());
        mTvBankAccount.setText(mInvoice.getBank_no());
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_delete:
                // The screen stays open until deleteInvoiceSuccess finishes it.
                mImplActivity.deleteFaPiao(mInvoice.getInvoice_id());
                break;
            case R.id.bt_xiugai:
                // The same record goes to AddVatActivity, which runs in edit mode when its invoice
                // id is non-empty. This screen finishes, so going back from the form skips these
                // now outdated details.
                Intent intent = new Intent(VatDetailActivity.this, AddVatActivity.class);
                intent.putExtra("invoice", mInvoice);
                startActivity(intent);
                finish();
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    public void deleteInvoiceSuccess() {
        ToastUtils.showLong("删除成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and tells the presenter this screen is ending.
        mImplActivity.ondestory();
    }
}
