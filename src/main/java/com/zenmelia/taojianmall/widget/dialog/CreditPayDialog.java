/*
 * Shows a bottom-anchored dialog for paying an amount. A TextWatcher cleans and caps the amount
 * field, which can be made editable, and a second label mirrors the amount in uppercase Chinese
 * numerals through the static show(double). Callers set a listener, then call setPrice, which
 * fixes the cap priceCn, then show. The two pay buttons report code 0 or 1 unless the amount
 * parses to 0, the cancel image and the back key report cancellation, and a tap that reaches the
 * listener is followed by dismiss.
 */
package com.zenmelia.taojianmall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;

import java.text.DecimalFormat;

public class CreditPayDialog extends Dialog implements View.OnClickListener {

    /**
     * Called from the back-key listener and from onClick with no null check, so it has to be set
     * through setOnDialogClickListener before the user can press back or tap.
     */
    private OnDialogClickListener mClickListener;
    Context mContext;
    private ImageView mCancleimg;
    private EditText mPayprice;
    private TextView payprice_cn;
    private TextView tvNotice;
    /**
     * Upper limit for the amount field, set only by changePaypriceCn; it stays 0 until setPrice
     * runs, so before that any positive entry is capped to 0.0.
     */
    private double priceCn;
    private TextView mWxpay;
    private TextView mZfbpay;
    public static final int WX_PAY = 0;
    public static final int AL_PAY = 1;

    public CreditPayDialog(Context context) {
        super(context, R.style.Dialog_FS);
        mContext = context;
        initView();
        // findViewById on the dialog returns the same views initView already stored, because
        // initView has just set the inflated view as the content.
        mCancleimg = (ImageView) findViewById(R.id.cancleimg);
        mPayprice = (EditText) findViewById(R.id.payprice);
        mPayprice.setEnabled(false);
        tvNotice.setVisibility(View.GONE);
        mWxpay = (TextView) findViewById(R.id.wxpay);
        mZfbpay = (TextView) findViewById(R.id.zfbpay);
    }

    /**
     * With isChange true the amount stays editable and the notice visible; with false it behaves
     * like the one-argument constructor.
     */
    public CreditPayDialog(Context context, boolean isChange) {
        super(context, R.style.Dialog_FS);
        mContext = context;
        initView();
        mCancleimg = (ImageView) findViewById(R.id.cancleimg);
        mPayprice = (EditText) findViewById(R.id.payprice);
        if (!isChange) {
            mPayprice.setEnabled(false);
            tvNotice.setVisibility(View.GONE);
        }
        mWxpay = (TextView) findViewById(R.id.wxpay);
        mZfbpay = (TextView) findViewById(R.id.zfbpay);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.credit_selectpay_view, null);
        tvNotice = view.findViewById(R.id.tv_notice);
        mCancleimg = (ImageView) view.findViewById(R.id.cancleimg);
        mPayprice = (EditText) view.findViewById(R.id.payprice);
        payprice_cn = (TextView) view.findViewById(R.id.payprice_cn);

