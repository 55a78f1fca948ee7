/*
 * Screen for requesting account cancellation. A pending request is remembered on the device in
 * preferences, keyed by the user name and read with a default of false. When the flag is set,
 * initView greys the button and shows the pending label, and a click only shows a toast. Otherwise
 * a click runs showAsk, which asks for confirmation, sets the flag and shows a non-cancelable
 * AccountCancelDialog.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.dialog.AccountCancelDialog;
import com.zenmelia.taojianmall.util.SPUtil;
import com.zenmelia.taojianmall.util.UserUtils;

public class CancelAccountActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("账号注销");

        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        // With no user data or an empty user name no flag is read, so the button stays active.
        if (UserUtils.getUserData() != null) {
            String userPhone = UserUtils.getUserData().getUser_name();
            if (!TextUtils.isEmpty(userPhone)) {
                //已提交注销申请并进入待处理状态应限制再次提交注销申请（提交过注销审核中的，显示灰色按钮，文字改为注销审核中）
                boolean isCancel = SPUtil.getBoolean(this, userPhone, false);
                if (isCancel) {
                    btnCancel.setText("注销审核中");
                    btnCancel.setBackgroundResource(R.drawable.shape_gray_black);
                    btnCancel.setTextColor(getResources().getColor(R.color.text_color_666666));
                }
            }
        }
    }

    /**
     * Of the two listeners, the first only dismisses the dialog. The second dismisses it, stores
     * the pending flag and then shows AccountCancelDialog.
     */
    private void showAsk() {
        showAlertDialog("确定注销账号?", "确定注销账号?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "再考虑考虑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The flag is stored only when a user name exists, but the dialog is shown either
                // way. The stored flag is what makes later clicks and later visits show the
                // pending state.
                String userPhone = UserUtils.getUserData() == null ? null : UserUtils.getUserData().getUser_name();
                if (!TextUtils.isEmpty(userPhone)) {
                    //提交成功后，账号进入待处理状态
                    SPUtil.saveBoolean(CancelAccountActivity.this, userPhone, true);
                }

                AccountCancelDialog accountCancelDialog = new AccountCancelDialog(CancelAccountActivity.this);
                // setCancelable(false) keeps the back key and outside taps from closing the
                // dialog.
                accountCancelDialog.setCancelable(false);
                accountCancelDialog.show();
            }
        }, "注销");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The flag is read again on click because it may have been set after initView ran,
                // for example by confirming on this same screen.
                String userPhone = UserUtils.getUserData() == null ? null : UserUtils.getUserData().getUser_name();
                if (!TextUtils.isEmpty(userPhone)) {
                    //提交注销申请并进入待处理状态应限制再次提交注销申请（提交过注销审核中的，显示灰色按钮，文字改为注销审核中）
                    boolean isCancel = SPUtil.getBoolean(this, userPhone, false);
                    if (isCancel) {
                        ToastUtils.showShort("注销审核中");
                        return;
                    }
                }
                showAsk();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }
}
