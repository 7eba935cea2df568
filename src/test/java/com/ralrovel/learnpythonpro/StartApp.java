/*
 * Builds the splash screen, lets its delay pass, opens the Dashboard from the intent the splash
 * starts, and prints the dashboard's title, both menus, the home cards and the news-feed size. It
 * asserts nothing, so it only fails when a step throws or a wait times out.
 */
package com.ralrovel.learnpythonpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as a user would, against the stand-in portal, and prints what the Dashboard
 * shows. Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestSupport.useStandIn();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("Splash screen: " + ((TextView) splash.findViewById(R.id.txtAppName)).getText());
        // Idling for exactly SPLASH_DELAY_MS runs the splash's delayed start, so the next intent
        // is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        ViewGroup newsFeed = dashboard.findViewById(R.id.conNewsFeed);
        // The news feed becomes visible only after the portal reply arrives, so every part printed
        // below is filled by then.
        TestSupport.idleUntil(() -> newsFeed.getVisibility() == View.VISIBLE);

        System.out.println("Dashboard: " + dashboard.getSupportActionBar().getTitle());
        System.out.println("Drawer: " + titles(((NavigationView) dashboard.findViewById(R.id.navView)).getMenu()));
        System.out.println("Bottom bar: " + titles(((BottomNavigationView) dashboard.findViewById(R.id.bottomNavCode)).getMenu()));
        RecyclerView cards = dashboard.findViewById(R.id.rvHomeCategory);
        // Only the cards the RecyclerView has laid out are printed.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            System.out.println("Home card: " + ((TextView) card.findViewById(R.id.txtItemTitle)).getText()
                    + " - " + ((TextView) card.findViewById(R.id.txtSubTitle)).getText());
        }
        ViewPager2 feed = dashboard.findViewById(R.id.viewPagerNewsFeed);
        // The adapter's count includes pages not yet laid out.
        System.out.println("News feed: " + feed.getAdapter().getItemCount() + " items from the portal");
    }

    /**
     * Joins menu titles with ", " and no trailing separator; an empty menu gives "".
     */
    private static String titles(Menu menu) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        return sb.toString();
    }
}
