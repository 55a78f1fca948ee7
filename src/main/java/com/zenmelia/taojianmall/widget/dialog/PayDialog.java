/*
 * Shows a bottom-anchored dialog that displays a fixed amount prefixed with ￥ and offers two
 * payment buttons. The caller sets a listener, then setPrice, then show. Tapping a button reports
 * code 0 or 1 through onSuerClick, and the cancel image or the back key reports onCancleClick.
 * Every tap that reaches onClick ends with dismiss, and the amount is never checked.
 */
package com.zenmelia.taojianmall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class PayDialog extends Dialog implements View.OnClickListener {

    /**
     * Used with no null check by the key listener and by onClick, so set it before the dialog can
     * receive input.
     */
    private OnDialogClickListener mClickListener;
    Context mContext;
    private ImageView mCancleimg;
    private TextView mPayprice;
    private TextView mWxpay;
    private TextView mZfbpay;
    /**
     * These match the literal codes onClick passes: 0 for wxpay, 1 for zfbpay.
     */
    public static final int WX_PAY = 0;
    public static final int AL_PAY = 1;

    public PayDialog(Context context) {
        super(context, R.style.Dialog_FS);
        mContext = context;
        initView();
        // These lookups return the same views initView stored, since initView has already set the
        // content view.
        mCancleimg = (ImageView) findViewById(R.id.cancleimg);
        mPayprice = (TextView) findViewById(R.id.payprice);
        mWxpay = (TextView) findViewById(R.id.wxpay);
        mZfbpay = (TextView) findViewById(R.id.zfbpay);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.selectpay_view, null);
        mCancleimg = (ImageView) view.findViewById(R.id.cancleimg);
        mPayprice = (TextView) view.findViewById(R.id.payprice);
        mWxpay = (TextView) view.findViewById(R.id.wxpay);
        mZfbpay = (TextView) view.findViewById(R.id.zfbpay);
        mCancleimg.setOnClickListener(this);
        mWxpay.setOnClickListener(this);
        mZfbpay.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // Reports cancellation once per back press, on key up. Returning
        // false keeps the default back handling.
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
    }

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The price is shown as given after the ￥ sign; it is not parsed or validated.
     */
    public void setPrice(String price) {
        mPayprice.setText("￥" + price);
    }

    /**
     * Applied after super.show: bottom gravity, full width, wrapped height, no decor padding and
     * the AnimBottom animation.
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
                mClickListener.onSuerClick(0);
                break;
            case R.id.zfbpay:
                mClickListener.onSuerClick(1);
                break;

        }
        // Runs after any of the three clicks, so the dialog closes once the listener has been
        // notified.
        dismiss();
    }


    public interface OnDialogClickListener {
        public void onSuerClick(int paytype);

        public void onCancleClick();
    }
}
