package com.ralrovel.learnpythonpro.codearea.rextesterservice;

import com.ralrovel.learnpythonpro.codearea.rextesterservice.response.RextesterResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <h3>{@link RextesterService}</h3>
 * <p>
 * This interface defines an api contract to execute a compile request
 * to compile the given Program (OR) source code.
 */
public interface RextesterService {
    /**
     * "." resolves to the base URL itself. Every field goes out as a query parameter, and none in
     * a request body.
     */
    @POST(".")
    Call<RextesterResponse> compileCode(
            @Query("LanguageChoice") int languageChoice,
            @Query("Program") String program,
            @Query("Input") String input,
            @Query("CompilerArgs") String compilerArgs
    );
}