        mWxpay = (TextView) view.findViewById(R.id.wxpay);
        mZfbpay = (TextView) view.findViewById(R.id.zfbpay);
        mCancleimg.setOnClickListener(this);
        mWxpay.setOnClickListener(this);
        mZfbpay.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // Only a released back key reaches onCancleClick. Returning false lets the default
        // handling, such as back dismissing, still happen.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int KeyCode, KeyEvent event) {
                if (KeyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    mClickListener.onCancleClick();
                }
                return false;
            }
        });
        setContentView(view);
        mPayprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isChange = false;
                String priceStr = s.toString();
                if (priceStr.contains("¥")) {
                    isChange = true;
                    priceStr = priceStr.replace("¥", "");
                }

                if (priceStr.contains("元")) {
                    isChange = true;
                    priceStr = priceStr.replace("元", "");
                }

                // Empty or non-numeric text leaves price at 0, so the label then shows 零元.
                double price = 0;
                if (!TextUtils.isEmpty(priceStr)) {
                    try {
                        price = Double.valueOf(priceStr);
                    } catch (NumberFormatException e) {
                    }
                }

                // the entered amount is capped at the amount set through setPrice
                if (price > priceCn) {
                    isChange = true;
                    price = priceCn;
                }

                // Rewriting the text re-enters this watcher with a plain number already within the
                // cap, so the second pass changes nothing and the recursion stops. Example: with
                // priceCn 100, typing 150 writes 100.0, which the next pass keeps and labels.
                if (isChange) {
                    mPayprice.setText("" + price);
                }
                payprice_cn.setText(show(price));

            }
        });


    }

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The first setText is checked by the watcher against the old priceCn and may be capped;
     * changePaypriceCn then updates priceCn before writing the text again, so that second write
     * survives. Example: on a new dialog setPrice("50") first yields 0.0, then 50 with its label.
     */
    public void setPrice(String price) {
        mPayprice.setText(price);
        changePaypriceCn(price);
    }

    private void changePaypriceCn(String priceStr) {
        // A non-numeric string ends in the empty catch, leaving priceCn unchanged.
        try {
            if (priceStr.contains("¥")) {
                priceStr = priceStr.replace("¥", "");
            }
            if (priceStr.contains("元")) {
                priceStr = priceStr.replace("元", "");
            }
            // A zero or negative amount sets the cap to 0 and blanks the field; the watcher then
            // labels the empty text 零元.
            if (Double.valueOf(priceStr) <= 0) {
                priceCn = Double.valueOf("0");
                priceStr = "";
            } else {
                priceCn = Double.valueOf(priceStr);
            }
            mPayprice.setText(priceStr);
            payprice_cn.setText(show(Double.valueOf(priceStr)));
        } catch (Exception e) {
        }

    }

    public String getPrice() {
        return mPayprice.getText().toString();
    }

    /**
     * Parses the field text, which the watcher keeps free of ¥ and 元; empty or non-numeric text
     * counts as 0.
     */
    private double getEnteredPrice() {
        try {
            return Double.valueOf(getPrice());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * After super.show the window is anchored at the bottom, spans the full width, wraps its
     * height and loses the decor padding.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancleimg:
                mClickListener.onCancleClick();
                break;
            case R.id.wxpay:
                // A zero amount shows a toast and returns before dismiss, leaving the dialog open
                // without calling the listener.
                if (getEnteredPrice() == 0) {
                    ToastUtils.showShort("还款金额不能为0");
                    return;
                }
                mClickListener.onSuerClick(0);
                break;
            case R.id.zfbpay:
                if (getEnteredPrice() == 0) {
                    ToastUtils.showShort("还款金额不能为0");
                    return;
                }
                mClickListener.onSuerClick(1);
                break;

        }
        dismiss();
    }


    public interface OnDialogClickListener {
        public void onSuerClick(int paytype);

        public void onCancleClick();
    }

    /**
     * Three decimals give the 厘, 分 and 角 positions; the leading # drops a zero integer part, so
     * 0.5 formats as .500.
     */
    private static final DecimalFormat df = new DecimalFormat("#.000");
    private static final String NUMBER_STR = "零壹贰叁肆伍陆柒捌玖";
    /**
     * Indexed by digit position from the least significant: 0 厘, 1 分, 2 角, 3 元 and onward, so it
     * covers at most 16 digits, 13 of them before the point.
     */
    private static final String MONEY_UNIT = "厘分角元拾佰仟万拾佰仟亿拾佰仟万";

    // Converts an amount to uppercase Chinese numerals with money units
    public static String show(double d) {
        if (d == 0)
            return "零元";
        StringBuffer result = new StringBuffer();
        // Reversing and removing the point makes index i the digit whose unit is MONEY_UNIT at i.
        // Example: 12.5 formats as 12.500, then becomes 00521.
        StringBuffer sb = new StringBuffer(df.format(d));
        sb.reverse();
        sb.deleteCharAt(sb.indexOf("."));
        int len = sb.length();
        int ascii = 0;
        for (int i = 0; i < len; i++) {
            int number = Integer.valueOf(sb.substring(i, i + 1));
            String temp = "";
            if (number == 0) {
                // A zero in the units place still emits 元 so the integer part keeps its unit;
                // other zeros emit 零 and are counted in ascii. Example: 10 builds 壹拾元零零零.
                temp = i == 3 ? MONEY_UNIT.substring(i, i + 1) : NUMBER_STR.substring(number, number + 1);
                ascii++;
            } else {
                temp = NUMBER_STR.substring(number, number + 1) + MONEY_UNIT.substring(i, i + 1);
            }
            result.insert(0, temp);
        }
        // Stepping back after each deletion removes every 零. Example: 12.5 builds 壹拾贰元伍角零零 and
        // this pass leaves 壹拾贰元伍角.
        if (ascii != 0) {
            for (int i = 0; i < result.length(); i++) {
                String temp = result.substring(i, i + 1);
                if (temp.equals(result.substring(i, i + 1)) && temp.equals("零")) {
                    result.deleteCharAt(i);
                    i--;
                }
            }
        }
        return checkResult(result.toString());
    }

    private static String checkResult(String str) {
        if (str.endsWith("零"))
            return str.substring(0, str.length() - 1);
        return str;
    }

}
