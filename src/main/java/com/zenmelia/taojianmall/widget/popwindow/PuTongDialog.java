/*
 * Shows a plain confirm dialog from the dialog_putong layout, with a title, a message text and
 * cancel and sure text buttons. The constructor inflates the layout and routes both buttons to
 * onClick, which forwards each tap to the OnDialogClickListener without any payload. The setters
 * change the four texts at any time, and showDialog displays the window at three quarters of the
 * screen width. The listener must be set before a tap, because onClick calls it without a check.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.ScreenUtil;

public class PuTongDialog extends Dialog implements View.OnClickListener {

    private TextView mMTvCancel;
    private TextView mMTvSure;
    private TextView mMTvTxt;
    private TextView mTv_title;
    private OnDialogClickListener mClickListener;

    public PuTongDialog(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_putong, null);
        mTv_title = (TextView) view.findViewById(R.id.tv_title);
        mMTvTxt = (TextView) view.findViewById(R.id.tv_txt);
        mMTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mMTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mMTvCancel.setOnClickListener(this);
        mMTvSure.setOnClickListener(this);

        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id. Neither callback carries data, so the caller has
        // to keep any state it needs itself.
        switch (v.getId()) {
            case R.id.tv_cancel:
                mClickListener.onCancleClick();
                break;
            case R.id.tv_sure:
                mClickListener.onSuerClick();
                break;
        }
    }

    public void setTv_title(String tv_title) {
        mTv_title.setText(tv_title);
    }

    /**
     * Sets the message body shown in tv_txt.
     */
    public void setTv_Conten(String tv_Conten) {
        mMTvTxt.setText(tv_Conten);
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
        void onSuerClick();

        void onCancleClick();
    }

    public void showDialog() {
        show();
        // The window is sized after show(), so the new width replaces the width it was shown with.
        // On a 720 px screen this gives 720*3/4 = 540 px.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtil.getWidth(getContext()) * 3 / 4;
        getWindow().setAttributes(attributes);
    }


}
