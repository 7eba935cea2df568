/*
 * Robolectric tests of the blog. The dashboard's blog tab lists the portal's posts, and each row
 * shares or opens its post. The post screen loads a post from a link or an id extra, keeps the
 * chosen font size and turns away unknown ids. Each test picks its portal reply through
 * TestSupport, and the error cases check the panel the tab shows when a reply has no posts,
 * carries errors or fails. The helpers switch to the blog tab, drain the main looper and read rows
 * or the error text.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.SplashScreen;
import com.ralrovel.learnpythonpro.activity.ui.blog.BlogpostFragment;
import com.ralrovel.learnpythonpro.network.activity.ActivityBlogWebView;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    /**
     * Titles of posts 1 and 2 in TestSupport's default reply, in list order, and the page URL the
     * post screen loads for post 2.
     */
    private static final String POST_1 = "Why indentation matters in Python";
    private static final String POST_2 = "Lists or tuples: which one to use";
    private static final String URL_2 = "https://learning-portal.example/blog/lists-or-tuples";

    @Before
    public void setUp() {
        TestSupport.freshAppData();
    }

    @Test
    public void blogTabListsPortalPostsWhoseRowsOpenAndShareThem() {
        TestSupport.useStandIn();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        RecyclerView list = blogPage(dashboard).findViewById(R.id.recyclerBlog);
        // The posts arrive from an asynchronous call, so the test drains the looper until the
        // adapter holds both.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(POST_1, POST_2), titles(list));

        // Child 1 is the second row, POST_2, given the order asserted above, so its share link
        // carries blog=2.
        View row = list.getChildAt(1);
        row.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // With no package, the system picks the receiving app. The text is the title, a blank
        // line, the post's blog link and a line break; anything after that is left unchecked.
        assertNull(share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(POST_2 + "\n\nhttps://learning-portal.example/blog?blog=2\n"));
        row.findViewById(R.id.btnWhatsapp).performClick();
        // The second button sends the same text but names one app's package, so only that app can
        // take it.
        Intent whatsapp = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        // Clicking the row itself opens the post screen. Building the screen from the captured
        // intent checks that the intent alone carries the URL and the title.
        row.performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivityBlogWebView.class.getName(), open.getComponent().getClassName());
        ActivityBlogWebView post = Robolectric.buildActivity(ActivityBlogWebView.class, open).setup().get();
        assertEquals(URL_2, shadowOf((WebView) post.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(POST_2, post.getSupportActionBar().getTitle());
    }

    @Test
    public void linkedPostIsFetchedSharedAndShownInTheSavedFontSize() {
        TestSupport.useStandIn();
        // The link has only the blog query parameter, so the post screen must read id 2 from it,
        // fetch that post and then show its page URL and title.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/blog?blog=2"));
        ActivityBlogWebView post = Robolectric.buildActivity(ActivityBlogWebView.class, link).setup().get();
        // Resolving the link through the package manager checks that the manifest routes such
        // links to the post screen.
        assertEquals(ActivityBlogWebView.class.getName(), post.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WebView web = post.findViewById(R.id.web);
        TestSupport.idleUntil(() -> URL_2.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(POST_2, post.getSupportActionBar().getTitle());

        shadowOf(post).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(POST_2 + "\n\nhttps://learning-portal.example/blog?blog=2\n"));
        shadowOf(post).clickMenuItem(R.id.menu_whatsapp);
        assertEquals("com.whatsapp", shadowOf(post).getNextStartedActivity().getPackage());

        assertEquals(125, web.getSettings().getTextZoom());
        // Pairs of a dialog button and the text zoom it should set. Ending on small (100) leaves a
        // saved size unlike the 125 default, so the screen built after the loop shows that the
        // size is read back rather than defaulted.
        int[][] sizes = {{R.id.btnMedium, 125}, {R.id.btnLarge, 150}, {R.id.btnSmall, 100}};
        for (int[] size : sizes) {
            shadowOf(post).clickMenuItem(R.id.menu_font_size);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(size[0]).performClick();
            assertEquals(size[1], web.getSettings().getTextZoom());
            assertFalse(dialog.isShowing());
        }
        ActivityBlogWebView next = Robolectric.buildActivity(ActivityBlogWebView.class, link).setup().get();
        assertEquals(100, ((WebView) next.findViewById(R.id.web)).getSettings().getTextZoom());
    }

    @Test
    public void blogIdExtraIsFetchedBeforeTheLinksId() {
        TestSupport.useStandIn();
        // The intent carries both an id extra of 1 and a link for post 2. The screen fetches post
        // 1, so the extra takes precedence over the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/blog?blog=2"));
        intent.putExtra("key_blog_id", 1);
        ActivityBlogWebView post = Robolectric.buildActivity(ActivityBlogWebView.class, intent).setup().get();
        TestSupport.idleUntil(() -> POST_1.equals(post.getSupportActionBar().getTitle()));
        assertEquals("https://learning-portal.example/blog/why-indentation-matters",
                shadowOf((WebView) post.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void unknownOrMissingPostIdTellsNoInternetAndGoesToTheSplashScreen() {
        TestSupport.useStandIn();
        // Post 99 is not in the reply, so the screen shows the no-internet toast, starts the
        // splash screen and finishes.
        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/blog?blog=99"));
        ActivityBlogWebView post = Robolectric.buildActivity(ActivityBlogWebView.class, unknown).setup().get();
        TestSupport.idleUntil(post::isFinishing);
        assertEquals(post.getString(R.string.no_intenet), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashScreen.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());

        ShadowToast.reset();
        // With no intent data, the screen has already finished when setup returns, so no idling
        // comes before the checks.
        ActivityBlogWebView none = Robolectric.buildActivity(ActivityBlogWebView.class).setup().get();
        assertTrue(none.isFinishing());
        assertEquals(none.getString(R.string.no_intenet), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashScreen.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replyWithoutPostsShowsTheErrorPanelAndRetryLoadsAgain() {
        // The EMPTY reply has no posts, so the tab shows the panel with the server error text
        // rather than an empty list.
        TestSupport.useStandIn(TestSupport.EMPTY);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View page = blogPage(dashboard);
        View panel = page.findViewById(R.id.conInternet);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(dashboard.getString(R.string.server_error), errorText(page));

        // The retry button fetches again, now with the default reply selected. On success, both
        // the panel and the progress bar are hidden.
        TestSupport.useStandIn();
        page.findViewById(R.id.btnRetry).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerBlog);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void replyWithErrorsShowsItsFirstMessage() {
        // A reply that lists errors puts its first message into the panel word for word, in place
        // of the generic server error.
        TestSupport.useStandIn(TestSupport.NO_PACKAGE);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View page = blogPage(dashboard);
        View panel = page.findViewById(R.id.conInternet);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Unknown package name com.ralrovel.learnpython", errorText(page));
    }

    @Test
    public void pullToRefreshLoadsAgainAndAFailedCallShowsTheErrorPanel() {
        TestSupport.useStandIn();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        View page = blogPage(dashboard);
        RecyclerView list = page.findViewById(R.id.recyclerBlog);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // With no server reachable, a refresh after a good load still turns the failed call into
        // the error panel.
        TestSupport.useNoServer();
        pullDown(page.findViewById(R.id.swipeLayout));
        View panel = page.findViewById(R.id.conInternet);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(dashboard.getString(R.string.server_error), errorText(page));
    }

    @Test
    public void aFailureThatArrivesAfterLeavingTheBlogIsDropped() throws Exception {
        // A server that takes the call and never answers; closing it fails the call.
        ServerSocket server = new ServerSocket(0);
        // The origin property sends every call, through HttpNetworkUtil's interceptor, to the port
        // that ServerSocket(0) was given, so the request hangs without an answer.
        System.setProperty(HttpNetworkUtil.SERVER_ORIGIN_PROPERTY, "http://127.0.0.1:" + server.getLocalPort());
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        blogPage(controller.get());
        // The dashboard is torn down while the call is still open. Closing the socket then fails
        // the call, and idling for 1.5 seconds lets that failure reach its callback. The test
        // passes when handling a failure for a destroyed page throws nothing.
        controller.pause().stop().destroy();
        server.close();
        TestSupport.idleFor(1500);
    }

    /**
     * Selects the blog tab, drains the main looper so the fragment transaction runs, and returns
     * the view of the first BlogpostFragment found. The test fails if none is attached.
     */
    private static View blogPage(Dashboard dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavCode)).setSelectedItemId(R.id.bottom_menu_blog);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BlogpostFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no blog page");
    }

    /**
     * What a pull ends in: SwipeRefreshLayout calls its listener when the spinner's animation ends,
     * in View#onAnimationEnd, which only drawing calls and Robolectric does not draw, so this calls
     * the listener the page set.
     */
    private static void pullDown(SwipeRefreshLayout swipe) {
        // Reads the private listener field by name. If the library renames the field, the lookup
        // throws and the test fails with an AssertionError instead of silently skipping the
        // refresh.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String errorText(View page) {
        // Drains the looper first, so a pending update of the message is applied before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) page.findViewById(R.id.txtErrorMsg)).getText().toString();
    }

    private static List<String> titles(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // Reads only the laid-out children, which here are both rows; rows scrolled out of view
        // would not be counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtBlogTitle)).getText().toString());
        }
        return titles;
    }
}
