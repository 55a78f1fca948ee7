/*
 * Shows a full-width dialog anchored to the bottom of the screen, using the slide animation style.
 * Constructing one creates the dialog and replaces the shared static one; setDialogHeight, show
 * and dissmiss then act on it. ownDialog lets an instance keep working on its own dialog after the
 * shared field is cleared.
 */
package com.zenmelia.taojianmall.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.util.ScreenUtil;

public class AlertDialogButtom {
    /**
     * Static, so only one dialog exists. A new instance dismisses the previous dialog, and every
     * instance acts on the latest one. It is cleared once that dialog is dismissed, so it does not
     * keep a finished activity alive.
     */
    private static Dialog dialog;
    private Dialog ownDialog;

    public AlertDialogButtom(Context context, View dialogLayout) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);  //添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ownDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check keeps a late dismissal of an older, replaced dialog from
                // clearing the newer one now held in the field.
                if (dialog == d && !dialog.isShowing()) {
                    dialog = null;
                }
            }
        });
    }

    /**
     * Uses the shared dialog if one exists, otherwise this instance's own, so calls still work
     * after the shared field has been cleared.
     */
    private Dialog current() {
        return dialog != null ? dialog : ownDialog;
    }

    public void setDialogHeight() {
        Window window = current().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Sets a fixed height of 280 dp and overrides the WRAP_CONTENT height set in the
        // constructor.
        wl.height = ScreenUtil.dip2px(TaoJianMallApplication.getContext(), 280);
        window.setAttributes(wl);
    }

    public void show() {
        // After a dismissal cleared the shared field, this makes the instance's dialog the shared
        // one again so it can be shown again. A dialog that is already showing is dismissed and
        // shown again.
        if (dialog == null)
            dialog = ownDialog;
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog.show();
    }

    public void dissmiss() {
        current().dismiss();
    }

}
