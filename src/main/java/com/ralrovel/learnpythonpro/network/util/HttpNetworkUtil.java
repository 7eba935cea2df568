package com.ralrovel.learnpythonpro.network.util;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpNetworkUtil {
    /**
     * System property with an origin such as "http://127.0.0.1:8765". When it is set, every call
     * (portal and compiler) goes to that origin with its path and query unchanged; when it is not,
     * calls go to the hosts the code names.
     */
    public static final String SERVER_ORIGIN_PROPERTY = "learnpython.server";

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String origin = System.getProperty(SERVER_ORIGIN_PROPERTY);
                    if (origin != null && !origin.isEmpty()) {
                        HttpUrl target = HttpUrl.get(origin);
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                });
    }
}
