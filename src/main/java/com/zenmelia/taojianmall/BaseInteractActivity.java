package com.zenmelia.taojianmall;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the screens that talk to the server through net.BaseAsyncTask: BaseActivity's layout and
 * findView/getData/refreshView steps, plus the callbacks BaseAsyncTask hands its results to
 * (onSuccess, onFail, which shows the message, and onCancel), a progress dialog and small helpers.
 */
public class BaseInteractActivity extends BaseActivity {

    /** Progress dialog shown by showDialog(String) while a request runs. */
    protected ProgressDialog proDialog;

    public BaseInteractActivity(int layoutId) {
        super(layoutId);
    }

    public BaseInteractActivity(int layoutId, boolean isCommonTitle) {
        super(layoutId, isCommonTitle);
    }

    /** A request of this screen succeeded (status "success"). */
    public void onSuccess(BaseModel result) {
    }

    /** A request failed: the server's or the network's message is shown. */
    public void onFail(BaseModel result) {
        if (result != null) {
            showToast(result.getMessage());
        }
    }

    /** A request was cancelled or its answer could not be read. */
    public void onCancel(BaseModel result) {
    }

    public void setUserData(User user) {
        UserUtils.setUserData(user);
    }

    /**
     * Starts cls with data under the extra "data" (text, Serializable or Parcelable).
     */
    public void startActivity(Class<?> cls, Object data) {
        Intent intent = new Intent(this, cls);
        if (data instanceof String) {
            intent.putExtra("data", (String) data);
        } else if (data instanceof java.io.Serializable) {
            intent.putExtra("data", (java.io.Serializable) data);
        } else if (data instanceof android.os.Parcelable) {
            intent.putExtra("data", (android.os.Parcelable) data);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showDialog(String message) {
        if (proDialog == null) {
            proDialog = new ProgressDialog(this);
            proDialog.setCanceledOnTouchOutside(false);
        }
        proDialog.setMessage(message);
        if (!proDialog.isShowing() && !isFinishing()) {
            proDialog.show();
        }
    }

    public void closeDialog() {
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    public AlertDialog showAlertDialog(String title, String message,
                                       String positiveText, DialogInterface.OnClickListener positiveListener,
                                       String negativeText, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }

    /**
     * Formats a time given in seconds (or milliseconds) with the pattern, e.g. "yyyy-MM-dd". Text
     * that is not a number is returned as it is.
     */
    public String formatDate(String time, String pattern) {
        long value;
        try {
            value = Long.parseLong(time.trim());
        } catch (Exception e) {
            return time;
        }
        if (time.trim().length() <= 10) {
            value *= 1000L;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(value));
    }

    public void displayImage(ImageView imageView, String url) {
        GlideUtil.showImageView(url, imageView);
    }

    public void displayHead(ImageView imageView, String url) {
        GlideUtil.showImageView(url, imageView);
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        super.onDestroy();
    }
}
