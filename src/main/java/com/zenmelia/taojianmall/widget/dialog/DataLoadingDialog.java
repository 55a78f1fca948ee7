/*
 * Shows a loading indicator as soon as it is constructed. initView builds a second Dialog around
 * the inflated message view and shows it, and cancelDialogForLoading later cancels that one; this
 * instance itself is never shown here.
 */
package com.zenmelia.taojianmall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class DataLoadingDialog extends Dialog {

    private Context mContext;
    private boolean mCancelable;
    private Dialog mLoadingDialog;
    /**
     * Default message; the three-argument constructor replaces it before initView reads it.
     */
    private String mMessage = "加载中...";

    public DataLoadingDialog(Context context, boolean cancelable) {
        super(context);
        mContext = context;
        mCancelable = cancelable;
        initView();
    }

    public DataLoadingDialog(Context context, boolean cancelable,String message) {
        super(context);
        mContext = context;
        mCancelable = cancelable;
        mMessage = message;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView contentText = (TextView) view
                .findViewById(R.id.id_tv_loading_dialog_text);
        contentText.setText(mMessage);

        mLoadingDialog = new Dialog(mContext, R.style.CustomProgressDialog);
        // cancelable decides whether the back key can close the indicator; touches outside never
        // do.
        mLoadingDialog.setCancelable(mCancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        mLoadingDialog.show();
    }

    public void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }
}
