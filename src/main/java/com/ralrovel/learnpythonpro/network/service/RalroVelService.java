/*
 * Declares the app's server calls for Retrofit, each as a POST whose path is a relative constant
 * from CommonRestURL and whose arguments travel as URL query parameters rather than in a request
 * body. Every method returns a Call that callers run with enqueue, and Retrofit converts the reply
 * into the named response class. The view models shown here call these methods through
 * RalroVelServiceImpl.getService() and read a status flag on each response before using its
 * payload.
 */
package com.ralrovel.learnpythonpro.network.service;

import com.ralrovel.learnpythonpro.network.response.AppMaterialResponse;
import com.ralrovel.learnpythonpro.network.response.BlogpostListResponse;
import com.ralrovel.learnpythonpro.network.response.BlogpostResponse;
import com.ralrovel.learnpythonpro.network.response.MoreAppListResponse;
import com.ralrovel.learnpythonpro.network.response.NewsFeedResponse;
import com.ralrovel.learnpythonpro.network.response.ProgramMstResponse;
import com.ralrovel.learnpythonpro.network.response.ProgramsCategoryResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_APP_MATERIAL_LIST;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_BLOGPOST_LIST;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_BLOGPOST_MST;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_MORE_APP_LIST;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_NEWS_FEED;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_PROGRAM_CAT_LIST;
import static com.ralrovel.learnpythonpro.network.util.CommonRestURL.GET_PROGRAM_MST;

public interface RalroVelService {



    /**
     * The response holds categories that may each carry their own program list, which
     * ActivityExamplesViewModel stores as well.
     */
    @POST(GET_PROGRAM_CAT_LIST)
    Call<ProgramsCategoryResponse> getProgramCategoryList(@Query("packageName") String packageName);


    /**
     * The int id is written into the query string as a decimal number.
     */
    @POST(GET_PROGRAM_MST)
    Call<ProgramMstResponse> getProgramMst(@Query("pId") int pId);

    /**
     * This query key is spelled package_name, while the other calls use packageName, so renaming
     * either one changes what the server receives.
     */
    @POST(GET_NEWS_FEED)
    Call<NewsFeedResponse> getNewsFeed(@Query("package_name") String packageName);


    /**
     * Despite the name, this returns the whole blog post record, which WebViewModel reads through
     * getBlogpostMst.
     */
    @POST(GET_BLOGPOST_MST)
    Call<BlogpostResponse> getBlogURL(@Query("blogId") int blogId);

    @POST(GET_BLOGPOST_LIST)
    Call<BlogpostListResponse> getBlogpostList(@Query("packageName") String packageName);

    @POST(GET_MORE_APP_LIST)
    Call<MoreAppListResponse> getMoreAppRefList(@Query("packageName") String packageName);


    @POST(GET_APP_MATERIAL_LIST)
    Call<AppMaterialResponse> getAppMaterialList(@Query("packageName") String packageName);

}
