/*
 * Checks that the splash screen, once its delay has run, starts Dashboard and finishes, and that
 * the dashboard's bottom bar alone moves its pager. The portal from TestSupport is used so the
 * dashboard's requests get replies.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.freshAppData();
    }

    @Test
    public void splashOpensDashboardWhoseBottomBarSwitchesPages() {
        TestSupport.useStandIn();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Idling the looper for SPLASH_DELAY_MS runs the splash's delayed start of the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        ViewPager2 pager = dashboard.findViewById(R.id.viewPager);
        BottomNavigationView bottomBar = dashboard.findViewById(R.id.bottomNavCode);
        // Swiping is off, so the bottom bar is the only way to change pages.
        assertFalse(pager.isUserInputEnabled());
        int[] items = {R.id.bottom_menu_blog, R.id.bottom_menu_quiz, R.id.bottom_menu_home};
        // pages[i] is the page expected after selecting items[i]; ending on home also checks the
        // return to page 0.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            bottomBar.setSelectedItemId(items[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }
}
