/*
 * Screen where a user looks up the result of an account appeal by entering a name, a phone number
 * and an SMS code. findView binds the views and has Dagger inject the implActivity presenter.
 * Before implActivity.toSendSms is called, only the phone field is validated. Before
 * implActivity.getShengShuResult is called, all three fields are validated. sendSmsSuccess and
 * getShengShuResultSuccess are the public entry points that start the code countdown and write the
 * progress text. onDestroy unbinds the views and calls the presenter's ondestory.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplAccountAppealResultActivity;
import com.zenmelia.taojianmall.dagger.activity.AccountAppealResultActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerAccountAppealResultActivityComponent;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import javax.inject.Inject;

public class AccountAppealResultActivity extends BaseActivity {

    @Inject
    ImplAccountAppealResultActivity implActivity;
    RelativeLayout mRlLeft;
    TextView mTitle;
    EditText mEtYouName;
    EditText mEtPhoneNumber;
    EditText mEtSmsYzm;
    CountdownTextView mTvYzm;
    TextView mTvResult;
    TextView mTvQuery;

    /**
     * These hold the trimmed input from the latest validation. Each check refreshes them before
     * they are used.
     */
    private String mYouName, mPhoneNumber, mSmsYzm;

    public AccountAppealResultActivity() {
        super(R.layout.activity_account_appeal_result);
    }

    @Override
    protected void findView() {
        // Binding has to come before the mTitle call below. The component is built around a module
        // that wraps this activity, and inject fills implActivity.
        ButterKnife.bind(this);
        DaggerAccountAppealResultActivityComponent.builder()
                .accountAppealResultActivityModel(new AccountAppealResultActivityModel(this))
                .build().inject(this);

        mTitle.setText("申诉结果");
    }

    @Override
    protected void getData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_query:
                // checkAll can return early on invalid input, but the keyboard is closed in either
                // case.
                checkAll();
                KeyBoardUtils.closeKeybord(mEtSmsYzm, this);
                break;
            case R.id.tv_yzm:
                mPhoneNumber = mEtPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    ToastUtils.showShort("请输入您的手机号");
                    mEtPhoneNumber.requestFocus();
                    // This break leaves the switch, so toSendSms runs only for a non-empty number
                    // that isMobile accepts.
                    break;
                } else if (!PhoneAndEmailCheckUtil.isMobile(mPhoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    mEtPhoneNumber.requestFocus();
                    break;
                }

                implActivity.toSendSms(mPhoneNumber);
                break;
        }
    }

    /**
     * Checks the name, then the phone number, then the code, and stops at the first failure with a
     * toast and focus on that field. For example, a code of "12345" fails the six-length check and
     * no query is sent.
     */
    private void checkAll() {
        mYouName = mEtYouName.getText().toString().trim();
        if (TextUtils.isEmpty(mYouName)) {
            ToastUtils.showShort("请输入您的姓名");
            mEtYouName.requestFocus();
            return;
        }
        mPhoneNumber = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtils.showShort("请输入您的手机号");
            mEtPhoneNumber.requestFocus();
            return;
        } else if (!PhoneAndEmailCheckUtil.isMobile(mPhoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号码");
            mEtPhoneNumber.requestFocus();
            return;
        }
        mSmsYzm = mEtSmsYzm.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsYzm)) {
            ToastUtils.showShort("请输入短信验证码");
            mEtSmsYzm.requestFocus();
            return;
        } else if (mSmsYzm.length() != 6) {
            ToastUtils.showShort("请输入6位数验证码");
            mEtSmsYzm.requestFocus();
            return;
        }
        implActivity.getShengShuResult(mYouName, mPhoneNumber, mSmsYzm);
    }

    public void sendSmsSuccess() {
        try {
            // mTvYzm is null after unbind, so a call that arrives after onDestroy does nothing.
            // Any exception thrown by start is caught and ignored.
            if (mTvYzm != null) {
                mTvYzm.start();
            }
        } catch (Exception e) {
        }
    }

    public void getShengShuResultSuccess(Result result) {
        // An is_handle of 1 is shown as pending. Any other value, 0 included, is shown as
        // processed. The result text follows on a new line after three spaces.
        if (result.getIs_handle() == 1) {
            mTvResult.setText("申诉进度：待处理\n   " + result.getResult());
        } else {
            mTvResult.setText("申诉进度：已处理\n   " + result.getResult());
        }
    }

    @Override
    protected void onDestroy() {
        // unbind clears the view fields, then the presenter is told to shut down.
        super.onDestroy();
        ButterKnife.unbind(this);
        implActivity.ondestory();
    }

    /**
     * Carries the two values shown by getShengShuResultSuccess. As a non-static inner class, each
     * instance is tied to an activity instance.
     */
    public class Result {
        private int is_handle;
        private String result;

        public int getIs_handle() {
            return is_handle;
        }

        public void setIs_handle(int is_handle) {
            this.is_handle = is_handle;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
