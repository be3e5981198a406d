/*
 * Gives a lazily created singleton that builds Retrofit service proxies against the base URL
 * stored under mbApiUrl in ConfigStore. The Retrofit instance is cached and rebuilt only when the
 * stored URL differs from the one last used. get is an alias for create.
 */
package com.mb.adsdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 广告服务的Retrofit: 地址取自配置mbApiUrl, 返回的data经DecryptConverterFactory解密, 请求体为Gson
 */
public class ServiceLocator {
    private static ServiceLocator instance;
    private Retrofit retrofit;
    private String apiUrl;

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service) {
        // ConfigStore must already have been constructed. The stored URL must be a valid Retrofit
        // base URL ending in a slash, or the builder throws.
        String url = ConfigStore.getInstance().get("mbApiUrl");
        // 地址变化(重新初始化)时重建
        if (retrofit == null || !url.equals(apiUrl)) {
            apiUrl = url;
            // Converter factories are consulted in the order added, so DecryptConverterFactory
            // gets the first chance to convert, before Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build())
                    .addConverterFactory(new DecryptConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call returns a fresh proxy. Because the method is synchronized, checking and
        // rebuilding the instance cannot interleave across threads.
        return retrofit.create(service);
    }

    public <T> T get(Class<T> service) {
        return create(service);
    }
}
