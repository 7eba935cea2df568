/*
 * Finds which installed browsers can host custom tabs, for callers that choose between a custom
 * tab and a plain browser view.
 */
package com.ralrovel.learnpythonpro.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

public class ChromCustomTabUtil {

    /**
     * The installed browsers that also offer a custom tabs service.
     */
    public static ArrayList<ResolveInfo> getCustomTabsPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // Each activity that can view an http page counts as a browser. It is kept only when its
        // own package also resolves the custom tabs connection service, so the list is empty when
        // no package does.
        List<ResolveInfo> browsers = pm.queryIntentActivities(viewIntent, 0);
        ArrayList<ResolveInfo> packages = new ArrayList<>();
        for (ResolveInfo info : browsers) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packages.add(info);
            }
        }
        return packages;
    }
}
