/*
 * Base RxJava 1 subscriber for requests: it shows a loading dialog when subscribed and cancels it
 * on result, completion or error. Each result is logged as JSON, then handed to _onNext. Errors
 * are reduced to a user-facing message for _onError, except token-related ResultExceptions, which
 * go to RxBus or a broadcast instead. The showDialog flag is read in each callback, so it governs
 * both showing and cancelling.
 */
package com.zenlenix.baserx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.R;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.BaseApplication;
import com.zenlenix.basebean.StudentEvent;
import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.commonutils.NetWorkUtils;
import com.zenlenix.enums.StudentEnum;
import com.zenlenix.ui.widget.LoadingDialog;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class SuperSubscriber<T> extends Subscriber<T> {

    /**
     * Cast to Activity for the dialog and used to send the token broadcast.
     */
    private Context mContext;

    private String msg;

    private boolean showDialog = true;

    public void showDialog() {
        this.showDialog = true;
    }

    public void hideDialog() {
        this.showDialog = false;
    }

    public SuperSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    public SuperSubscriber(Context mContext) {
        // Defaults to the loading string resource and shows the dialog.
        this(mContext, BaseApplication.getAppContext().getString(R.string.loading), true);
    }

    public SuperSubscriber(Context mContext, boolean showDialog) {
        this(mContext, BaseApplication.getAppContext().getString(R.string.loading), showDialog);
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
        if (showDialog) {
            try {
                // A Context that is not an Activity throws ClassCastException here, which the
                // catch below swallows.
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
            } catch (Exception e) {
                // the dialog is optional; failures to show it are ignored
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // Logging runs before the subclass callback, serializing t with a fresh Gson each time.
        checkResult(t);
        _onNext(t);
    }

    private void checkResult(T t) {
        Gson gson = new Gson();
        String result = gson.toJson(t);
        Log.i("CHECKDATA", "data:" + result);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // Checked first, so with no connection every error, whatever its type, yields the
        // no-network message.
        if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
            _onError(BaseApplication.getAppContext().getString(R.string.no_net));
        } else if (e instanceof ServerException) {
            _onError("服务器异常,请稍后再试!");
        } else if (e instanceof SocketTimeoutException) {
            _onError("请求超时,请稍后再试!");
        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // A null or empty message is set to "" before the checks below.
            if (TextUtils.isEmpty(resultException.getErrMsg())) {
                resultException.setErrMsg("");
            }
            if ("Index: 0, Size: 0".equals(resultException.getErrMsg())) {
                resultException.setErrMsg("");
            }
            // GsonResponseBodyConverter passes !success() here, which is true whenever it throws.
            if (resultException.isErrCode()) {
                Log.i("CHECKDATA", "error:" + resultException.getErrMsg() + "errorCode:" + resultException.getErrorCode());

                // A message of 400003 posts a TOKEN StudentEvent on RxBus and skips _onError.
                if ("400003".equals(resultException.getErrMsg())) {
                    RxBus.getInstance().post(new StudentEvent(StudentEnum.TOKEN, "400003"));
                } else if ("4002".equals(resultException.getErrorCode())) {
                    Log.i("CHECKDATA", "请跳转到登陆页面:" + resultException.getErrorCode());
                    mContext.sendBroadcast(new Intent(BaseActivity.TOKEN_OVER));

                } else {
                    _onError(resultException.getErrMsg());
                }
            } else {
                _onError(resultException.getErrMsg());
            }
        } else {
            // Any other throwable, including null, gets a generic network-error message; its own
            // message is only logged.
            _onError("网络访问错误,请稍后再试!");
            if (e != null) {
                LogUtils.logi("其它错误:" + e.getMessage());
            }
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);

    /**
     * No-op hook that subclasses may override; nothing in this class calls it.
     */
    public void _onData(String message) {

    }
}
