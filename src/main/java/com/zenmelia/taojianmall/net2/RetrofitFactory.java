/*
 * Builds one shared Retrofit instance on the first request and hands that same object to every
 * later caller.
 */
package com.zenmelia.taojianmall.net2;

import com.zenmelia.taojianmall.finals.InterfaceFinals;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the services that answer BaseModel (e.g. StoreApiService); requests carry the
 * EMC_APP cookie through CookieInterceptor.
 */
public class RetrofitFactory {
    private static Retrofit sBaseRetrofit;

    /**
     * synchronized makes the null check and the creation one step, so two first callers running at
     * once cannot build two clients.
     */
    public static synchronized Retrofit getBaseRetrofit() {
        if (sBaseRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CookieInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL whose path does not end in a slash, hence the appended
            // "/"; Gson turns JSON answers into the declared types.
            sBaseRetrofit = new Retrofit.Builder()
                    .baseUrl(InterfaceFinals.URL_HEAD + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return sBaseRetrofit;
    }
}
