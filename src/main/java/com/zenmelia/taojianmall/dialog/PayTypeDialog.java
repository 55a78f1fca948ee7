/*
 * Builds a bottom sheet for picking a payment method from a radio group and reports the choice as
 * an int code to a listener. Builder.creat inflates the layout and pins the window full width to
 * the bottom edge. It preselects a button based on the pay type string and wires the cancel and
 * confirm buttons. The month_pay option and its divider are visible only when the pay type is "3".
 */
package com.zenmelia.taojianmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.zenmelia.taojianmall.R;

public class PayTypeDialog extends Dialog {
    /**
     * Codes that the confirm button passes to ResultPayTypeListener.onResult.
     */
    public static int WX_PAY = 1;
    public static int ALI_PAY = 2;
    public static int CANCEL_PAY=3;
    public static int MONTH_PAY=4;

    protected PayTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayTypeDialog(Context context) {
        super(context);
    }

    /**
     * Filled in by Builder.creat; it is null on a dialog made through the constructors alone.
     */
    public RadioGroup payGroup;


    public static class Builder {
        private ResultPayTypeListener positiveButtonClickListener;
        private String paytype;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButtonClickListener(ResultPayTypeListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPayType(String payType) {
            this.paytype = payType;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current listener and pay type; the
         * dialog comes back unshown.
         */
        public PayTypeDialog creat() {
            final PayTypeDialog dialog = new PayTypeDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_pay_type, null);
            dialog.payGroup = (RadioGroup) layout.findViewById(R.id.pay_group);
            dialog.setCanceledOnTouchOutside(true);
            Window win = dialog.getWindow();
            // Zero decor padding together with MATCH_PARENT width lets the sheet span the screen
            // from edge to edge.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
            layout.findViewById(R.id.ib_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // With "3", the month_pay option and view1 are shown and month_pay is preselected. Any
            // other value, null included, hides both and preselects ali_pay.
            if("3".equals(paytype)){
                layout.findViewById(R.id.month_pay).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.view1).setVisibility(View.VISIBLE);
                dialog.payGroup.check(R.id.month_pay);
            }else {
                layout.findViewById(R.id.month_pay).setVisibility(View.GONE);
                layout.findViewById(R.id.view1).setVisibility(View.GONE);
                dialog.payGroup.check(R.id.ali_pay);
            }

            layout.findViewById(R.id.bt_queding).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the checked button when confirm is tapped. If none of the three known
                    // buttons is checked, the listener gets no call, yet the dialog still closes.
                    int checkId = dialog.payGroup.getCheckedRadioButtonId();
                    // Without a listener, confirm only closes the dialog.
                    if (positiveButtonClickListener != null) {
                        if (checkId == R.id.wx_pay)
                            positiveButtonClickListener.onResult(WX_PAY);
                        else if (checkId == R.id.ali_pay)
                            positiveButtonClickListener.onResult(ALI_PAY);
                        else if ((checkId == R.id.month_pay))
                            positiveButtonClickListener.onResult(MONTH_PAY);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Receives WX_PAY, ALI_PAY or MONTH_PAY from the confirm button.
     */
    public interface ResultPayTypeListener{
        void onResult(int type);
    }
}
