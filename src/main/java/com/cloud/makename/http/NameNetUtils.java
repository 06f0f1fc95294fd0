/*
 * Builds and holds the one Retrofit instance and NameHttpServices proxy that every request goes
 * through. getHttpService creates both on its first call and returns the cached proxy after that.
 * The client logs each call at BASIC level, then runs VipInterceptor, and converts bodies with
 * Gson.
 */
package com.cloud.makename.http;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NameNetUtils {
    /**
     * Read once from the makename.api.url system property with a built-in default; Retrofit
     * requires a base URL ending in a slash.
     */
    public static final String URL = System.getProperty("makename.api.url", "https://api.naming-app.example/");

    private static Retrofit mRetrofit;
    private static NameHttpServices nameHttpServices;

    public static NameHttpServices getHttpService() {
        if (mRetrofit == null) {
            mRetrofit = initRetrofit();
        }
        if (nameHttpServices == null) {
            nameHttpServices = mRetrofit.create(NameHttpServices.class);
        }
        return nameHttpServices;
    }

    /**
     * Public, so a direct call builds a separate client that is not stored in mRetrofit.
     */
    public static Retrofit initRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 仅请求/响应行，不记录令牌头和请求体
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        builder.addInterceptor(new VipInterceptor());
        OkHttpClient okHttpClient = builder.build();
        return new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
