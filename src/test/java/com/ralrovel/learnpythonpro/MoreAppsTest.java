/*
 * Exercises the more-apps tab of the dashboard under Robolectric. With a working portal, its grid
 * shows the portal's apps, each card opens its store link, and three buttons open fixed profile
 * links. When the call fails, the reply has errors, or it has no apps, the tab falls back to two
 * bundled apps. Helpers switch the bottom navigation to the tab, find its fragment, and read the
 * cards' texts after idling the main looper.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.ui.more.LearningAppFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    @Before
    public void setUp() {
        // App data is reset so every test starts from the same state.
        TestSupport.freshAppData();
    }

    @Test
    public void moreAppsTabShowsPortalAppsThatOpenTheirLinksAndFollowButtons() {
        TestSupport.useStandIn();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View page = moreAppsPage(dashboard);
        RecyclerView grid = page.findViewById(R.id.rvMoreApps);
        // The list loads asynchronously, so the test waits for an adapter with two items before
        // reading the cards.
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Code Notes Lite by Example Studio", "Quiz Trainer by Example Studio"), apps(grid));
        // The first card's image view must end up with a drawable set.
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imgBackgroud)).getDrawable());

        // Tapping the second card opens that app's store page.
        grid.getChildAt(1).performClick();
        assertViewed(dashboard, "https://apps.example/details/com.example.quiztrainer");
        page.findViewById(R.id.btnFacebook).performClick();
        assertViewed(dashboard, "https://www.facebook.com/example_user");
        page.findViewById(R.id.btnInsta).performClick();
        assertViewed(dashboard, "http://instagram.com/example_user");
        // This button's link uses an app scheme rather than http, unlike the other two buttons.
        page.findViewById(R.id.btnTwiter).performClick();
        assertViewed(dashboard, "twitter://user?screen_name=example_user");
    }

    @Test
    public void failedCallOrReplyWithErrorsOrWithoutAppsShowsTheBundledApps() {
        // The three portal setups are a failed call, a reply with errors and a reply without apps;
        // each one must lead to the same bundled list.
        List<Runnable> portals = Arrays.asList(TestSupport::useNoServer,
                () -> TestSupport.useStandIn(TestSupport.NO_PACKAGE), () -> TestSupport.useStandIn(TestSupport.EMPTY));
        for (Runnable portal : portals) {
            portal.run();
            // Each setup gets a new Dashboard, so every load runs against the portal that was just
            // chosen.
            Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
            RecyclerView grid = moreAppsPage(dashboard).findViewById(R.id.rvMoreApps);
            TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
            assertEquals(Arrays.asList("Learn Java by RalroVel", "Learn C Programming by RalroVel"), apps(grid));
        }
    }

    private static void assertViewed(Dashboard dashboard, String url) {
        // getNextStartedActivity takes the next started intent off the queue, so consecutive
        // checks consume the clicks' intents in order.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static View moreAppsPage(Dashboard dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavCode)).setSelectedItemId(R.id.bottom_menu_quiz);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LearningAppFragment) {
                return fragment.requireView();
            }
        }
        // The tab's fragment is found by its type; if it is missing the test fails here.
        throw new AssertionError("no more-apps page");
    }

    /**
     * Each card's name and developer line, as shown.
     */
    private static List<String> apps(RecyclerView grid) {
        // Each entry is the title and the subtitle joined with one space, read only from the cards
        // that are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            apps.add(((TextView) card.findViewById(R.id.txtItemTitle)).getText() + " "
                    + ((TextView) card.findViewById(R.id.txtSubTitle)).getText());
        }
        return apps;
    }
}
