/*
 * Adds the stored EMC_APP cookie as a Cookie header to each request that passes through this
 * OkHttp interceptor. When no cookie value is stored, the request proceeds unchanged.
 */
package com.zenmelia.taojianmall.net2;

import com.zenmelia.taojianmall.app.TaoJianMallApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.util.TextUtils;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = TaoJianMallApplication.getUserCookie("EMC_APP");
        if (!TextUtils.isEmpty(cookie)) {
            // header() replaces any Cookie header already on the request; it does not append to
            // it.
            request = request.newBuilder().header("Cookie", "EMC_APP=" + cookie).build();
        }
        return chain.proceed(request);
    }
}
