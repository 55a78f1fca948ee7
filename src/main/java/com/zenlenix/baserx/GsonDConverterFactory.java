package com.zenlenix.baserx;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that reads BaseRespose bodies through GsonResponseBodyConverter, so an
 * unsuccessful body arrives as a ResultException.
 */
public final class GsonDConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static GsonDConverterFactory create() {
        return new GsonDConverterFactory(new Gson());
    }

    private GsonDConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
