/*
 * Robolectric tests of the dashboard's home page. The six category cards open their screens, and
 * the news feed pager fills from the portal. The pager advances on a timer along with its page
 * indicator, and opens items either in a custom tab or in any browser. A status-false reply keeps
 * the feed hidden, and the interview page loads and shares the app. Custom tab support is faked by
 * registering one browser package with Robolectric's package manager.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.InterviewQA;
import com.ralrovel.learnpythonpro.activity.KodeEditor;
import com.ralrovel.learnpythonpro.activity.TutorialList;
import com.ralrovel.learnpythonpro.network.activity.ActivityMaterials;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityExamples;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.freshAppData();
    }

    @Test
    public void homeGridShowsSixCardsThatOpenTheirScreens() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        RecyclerView grid = dashboard.findViewById(R.id.rvHomeCategory);
        // The four arrays are indexed by card position, so card i must show titles[i],
        // subtitles[i] and pictures[i] and open screens[i].
        int[] titles = {R.string.basic_tutotial, R.string.advanced_tutotial, R.string.practice_program,
                R.string.interview_qa_title, R.string.coding_area_title, R.string.app_meterial};
        int[] subtitles = {R.string.subtitle_basic_tutorial, R.string.subtitle_advance_tutorial,
                R.string.subtitle_practice_program, R.string.subtitle_interview_q_a, R.string.subtitle_code_area,
                R.string.subtitle_app_meterial};
        int[] pictures = {R.drawable.ic_home_category_basic_tutorial, R.drawable.ic_home_category_advance_tutorial,
                R.drawable.ic_home_category_practice_program, R.drawable.ic_home_category_interview,
                R.drawable.ic_home_category_coding_area, R.drawable.ic_home_category_app_meterial};
        Class<?>[] screens = {TutorialList.class, TutorialList.class, ActivityExamples.class, InterviewQA.class,
                KodeEditor.class, ActivityMaterials.class};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            // All six cards are laid out after setup, so each position has a bound holder. A
            // position outside the laid-out area would give null here.
            View card = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(app.getString(titles[i]), ((TextView) card.findViewById(R.id.txtItemTitle)).getText().toString());
            assertEquals(app.getString(subtitles[i]), ((TextView) card.findViewById(R.id.txtSubTitle)).getText().toString());
            ImageView picture = card.findViewById(R.id.imgBackgroud);
            // The shadow remembers the resource a drawable was loaded from, and that resource id
            // is compared instead of pixels.
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            card.performClick();
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The two tutorial cards open the same screen and differ only in the
            // CURRENT_ACTIVITY_KEY extra; -1 shows up when the extra is missing.
            if (i < 2) {
                assertEquals(i == 0 ? Constants.BASIC_TUTORIAL : Constants.ADVANCE_TUTORIAL,
                        opened.getIntExtra(Constants.CURRENT_ACTIVITY_KEY, -1));
            }
        }
    }

    @Test
    public void newsFeedShowsItsItemsMovesOnAndOpensTheirLinks() {
        String browser = "com.example.browser";
        ResolveInfo activity = new ResolveInfo();
        activity.activityInfo = new ActivityInfo();
        activity.activityInfo.packageName = browser;
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = browser;
        // The first entry answers the same http VIEW intent that ChromCustomTabUtil queries, and
        // the second answers the custom tabs service for that package, so the helper returns this
        // browser.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), activity);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(browser), service);

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View feed = dashboard.findViewById(R.id.conNewsFeed);
        ViewPager2 pager = dashboard.findViewById(R.id.viewPagerNewsFeed);
        PageIndicatorView indicator = dashboard.findViewById(R.id.pageIndicatorView);
        // The feed arrives asynchronously, and its container stays hidden until then.
        TestSupport.idleUntil(() -> feed.getVisibility() == View.VISIBLE);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, indicator.getCount());

        // The timer shows page 0, then page 1 three seconds later; the indicator follows.
        TestSupport.idleUntil(() -> pager.getCurrentItem() == 1);
        assertEquals(1, indicator.getSelection());

        // ViewPager2's first child is its inner RecyclerView, which is how the test reaches the
        // page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Item 1 opens with a plain VIEW intent and no package, even though a custom tab browser
        // exists. Item 0, below, goes to that browser's package.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(null, view.getPackage());
        assertEquals("https://learning-portal.example/news/tip-f-strings", view.getDataString());
        // Jumps without smooth scrolling, then waits for item 0's holder to be bound before
        // clicking it.
        pager.setCurrentItem(0, false);
        TestSupport.idleUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent customTab = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(browser, customTab.getPackage());
        assertEquals("https://learning-portal.example/news/new-practice-programs", customTab.getDataString());
    }

    @Test
    public void newsFeedAppItemOpensInAnyBrowserWhenNoneServesCustomTabs() {
        // No browser is registered here, so the custom tab list is empty and item 0 falls back to
        // a VIEW intent without a package.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ViewPager2 pager = dashboard.findViewById(R.id.viewPagerNewsFeed);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        TestSupport.idleUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(null, view.getPackage());
        assertEquals("https://learning-portal.example/news/new-practice-programs", view.getDataString());
    }

    @Test
    public void newsFeedTimerStopsWithItsViewAndANewViewRunsOnlyOne() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        ViewPager2 first = controller.get().findViewById(R.id.viewPagerNewsFeed);
        TestSupport.idleUntil(() -> first.getCurrentItem() == 1);
        // A new view of the page gets the kept feed at once and the portal's reply after it.
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment home = fragments.getFragments().get(0);
        // Detaching and attaching the home fragment destroys and recreates its view, as when the
        // page is left and shown again.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        ViewPager2 pager = home.requireView().findViewById(R.id.viewPagerNewsFeed);
        Object keptFeed = pager.getAdapter();
        // The recreated pager first shows the kept feed adapter. Waiting until the adapter changes
        // means the portal's reply has replaced it.
        TestSupport.idleUntil(() -> pager.getAdapter() != keptFeed);
        int before = pager.getCurrentItem();
        TestSupport.idleUntil(() -> pager.getCurrentItem() != before);
        int shown = pager.getCurrentItem();
        // After one move, the pager must keep its page for another second; a second timer left
        // running from the old view could move it within that time.
        TestSupport.idleFor(1000);
        assertEquals(shown, pager.getCurrentItem());

        // After destroy, 3.5 seconds is longer than the three-second step, so any timer still
        // running would have moved the page.
        controller.pause().stop().destroy();
        TestSupport.idleFor(3500);
        assertEquals(shown, pager.getCurrentItem());
    }

    @Test
    public void newsFeedStaysHiddenWhenThePortalAnswersStatusFalse() {
        // The static package name is set between create and start. With an unknown package the
        // portal answers status false, and both the feed and its indicator stay GONE.
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).create();
        Dashboard.MAIN_PACKAGE_NAME = "com.example.unknown";
        Dashboard dashboard = controller.start().resume().visible().get();
        TestSupport.idleFor(1000);
        assertEquals(View.GONE, dashboard.findViewById(R.id.conNewsFeed).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.pageIndicatorView).getVisibility());
    }

    @Test
    public void interviewQaLoadsItsPageAndSharesTheApp() {
        // Robolectric's WebView can't force dark pages, so the saved dark mode leaves the page as it is.
        new DataStorage(app, app.getString(R.string.key_user_data)).write(app.getString(R.string.key_dark_mode), true);
        InterviewQA qa = Robolectric.buildActivity(InterviewQA.class).setup().get();
        WebView web = qa.findViewById(R.id.webTutorial);
        assertEquals(app.getString(R.string.interview_qa_url), shadowOf(web).getLastLoadedUrl());
        // The floating share button shares the app rather than the page: its text begins with the
        // share_msg_1 string.
        qa.findViewById(R.id.fabShare).performClick();
        Intent share = shadowOf(qa).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.share_msg_1)));
    }
}
