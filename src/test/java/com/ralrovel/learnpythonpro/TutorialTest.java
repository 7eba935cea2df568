/*
 * Tests the tutorial lists, opened either from a dashboard home card or directly by tutorial type,
 * along with their search, the topic page and the read marks kept in saved user data. The list
 * titles come from the app's string arrays, so the dashboard is opened with no server reachable.
 * Each test starts from cleared saved data, so every topic begins unread and every read count
 * starts at 0. A topic's first opening sets its mark and adds one to its type's read count; later
 * openings add nothing.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.TopicContent;
import com.ralrovel.learnpythonpro.activity.TutorialList;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Before
    public void setUp() {
        TestSupport.freshAppData();
    }

    @Test
    public void homeCardOpensAdvancedListWhoseSearchFiltersTitles() {
        // Home card 1 opens the advanced list.
        TutorialList list = openFromHome(1).get();
        assertEquals("Advanced Tutorial", list.getSupportActionBar().getTitle());
        RecyclerView rv = list.findViewById(R.id.rvTutorial);
        String[] titles = list.getResources().getStringArray(R.array.advance_tutorial);
        assertEquals(titles.length, rv.getAdapter().getItemCount());
        // Only the first three titles are compared, because only the laid-out children are read
        // from the RecyclerView.
        assertEquals(Arrays.asList(titles).subList(0, 3), shownTitles(rv).subList(0, 3));

        // "ION" matches in any case, so three titles containing "ion" remain.
        search(list, "ION");
        assertEquals(Arrays.asList("Exceptions", "Lambda and Comprehensions", "Regular Expressions"), shownTitles(rv));
        // An empty query restores every title.
        search(list, "");
        assertEquals(titles.length, rv.getAdapter().getItemCount());
    }

    @Test
    public void tappedTopicShowsItsPageAndItsMarkOnComingBack() {
        // The controller is kept so the list can be sent through pause, stop and restart later.
        ActivityController<TutorialList> controller = openFromHome(0);
        TutorialList list = controller.get();
        RecyclerView rv = list.findViewById(R.id.rvTutorial);
        search(list, "loops");
        // The mark view is taken before the click so its state before returning can be checked.
        View done = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDone);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicContent.class.getName(), intent.getComponent().getClassName());

        TopicContent topic = Robolectric.buildActivity(TopicContent.class, intent).setup().get();
        assertEquals("Loops", topic.getSupportActionBar().getTitle());
        String page = ((TextView) topic.findViewById(R.id.txtContent)).getText().toString();
        assertTrue(page, page.startsWith("Loops\n") && page.contains("while") && page.contains("range("));

        assertEquals(View.GONE, done.getVisibility());
        // Returning to the list reruns its start and resume, which rebinds the rows with the
        // stored mark.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again because the rebind may have given it another view.
        done = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDone);
        assertEquals(View.VISIBLE, done.getVisibility());
    }

    @Test
    public void firstOpeningMarksTopicAndCountsItForHome() {
        TutorialList list = openList(Constants.BASIC_TUTORIAL);
        RecyclerView rv = list.findViewById(R.id.rvTutorial);
        // Clicking position 3 opens that topic for the first time, which adds one to the basic
        // read count.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(1, storage().read(Constants.getTotalReadKey(Constants.BASIC_TUTORIAL), DataStorage.TYPE_INT));
        // The advanced count stays 0, so each tutorial type keeps a count of its own.
        assertEquals(0, storage().read(Constants.getTotalReadKey(Constants.ADVANCE_TUTORIAL), DataStorage.TYPE_INT));

        RecyclerView again = openList(Constants.BASIC_TUTORIAL).findViewById(R.id.rvTutorial);
        // The wait ensures positions 0 to 4 are laid out before each is checked.
        TestSupport.idleUntil(() -> again.getChildCount() > 4);
        for (int i = 0; i < 5; i++) {
            View done = again.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgDone);
            // Only topic 3, the one opened, shows its mark in a freshly built list.
            assertEquals("topic " + i, i == 3 ? View.VISIBLE : View.GONE, done.getVisibility());
        }
    }

    @Test
    public void openingAReadTopicAgainCountsNothing() {
        TutorialList list = openList(Constants.ADVANCE_TUTORIAL);
        RecyclerView rv = list.findViewById(R.id.rvTutorial);
        // The same topic is clicked twice here and once more in a new list below; the count must
        // still be 1.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        RecyclerView again = openList(Constants.ADVANCE_TUTORIAL).findViewById(R.id.rvTutorial);
        again.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1, storage().read(Constants.getTotalReadKey(Constants.ADVANCE_TUTORIAL), DataStorage.TYPE_INT));
    }

    private static ActivityController<TutorialList> openFromHome(int card) {
        // No server is reachable, so the dashboard can only show the home cards it builds without
        // the portal.
        TestSupport.useNoServer();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        RecyclerView cards = dashboard.findViewById(R.id.rvHomeCategory);
        // The wait lasts until the requested card is bound and can be clicked.
        TestSupport.idleUntil(() -> cards.findViewHolderForAdapterPosition(card) != null);
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TutorialList.class.getName(), intent.getComponent().getClassName());
        // The controller is returned after setup so callers can drive the list's lifecycle.
        return Robolectric.buildActivity(TutorialList.class, intent).setup();
    }

    /**
     * type selects the tutorial list through the CURRENT_ACTIVITY_KEY extra, as the home cards do.
     */
    private static TutorialList openList(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialList.class)
                .putExtra(Constants.CURRENT_ACTIVITY_KEY, type);
        TutorialList list = Robolectric.buildActivity(TutorialList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void search(TutorialList list, String query) {
        shadowOf(Looper.getMainLooper()).idle();
        // The search item lives in the list's own toolbar, tbTutorial.
        MenuItem item = ((Toolbar) list.findViewById(R.id.tbTutorial)).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only rows that are laid out are read, so long lists give only their first titles.
     */
    private static List<String> shownTitles(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * Reads the user_data preferences file, which holds the read counts asserted in these tests.
     */
    private static DataStorage storage() {
        return new DataStorage(RuntimeEnvironment.getApplication(), "user_data");
    }
}
