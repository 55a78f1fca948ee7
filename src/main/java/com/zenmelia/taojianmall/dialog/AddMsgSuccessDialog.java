/*
 * Shows a centred success notice whose label counts down from 3 once a second. When the count runs
 * out, it closes the dialog and finishes the host activity; a tap on the label does the same at
 * once. Overriding dismiss removes the queued tick, so no countdown step runs once the dialog is
 * dismissed.
 */
package com.zenmelia.taojianmall.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

/**
 * 添加成功提示
 */
public class AddMsgSuccessDialog extends Dialog implements View.OnClickListener {

    private TextView tvComplete;
    private Activity activity;
    private int count = 3;

    public AddMsgSuccessDialog(Activity context) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.add_msg_success_dialog);
        changeDialogStyle();
        activity = context;

        initView();
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.gravity = Gravity.CENTER;//显示在 中间
                window.setAttributes(lp);
            }
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Also closes early when the activity is already finishing, so ticks do not keep going
            // behind a closing screen.
            if (count == 0 || activity.isFinishing()) {
                dismiss();
                activity.finish();

            } else {
                count--;
                // Count drops before display: the ticks show 2, 1 and 0, and closing happens on
                // the fourth tick.
                tvComplete.setText("完成(" + count + "s)");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Runs after setContentView so the label exists; the countdown starts here, during
     * construction.
     */
    private void initView() {
        tvComplete = findViewById(R.id.tv_complete);
        tvComplete.setOnClickListener(this);
        //每秒倒数一次,倒数结束后关闭页面
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete) {
            dismiss();
            activity.finish();
        }
    }

    @Override
    public void dismiss() {
        // Removing the runnable first keeps a queued tick from calling finish again after a tap or
        // any other dismissal.
        handler.removeCallbacks(runnable);
        super.dismiss();
    }
}
