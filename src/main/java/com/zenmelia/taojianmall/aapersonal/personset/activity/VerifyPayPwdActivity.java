/*
 * Verifies the user's identity before a follow-up account screen opens. start passes a type code
 * in the intent; initView reads it, sets the title and prompt, and shows either the login-password
 * field or the pay-password grid. Tapping next sends whichever input is visible to the injected
 * presenter, which calls back toCheckLoginMiMaSuccess or toPasswordPayCheckSuccess, and each of
 * these picks the next screen from the same type.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplVerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerVerifyPayPwdActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.VerifyPayPwdActivityModel;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

import javax.inject.Inject;

public class VerifyPayPwdActivity extends BaseActivity {

    /**
     * Intent extra key for the screen mode, read once in initView; values outside 0 to 4 match no
     * case in either switch.
     */
    public static final String TYPE = "type";
    //       0自助更换注册手机号=1修改密码=2添加银行卡=3添加微信=4添加支付宝

    TextView title;
    GridPasswordView pwPayPwd;
    TextView tvmima;
    EditText login_mima;

    @Inject
    ImplVerifyPayPwdActivity implActivity;

    /**
     * Screen mode from the intent; a missing extra yields 0.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_pay_pwd;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VerifyPayPwdActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection fills implActivity, which onViewClicked and onDestroy dereference.
        DaggerVerifyPayPwdActivityComponent
                .builder()
                .verifyPayPwdActivityModel(new VerifyPayPwdActivityModel(this))
                .build().inject(this);
        type = getIntent().getIntExtra(TYPE, 0);
        // Case 1 keeps the layout's prompt text and shows only the pay-password grid.
        switch (type) {
            case 1:
                title.setText("修改支付密码");
                login_mima.setVisibility(View.GONE);
                pwPayPwd.setVisibility(View.VISIBLE);
                break;
            // Case 0 hides the grid but leaves login_mima as the layout defines it, and
            // onViewClicked sends the login-password check only while login_mima is visible.
            case 0:
                title.setText("自助更换注册手机号");
                tvmima.setText("请输入登录密码，以校验身份");
                pwPayPwd.setVisibility(View.GONE);
                break;
            case 2:
                title.setText("添加银行卡");
                tvmima.setText("请输入支付密码，以验证身份");
                login_mima.setVisibility(View.GONE);
                pwPayPwd.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText("添加微信");
                tvmima.setText("请输入支付密码，以验证身份");
                login_mima.setVisibility(View.GONE);
                pwPayPwd.setVisibility(View.VISIBLE);
                break;
            case 4:
                title.setText("添加支付宝");
                tvmima.setText("请输入支付密码，以验证身份");
                login_mima.setVisibility(View.GONE);
                pwPayPwd.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                // The visibility set in initView picks the check: type 2 hides login_mima, so next
                // sends the grid's entry to toPasswordPayCheck; type 0 leaves it as the layout has
                // it, and if visible the trimmed text goes to toCheckLoginMiMa.
                if (login_mima.getVisibility() == View.VISIBLE) {
                    String trim = login_mima.getText().toString().trim();
                    // Input that is empty after trimming, such as three spaces, shows a toast and
                    // sends nothing.
                    if (!TextUtils.isEmpty(trim)) {
                        implActivity.toCheckLoginMiMa(trim);
                    } else {
                        ToastUtils.showShort("请输入正确格式的密码");
                    }
                } else {
                    implActivity.toPasswordPayCheck(pwPayPwd.getPassWord());
                }
                break;
        }
    }

    public void toCheckLoginMiMaSuccess() {
        // Request code 100 is matched in onActivityResult, so this screen closes when that screen
        // returns 101.
        startActivityForResult(new Intent(VerifyPayPwdActivity.this, UpdatePhoneNumberTwoActivity.class), 100);
    }

    public void toPasswordPayCheckSuccess() {
        // Example: type 3 opens AddWxCardActivity with 0 and type 4 opens it with 1; type 0 or an
        // unknown value opens nothing and only closes this screen.
        switch (type) {
            case 1:
                //修改支付密码
                UpdatePayPwdTwoActivity.start(context, 2);
                break;
            //添加银行卡
            case 2:
                AddBankCardActivity.start(this, 1);
                break;
            //添加微信
            case 3:
                AddWxCardActivity.start(this, 0);
                break;
            //添加支付宝
            case 4:
                AddWxCardActivity.start(this, 1);
                break;
        }
        // Runs for every type, so this screen leaves the back stack once the pay password is
        // accepted.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }


    /**
     * 更换手机号页面返回 101 时关闭本页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            finish();
        }
    }
}
