/*
 * Converts a Retrofit response body into a typed result by reading it as UTF-8 text and parsing it
 * with Gson, first as the plain wrapper to check success. A failed wrapper becomes a
 * ResultException carrying its message and error code. A successful body is parsed into the
 * requested type, with special handling when the data field is an empty array, and the body is
 * closed after each conversion.
 */
package com.zenlenix.baserx;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.commonutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // The whole body is read into one string because it may be parsed twice.
        String response = new String(value.bytes(), "utf-8");

        try {
            Type baseResposeType = new TypeToken<BaseRespose>() {
            }.getType();
            // A Gson TypeToken of a raw class yields the Class itself, so this matches only when
            // the target is the unparameterized wrapper.
            if (type == baseResposeType) {
                // Exact text only: {"data":[]} becomes {"data":{}}, while "data": [] with a space
                // is left alone.
                if (response.contains("\"data\":[]")) {
                    response = response.replace("\"data\":[]", "\"data\":{}");
                }
                BaseRespose baseRespose = gson.fromJson(response, type);
                if (!baseRespose.success()) {
                    throw new ResultException(baseRespose.getMessage(), baseRespose.getError_code(), !baseRespose.success());
                } else
                    return gson.fromJson(response, type);
            } else {
                // Any other target must be a ParameterizedType, such as a wrapper of a list; its
                // first type argument decides how an empty-array data field is returned.
                Type type1 = ((ParameterizedType) type).getActualTypeArguments()[0];
                BaseRespose baseRespose = gson.fromJson(response, BaseRespose.class);
                String dataresponse = baseRespose.getData() == null ? null : baseRespose.getData().toString().trim();
                // Success with data printing as "[]" returns early; success with any other data,
                // and every failure, falls through to the else.
                if (baseRespose.success() && "[]".equals(dataresponse)) {
                    if (type1.toString().contains("List")) {
                        return (T) baseRespose;
                    } else {
                        // empty array data for a non-list type is read as null
                        String finalresponse = response.replace("[]", "null");
                        return (T) gson.fromJson(finalresponse, BaseRespose.class);
                    }
                } else {
                    if (!baseRespose.success()) {

                        LogUtils.logd("HttpManager,返回err==：" + response);

                        throw new ResultException(baseRespose.getMessage(), baseRespose.getError_code(), !baseRespose.success());
                    } else
                        return gson.fromJson(response, type);
                }
            }
        } finally {
            // Runs on every path, including when a ResultException is thrown.
            value.close();
        }
    }
}
