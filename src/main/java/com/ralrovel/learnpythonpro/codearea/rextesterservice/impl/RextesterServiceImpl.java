/*
 * Builds the Retrofit client for the compile service once, on the first call, and hands out
 * RextesterService proxies from it. Replies are decoded with the Gson instance from GsonUtil, and
 * the HTTP client comes from the shared OkHttp builder.
 */
package com.ralrovel.learnpythonpro.codearea.rextesterservice.impl;

import com.ralrovel.learnpythonpro.codearea.rextesterservice.RextesterService;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;
import com.ralrovel.learnpythonpro.util.GsonUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <h3>{@link RextesterServiceImpl}</h3>
 * <p>
 * Implementation of {@link RextesterService} interface as a retrofit network service.
 */
public class RextesterServiceImpl {
    private static Retrofit retrofit = null;

    public static RextesterService getService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://rextester.com/rundotnet/api/")
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                    .client(HttpNetworkUtil.getOkHttpClientBuilder().build())
                    .build();
        }

        // Each call creates a new proxy, but every proxy shares the cached Retrofit and its
        // client.
        return retrofit.create(RextesterService.class);
    }
}
