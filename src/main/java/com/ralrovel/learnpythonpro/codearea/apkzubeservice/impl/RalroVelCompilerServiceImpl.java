/*
 * Lazily builds one shared Retrofit instance for the compiler service from the app's OkHttp client
 * and Gson converter, then hands out RalroVelCompilerService proxies from it.
 */
package com.ralrovel.learnpythonpro.codearea.apkzubeservice.impl;

import com.ralrovel.learnpythonpro.codearea.apkzubeservice.RalroVelCompilerService;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;
import com.ralrovel.learnpythonpro.util.GsonUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RalroVelCompilerServiceImpl {
    private static Retrofit retrofit;

    public static RalroVelCompilerService getService(){
        if (retrofit==null){
            OkHttpClient okHttpClient = HttpNetworkUtil.getOkHttpClientBuilder().build();

            retrofit = new Retrofit.Builder()
                    .baseUrl("https://learnpy.example/apps/compiler/")
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                    .client(okHttpClient)
                    .build();
        }
        // A new proxy is created on every call; only the Retrofit instance is cached. The endpoint
        // in the interface is absolute, so requests do not depend on this base URL.
        return retrofit.create(RalroVelCompilerService.class);
    }
}
