package com.zenmelia.taojianmall.api.server;

import android.util.SparseArray;

import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.finals.InterfaceFinals;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the mall server (InterfaceFinals.URL_HEAD). getInstance() gives the service of
 * the default client; getInstance(type) gives the client kept for that type, whose service is read
 * with getApiService(). String bodies go to the scalars converter, everything else to
 * GsonDConverterFactory, which turns a body whose status is not "success" into a ResultException.
 */
public class ServerApi {
    private static final int DEFAULT_TYPE = 0;
    private static final SparseArray<ServerApi> sInstances = new SparseArray<>();

    private final ServerApiService mApiService;

    private ServerApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(InterfaceFinals.URL_HEAD + "/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ServerApiService.class);
    }

    /**
     * The service of the default client.
     */
    public static ServerApiService getInstance() {
        return getInstance(DEFAULT_TYPE).getApiService();
    }

    /**
     * The client kept for this type, made on first use.
     */
    public static synchronized ServerApi getInstance(int type) {
        ServerApi api = sInstances.get(type);
        if (api == null) {
            api = new ServerApi();
            sInstances.put(type, api);
        }
        return api;
    }

    @SuppressWarnings("unchecked")
    public <T> T getApiService() {
        return (T) mApiService;
    }
}
