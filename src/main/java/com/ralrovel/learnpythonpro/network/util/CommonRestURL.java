/*
 * Holds the server addresses and relative endpoint paths used by the network code. Base addresses
 * are built by joining pieces that each end in a slash, so the joins need no extra separators.
 */
package com.ralrovel.learnpythonpro.network.util;

public class CommonRestURL {

    public static final String BASE_DOMAIN = "https://learning-portal.example/";
    public static final String RALROVEL_URL = "portal/";
    /**
     * Domain, then the portal segment, then the apps segment; the compiler and service addresses
     * both extend this value.
     */
    public static final String BASE_APPS_URL = BASE_DOMAIN+RALROVEL_URL+"apps/";
    public static final String SERVICE_URL = "service/";
    public static final String BASE_SERVICE_URL = BASE_APPS_URL+SERVICE_URL;
    /**
     * The two package names differ, and each caller decides which one it sends.
     */
    public static final String PACKAGE_NAME = "com.ralrovel.learnpythonpro";
    public static final String API_CALL_PACKAGE_NAME = "com.ralrovel.learnpython";
    public static final String CODE_AREA_BASE_URL = "https://rextester.com/rundotnet/api/";

    public static final String COMPILER = "compiler/";

    public static final String RALROVEL_COMPILER_BASE_URL = BASE_APPS_URL+ COMPILER;

    public static final String RALROVEL_PYTHON3_COMPILER = RALROVEL_COMPILER_BASE_URL+"python3.php";

    public static final String RALROVEL_PYTHON3_GEEK = RALROVEL_COMPILER_BASE_URL+"python3Geek.php";

    public static final String RALROVEL_GEEK_CODE_OUTPUT = RALROVEL_COMPILER_BASE_URL+"getOutput.php";


    /**
     * These paths have no leading slash, so Retrofit resolves them under the path of its base URL
     * instead of at the domain root.
     */
    public static final String GET_PROGRAM_CAT_LIST = "app/getProgramCategoryList.php";


    public static final String GET_PROGRAM_MST = "app/getProgramMst.php";

    public static final String GET_NEWS_FEED = "app/getNewsFeed.php";

    public static final String GET_BLOGPOST_MST = "app/getBlogpostMst.php";

    public static final String GET_BLOGPOST_LIST = "app/getBlogpostList.php";

    public static final String GET_MORE_APP_LIST = "app/getMoreAppRefList.php";


    public static final String GET_APP_MATERIAL_LIST = "app/getAppMaterialList.php";





}
