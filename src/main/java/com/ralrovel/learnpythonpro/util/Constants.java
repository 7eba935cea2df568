/*
 * Collects the log tag, preference key builders, section ids and font size options shared across
 * the app.
 */
package com.ralrovel.learnpythonpro.util;

import com.ralrovel.learnpythonpro.model.TutorialBean;

public class Constants {

    public static final String TAG = "TutorialApp";
    public static final String WEBVIEW_CUSTOM_TAB = "WEBVIEW_CUSTOM_TAB";

    /**
     * Section ids run from 0 to 6, and each is distinct, so any one of them can serve as a switch
     * case or an intent value.
     */
    public static int QUE_AND_ANS = 3;

    public static int PRACTICE_PROGRAM = 2;

    public static int ADVANCE_TUTORIAL = 1;

    public static int BASIC_TUTORIAL = 0;

    public static int CODING_AREA = 4;

    public static final int MATERIAL_LIST = 5;

    public static final int APP_LIST = 6;

    public static final int FONT_SIZE_SMALL = 100;

    public static final int FONT_SIZE_MEDIUM = 125;

    public static final int FONT_SIZE_LARGE = 150;

    /**
     * The key begins with the id, so an id of 7 gives "7_total_read_key".
     */
    public static String getTotalReadKey(int id) {
        return  id +"_total_read_key";
    }

    /**
     * The key is built from the title alone, so two tutorials with the same title share one read
     * flag.
     */
    public static String getIsReadKey(TutorialBean tutorialBean) {
        return  "is_read_key_" +tutorialBean.getTitle();
    }

    public static String CURRENT_ACTIVITY_KEY = "current_tutorial";

}
