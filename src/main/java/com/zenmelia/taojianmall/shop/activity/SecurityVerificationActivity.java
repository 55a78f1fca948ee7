/*
 * Shows a four-digit code on a button and makes the user type it back before moving on to an ID
 * photo screen chosen by the type extra. The code is drawn in initView and drawn again on each tap
 * of the button, and next compares the typed text with the latest one. The next button is enabled
 * only while the input is non-empty.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.listener.MyTextWatcher;
import com.zenlenix.uitls.CommonUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;

import java.util.Random;

/**
 * 安全验证
 */
public class SecurityVerificationActivity extends BaseActivity {
    /**
     * Intent extra keys written by start and read back in initView.
     */
    public static final String TYPE = "type";
    public static final String STORE_DETAIL_BEAN = "StoreDetailBean";
    String type;
    StoreDetailBean storeDetailBean;
    AppCompatEditText etCode;
    QMUIRoundButton rbtnCode;
    Button next;

    public static void start(Context mContext, String type, StoreDetailBean storeDetailBean) {
        Intent intent = new Intent(mContext, SecurityVerificationActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(STORE_DETAIL_BEAN, storeDetailBean);
        mContext.startActivity(intent);
    }

    String code = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("安全验证");
        type = getIntent().getStringExtra(TYPE);
        storeDetailBean = (StoreDetailBean) getIntent().getSerializableExtra(STORE_DETAIL_BEAN);
        code = getCode(4);
        rbtnCode.setText(code);
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty field disables next; a wrong non-empty value is caught later in
                // next.
                if (s.length() > 0) {
                    next.setEnabled(true);
                } else {
                    next.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_verification;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbtn_code:
                code = getCode(4);
                rbtnCode.setText(code);
                break;
            case R.id.next:
                next();
                break;
            default:
                break;
        }
    }

    private void next() {
        String s1 = CommonUtils.getViewContent(etCode);
        // The match is exact on strings, so code 0427 accepts 0427 but not 427.
        if (code.equals(s1)) {
            // Type "1" opens the private ID photo screen and "2" the organisation one, each
            // finishing this screen; any other type does nothing.
            switch (type) {
                case "1":
                    IdPhotoInfoPrivateActivity.start(context, storeDetailBean);
                    finish();
                    break;
                case "2":
                    IdPhotoInfoOrgActivity.start(context, storeDetailBean);
                    finish();
                    break;
                default:
            }
        } else {
            showToast("验证码不正确");
        }
    }


    /**
     * nextInt(10) yields 0 to 9 and append writes it as one decimal digit, so a length of 4 gives
     * four characters such as 3071, and a length of 0 gives an empty string.
     */
    private String getCode(int length) {
        //验证码的长度
        int codeLength = length;
        if (codeLength == 0) {
            return "";
        }
        //验证码需要显示的字符
        String chars = "0123456789";
        //定义一个字符缓冲区，用于接收循环追加产生的字符
        StringBuffer sb = new StringBuffer();
        //定义一个随机数生成器
        Random random = new Random();
        //循环追加随机字符到字符缓冲区内
        for (int i = 0; i < codeLength; i++) {
            sb.append(random.nextInt(chars.length()));
        }
        return sb.toString();
    }
}
