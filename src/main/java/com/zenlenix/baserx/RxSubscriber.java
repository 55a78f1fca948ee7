package com.zenlenix.baserx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.R;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.BaseApplication;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.basebean.StudentEvent;
import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.commonutils.NetWorkUtils;
import com.zenlenix.enums.StudentEnum;
import com.zenlenix.ui.widget.LoadingDialog;

import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * Request subscriber with three outcomes: _onNext gets a successful response, _onData gets the
 * server's message when it refused the request (success() false), and _onError gets a message for
 * a failed request (no network, timeout, server error...). Error code "4002" (token expired)
 * sends the TOKEN_OVER broadcast instead, and message "400003" posts a TOKEN event on the RxBus.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private Context mContext;
    private String msg;
    private boolean showDialog = true;

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    public RxSubscriber(Context context) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog);
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext instanceof Activity) {
            try {
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
            } catch (Exception e) {
                // the dialog is optional
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // A body read by a plain Gson converter reaches here even when the server refused it.
        if (t instanceof BaseRespose && !((BaseRespose) t).success()) {
            BaseRespose respose = (BaseRespose) t;
            onRefused(respose.getMessage(), respose.getError_code());
            return;
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            onRefused(resultException.getErrMsg(), resultException.getErrorCode());
        } else if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            _onError(BaseApplication.getAppContext().getString(R.string.no_net));
        } else if (e instanceof ServerException) {
            _onError("服务器异常,请稍后再试!");
        } else if (e instanceof SocketTimeoutException) {
            _onError("请求超时,请稍后再试!");
        } else {
            _onError("网络访问错误,请稍后再试!");
            if (e != null) {
                LogUtils.loge("其它错误:" + e.getMessage());
            }
        }
    }

    /**
     * The server answered but refused the request.
     */
    private void onRefused(String message, String errorCode) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        if ("400003".equals(message)) {
            RxBus.getInstance().post(new StudentEvent(StudentEnum.TOKEN, "400003"));
        } else if ("4002".equals(errorCode)) {
            // The token is no longer valid: HomeActivity logs the user out.
            Context context = mContext != null ? mContext : BaseApplication.getAppContext();
            context.sendBroadcast(new Intent(BaseActivity.TOKEN_OVER));
        } else {
            _onData(message);
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onData(String message);

    protected abstract void _onError(String message);
}
