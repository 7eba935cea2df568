/*
 * Starts the app's outside screens: social, developer, privacy and store pages, a mail chooser and
 * the code editor, and also checks screen size. Store pages try the store app's market URI first
 * and fall back to a web page built from a prefix string and the package name.
 */
package com.ralrovel.learnpythonpro.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.KodeEditor;

public class IntentUtil {

    public static void openInstagramPage(Activity activity) {
        openLink(activity, activity.getString(R.string.insta_link));
    }

    /**
     * The store app when there is one, else the store's web page.
     */
    public static void openPlaystoreAppPage(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    public static void openDeveloperPage(Activity activity) {
        openLink(activity, activity.getString(R.string.play_store_developer_link));
    }

    public static void openPrivacyPolicyLink(Activity activity) {
        openLink(activity, activity.getString(R.string.privacy_policy_link));
    }

    public static void openProVersionAppPage(Activity activity) {
        openStorePage(activity, activity.getString(R.string.pro_version_package));
    }

    /**
     * Offers the mail apps in a chooser titled with the given title.
     */
    public static void openEmailIntent(String title, String email, String subject, String message, Context context) {
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps, and the address is also
        // put in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the size bits of screenLayout, so large and extra-large screens
        // return true and small, normal or undefined ones return false.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Intent getCodeEditorIntent(Context context) {
        return new Intent(context, KodeEditor.class);
    }

    private static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openLink(activity, activity.getString(R.string.play_store_app_link_prifix) + packageName);
        }
    }

    private static void openLink(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
