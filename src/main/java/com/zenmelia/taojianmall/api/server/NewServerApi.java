/*
 * Lazily builds one Retrofit ShopApiService on the InterfaceFinals.URL_HEAD server, with 30-second
 * timeouts, and returns that same instance on every later call.
 */
package com.zenmelia.taojianmall.api.server;

import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenmelia.taojianmall.api.ShopApiService;
import com.zenmelia.taojianmall.finals.InterfaceFinals;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the shop (seller) requests, on the same server as ServerApi.
 */
public class NewServerApi {
    private static ShopApiService sShopApiService;

    private NewServerApi() {
    }

    /**
     * The lock makes the null check and the assignment one step, so concurrent first calls build
     * only one client.
     */
    public static synchronized ShopApiService getShopInstance() {
        if (sShopApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that does not end in '/', hence the suffix; scalars
            // comes before Gson so String return types get the raw body.
            sShopApiService = new Retrofit.Builder()
                    .baseUrl(InterfaceFinals.URL_HEAD + "/")
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonDConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ShopApiService.class);
        }
        return sShopApiService;
    }
}
