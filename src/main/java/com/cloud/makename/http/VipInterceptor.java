package com.cloud.makename.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Added after the logging interceptor. Nothing in the app says what it should change, so it hands
 * the request on as it is.
 */
public class VipInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
