package com.ralrovel.learnpythonpro.codearea.apkzubeservice;

import com.ralrovel.learnpythonpro.codearea.apkzubeservice.response.RalroVelOutputResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends code, stdin and the program's arguments as form fields to the Python 3 compiler endpoint.
 */
public interface RalroVelCompilerService {
    @FormUrlEncoded
    @POST("https://learnpy.example/apps/compiler/python3.php")
    Call<RalroVelOutputResponse> runCode(@Field("code") String code,
                                        @Field("input") String input,
                                        @Field("args") String args,
                                        @Field(value = "package_name")String pckgName);
}
