/*
 * Shows a password-entry dialog built from the dialog_password layout, with a title, an amount
 * line, a GridPasswordView and cancel and sure text buttons. The constructor inflates and wires
 * the views, the setters change their text at any time, and showDialog shows the window and then
 * narrows it to a share of the screen width. Both button taps go through onClick to the single
 * OnDialogClickListener, and the sure tap carries whatever the password view returns. The listener
 * has to be set before the user can tap, since onClick calls it without a check.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

/**
 * 输入密码Dialog
 */

public class PasswordDialog extends Dialog implements View.OnClickListener {

    private TextView mMTvCancel;
    private TextView mMTvSure;
    private OnDialogClickListener mClickListener;
    private GridPasswordView mPasswordView;
    private TextView mTv_title;
    private TextView tv_money;

    public PasswordDialog(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_password, null);
        mTv_title = (TextView) view.findViewById(R.id.tv_title);
        mPasswordView = (GridPasswordView) view.findViewById(R.id.pw_pay_pwd);
        mMTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mMTvSure = (TextView) view.findViewById(R.id.tv_sure);
        tv_money = (TextView) view.findViewById(R.id.tv_money);

        mMTvCancel.setOnClickListener(this);
        mMTvSure.setOnClickListener(this);

        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Both text buttons share this handler and are told apart by view id. The sure branch
        // reads the password at tap time, so it passes whatever has been entered by then.
        switch (v.getId()) {
            case R.id.tv_cancel:
                mClickListener.onCancleClick();
                break;
            case R.id.tv_sure:
                mClickListener.onSuerClick(mPasswordView.getPassWord());
                break;
        }
    }

    public void setTv_title(String tv_title) {
        mTv_title.setText(tv_title);
    }

    /**
     * Sets the text of the tv_money view.
     */
    public void setTv_Conten(String tv_Conten) {
        tv_money.setText(tv_Conten);
    }


    public void setSureText(String sureText) {
        mMTvSure.setText(sureText);
    }

    public void setCancleText(String cancleText) {
        mMTvCancel.setText(cancleText);
    }


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onSuerClick(String s);

        void onCancleClick();
    }

    public void showDialog() {
        show();
        // The width is applied after show(), so it replaces the width the window had when shown.
        // For example, a 1080 px wide screen gives 1080*3/4 = 810 px.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtil.getWidth(getContext()) * 3 / 4;
        getWindow().setAttributes(attributes);
    }

    public void showDialog(int wei) {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // wei counts tenths of the screen width, using integer division: wei 8 on a 1080 px screen
        // gives 864 px, and wei 10 fills the width.
        attributes.width = ScreenUtil.getWidth(getContext()) * wei / 10;
        getWindow().setAttributes(attributes);
    }


}
