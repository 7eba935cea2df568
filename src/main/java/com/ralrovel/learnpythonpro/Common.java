/*
 * Holds one public static string naming the application.
 */
package com.ralrovel.learnpythonpro;

public class Common {
    public static String APP_NAME = "learn_python";
}
