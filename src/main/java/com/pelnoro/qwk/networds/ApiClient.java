/*
 * Builds one Retrofit ApiService and caches it in static state guarded by the class lock. Each
 * call re-reads the base address and rebuilds the client only when none exists yet or the address
 * has changed since the last build, so a new qwk.baseUrl value takes effect on the next call.
 */
package com.pelnoro.qwk.networds;

import com.pelnoro.qwk.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static ApiService apiService;
    private static String baseUrl;

    /**
     * 接口地址默认取 BuildConfig.Base_URL，系统属性 qwk.baseUrl 可指向别的服务；地址变了就重建
     */
    public static synchronized ApiService getApiService() {
        String url = System.getProperty("qwk.baseUrl", BuildConfig.Base_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            // The address is recorded only after baseUrl and create succeed, so a build that
            // throws leaves the previous pair in place and the next call tries again.
            baseUrl = url;
        }
        return apiService;
    }
}
