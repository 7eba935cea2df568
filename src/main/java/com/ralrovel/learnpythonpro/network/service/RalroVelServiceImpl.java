/*
 * Hands out the portal's Retrofit service: the first call builds one Retrofit on the portal base
 * URL, the shared Gson and the OkHttp client with its timeouts and origin rewrite, and every call
 * then makes a fresh service proxy from that Retrofit.
 */
package com.ralrovel.learnpythonpro.network.service;

import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;
import com.ralrovel.learnpythonpro.util.GsonUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the portal service on one shared Retrofit instance.
 */
public class RalroVelServiceImpl {
    private static Retrofit retrofit;

    public static RalroVelService getService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonRestURL.BASE_SERVICE_URL)
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                    .client(HttpNetworkUtil.getOkHttpClientBuilder().build())
                    .build();
        }
        return retrofit.create(RalroVelService.class);
    }
}
