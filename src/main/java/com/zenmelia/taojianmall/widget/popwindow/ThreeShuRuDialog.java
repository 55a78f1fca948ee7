/*
 * Shows a dialog from the dialog_prize_edit layout with three EditTexts for a prize, a number and
 * a code, plus cancel and sure text buttons. Callers may prefill the fields through the setters
 * before showing. On sure, onClick reads all three fields, replaces empty ones with defaults and
 * hands them to OnDialogClickListener in the order prize, num, code. Cancel carries nothing.
 * showDialog shows the window and then sets its width from the screen width.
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

public class ThreeShuRuDialog extends Dialog implements View.OnClickListener {

    private TextView mMTvCancel;
    private TextView mMTvSure;
    private OnDialogClickListener mClickListener;
    private EditText etDialogPrize;
    private TextView mTv_title;
    private EditText etDialogNum;
    private EditText etDialogCode;

    public ThreeShuRuDialog(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_prize_edit, null);
        mTv_title = (TextView) view.findViewById(R.id.tv_title);
        etDialogPrize = (EditText) view.findViewById(R.id.et_dialog_prize);
        etDialogNum = (EditText) view.findViewById(R.id.et_dialog_num);
        etDialogCode = (EditText) view.findViewById(R.id.et_dialog_code);
        mMTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mMTvSure = (TextView) view.findViewById(R.id.tv_sure);
        mMTvCancel.setOnClickListener(this);
        mMTvSure.setOnClickListener(this);
        // The prize field gets focus first when the dialog shows.
        etDialogPrize.requestFocus();
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mClickListener.onCancleClick();
                break;
            case R.id.tv_sure:
                // These defaults are used when a field is empty: num "0", prize "0.00" and code
                // "".
                String num = "0";
                String prize = "0.00";
                String code = "";
                // Only an exactly empty field takes its default. The text is not trimmed or
                // parsed, so " " or "abc" is passed as typed. For example, prize "", num "3" and
                // code "" give onSuerClick("0.00", "3", "").
                if (!etDialogNum.getText().toString().equals("")) {
                    num = etDialogNum.getText().toString();
                }
                if (!etDialogPrize.getText().toString().equals("")) {
                    prize = etDialogPrize.getText().toString();
                }
                if (!etDialogCode.getText().toString().equals("")) {
                    code = etDialogCode.getText().toString();
                }
                // The argument order is prize, num, code, which differs from the order the fields
                // are checked above. Implementations must follow the interface order.
                mClickListener.onSuerClick(prize, num, code);
                break;
        }
    }

    public void setTv_title(String tv_title) {
        mTv_title.setText(tv_title);
    }


    /**
     * Prefills the prize field, which the user can still edit before tapping sure.
     */
    public void setDialogPrize(String currentPrice) {
        etDialogPrize.setText(currentPrice);
    }

    public void setDialogNum(String number) {
        etDialogNum.setText(number);
    }

    public void setDialogCode(String barcode) {
        etDialogCode.setText(barcode);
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
        /**
         * Receives the strings exactly as read or defaulted. Any parsing into numbers is left to
         * the implementation.
         */
        void onSuerClick(String prize,String num,String code);

        void onCancleClick();
    }

    public void showDialog() {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Set after show() so it replaces the shown width. A 1080 px screen gives 810 px.
        attributes.width = ScreenUtil.getWidth(getContext()) * 3 / 4;
        getWindow().setAttributes(attributes);
    }

    public void showDialog(int wei) {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // wei counts quarters of the screen width: wei 2 on a 1080 px screen gives 540 px.
        attributes.width = ScreenUtil.getWidth(getContext()) * wei / 4;
        getWindow().setAttributes(attributes);
    }


}
