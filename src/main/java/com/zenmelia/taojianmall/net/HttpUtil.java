package com.zenmelia.taojianmall.net;

import android.text.TextUtils;

import com.zenmelia.taojianmall.api.ServerAddress;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls of BaseAsyncTask and BaseAsyncTaskYpf. Each returns the body text, or the
 * simple name of the exception that stopped the call ("IOException", "IllegalArgumentException"),
 * which the tasks turn into their error messages. The address goes through ServerAddress, and the
 * logged-in user's token travels as the EMC_APP session cookie (the task parameters carry none).
 */
public class HttpUtil {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Set when the user cancels the loading dialog, so the finished task skips its callbacks.
     */
    private static volatile boolean sCancelled;

    public static void setCancelled(boolean cancelled) {
        sCancelled = cancelled;
    }

    public static boolean isCancelled() {
        return sCancelled;
    }

    public static String httpGet(String uri) {
        try {
            return execute(new Request.Builder().url(ServerAddress.map(uri)).get().build());
        } catch (IllegalArgumentException e) {
            return "IllegalArgumentException";
        }
    }

    public static String httpPost(String uri, HashMap<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        try {
            return execute(new Request.Builder().url(ServerAddress.map(uri)).post(form.build()).build());
        } catch (IllegalArgumentException e) {
            return "IllegalArgumentException";
        }
    }

    /**
     * files maps a form name to the path of the file sent under it.
     */
    public static String postFile(String uri, HashMap<String, String> params, HashMap<String, String> files) {
        MultipartBody.Builder body = multipart(params);
        if (files != null) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                if (entry.getValue() != null) {
                    File file = new File(entry.getValue());
                    body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
                }
            }
        }
        return postMultipart(uri, body);
    }

    /**
     * files maps a form name to the files sent under it, all with that same name.
     */
    public static String postFile1(String uri, HashMap<String, String> params, HashMap<String, File[]> files) {
        MultipartBody.Builder body = multipart(params);
        if (files != null) {
            for (Map.Entry<String, File[]> entry : files.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (File file : entry.getValue()) {
                    if (file != null) {
                        body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(OCTET_STREAM, file));
                    }
                }
            }
        }
        return postMultipart(uri, body);
    }

    private static MultipartBody.Builder multipart(HashMap<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        return body;
    }

    private static String postMultipart(String uri, MultipartBody.Builder body) {
        try {
            // A multipart body needs at least one part.
            body.addFormDataPart("_", "");
            return execute(new Request.Builder().url(ServerAddress.map(uri)).post(body.build()).build());
        } catch (IllegalArgumentException e) {
            return "IllegalArgumentException";
        }
    }

    private static String execute(Request request) {
        String token = UserUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Cookie", "EMC_APP=" + token).build();
        }
        Response response = null;
        try {
            response = sClient.newCall(request).execute();
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            return "IOException";
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
