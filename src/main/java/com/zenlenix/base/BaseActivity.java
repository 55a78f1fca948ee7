package com.zenlenix.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlenix.R;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.baserx.RxManager;
import com.zenlenix.utilcode.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * Base of the newer screens. onCreate sets the layout from getLayoutId(), binds the views
 * (ButterKnife), wires the common title bar (rl_left closes the screen, title, save) and then
 * calls initView. Requests are added to mRxManager and dropped when the screen closes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Broadcast action sent when the server reports the login token as expired; HomeActivity
     * logs the user out when it receives it.
     */
    public static final String TOKEN_OVER = "TOKEN_OVER";

    protected Context context;
    public RxManager mRxManager;
    /** Page of a paged list, starting at 1. */
    protected int page = 1;
    protected int pageSize = 10;
    /** White status bar with dark icons; false (set in getLayoutId) for a transparent bar. */
    protected boolean isWhiteStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mRxManager = new RxManager();
        AppManager.getAppManager().addActivity(this);
        // getLayoutId() comes first: some screens set isWhiteStatus in it.
        int layoutId = getLayoutId();
        setStatusBar();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        initView(savedInstanceState);
    }

    /**
     * Runs on every setContentView, a data-binding one in initView included: rl_left of the new
     * content closes the screen. A screen's own binder may replace this listener.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.rl_left);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (isWhiteStatus) {
                window.setStatusBarColor(Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // The content (e.g. a picture header) runs under a transparent status bar.
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Sets the text of the title bar.
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Shows the right-hand button of the title bar with the given text; textColor 0 keeps the
     * layout's colour.
     */
    public void setSave(String text, int textColor, View.OnClickListener listener) {
        TextView save = (TextView) findViewById(R.id.save);
        if (save == null) {
            return;
        }
        save.setVisibility(View.VISIBLE);
        save.setText(text);
        if (textColor != 0) {
            save.setTextColor(textColor);
        }
        save.setOnClickListener(listener);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public AlertDialog showAlertDialog(String title, String message,
                                       DialogInterface.OnClickListener positiveListener, String positiveText,
                                       DialogInterface.OnClickListener negativeListener, String negativeText) {
        return showAlertDialog(title, message, positiveListener, positiveText, negativeListener, negativeText, true);
    }

    public AlertDialog showAlertDialog(String title, String message,
                                       DialogInterface.OnClickListener positiveListener, String positiveText,
                                       DialogInterface.OnClickListener negativeListener, String negativeText,
                                       boolean cancelable) {
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(cancelable)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
