/*
 * Shows a single-line text input dialog from the dialog_shuru layout, with a title, an EditText
 * and cancel and sure text buttons. The constructor inflates the layout, wires both buttons to
 * onClick and gives the input focus. On sure, the trimmed input goes to OnDialogClickListener,
 * while cancel carries nothing. showDialog shows the window first and then sets its width from the
 * screen width.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.ScreenUtil;

public class ShuRuDialog extends Dialog implements View.OnClickListener {

    private TextView mMTvCancel;
    private TextView mMTvSure;
    private OnDialogClickListener mClickListener;
    private EditText mEditext;
    private TextView mTv_title;

    public ShuRuDialog(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_shuru, null);
        mTv_title = (TextView) view.findViewById(R.id.tv_title);
        mEditext = (EditText) view.findViewById(R.id.tv_txt);
        mMTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mMTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mMTvCancel.setOnClickListener(this);
        mMTvSure.setOnClickListener(this);
        // Focus is requested before the view becomes the content, so the EditText is already
        // focused when the dialog first shows.
        mEditext.requestFocus();
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mClickListener.onCancleClick();
                break;
            case R.id.tv_sure:
                // trim() drops leading and trailing whitespace: "  42 " is passed as "42", and a
                // blank field is passed as "".
                mClickListener.onSuerClick(mEditext.getText().toString().trim());
                break;
        }
    }

    public void setTv_title(String tv_title) {
        mTv_title.setText(tv_title);
    }

    /**
     * Sets the hint, not the text. The hint shows only while the field is empty and is never
     * returned on sure.
     */
    public void setTv_Conten(String tv_Conten) {
        mEditext.setHint(tv_Conten);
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
        void onSuerClick(String text);

        void onCancleClick();
    }

    public void showDialog() {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Applied after show(), so this replaces the shown width. A 1080 px screen gives 810 px.
        attributes.width = ScreenUtil.getWidth(getContext()) * 3 / 4;
        getWindow().setAttributes(attributes);
    }

    public void showDialog(int wei) {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Here wei counts quarters of the screen width, not tenths. wei 3 on a 1080 px screen
        // gives 810 px, the same as showDialog(), and wei 4 fills the width.
        attributes.width = ScreenUtil.getWidth(getContext()) * wei / 4;
        getWindow().setAttributes(attributes);
    }


}
