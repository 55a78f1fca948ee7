// Stand-in for the OkGo library: only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/** One request, sent with OkHttp when execute is called; callbacks come on the main thread. */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected Request(String url) {
        this.url = url;
    }

    /** Requests with this tag can be cancelled together with OkGo.getInstance().cancelTag(tag). */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request; callback gets upload progress where there is a body. */
    protected abstract okhttp3.Request generateRequest(AbsCallback<T> callback);

    public void execute(final AbsCallback<T> callback) {
        // onStart runs on the caller's thread here, while OkGo posts it to the main thread.
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest(callback);
        } catch (final RuntimeException e) {
            deliver(callback, Response.<T>error(e, null));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is delivered at once, while OkGo by default retries a failed call
                // before it reports the error.
                deliver(callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(callback, Response.<T>error(new IOException("HTTP " + response.code()), response));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    deliver(callback, Response.success(body, response));
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e, response));
                } finally {
                    response.close();
                }
            }
        });
    }

    protected void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
