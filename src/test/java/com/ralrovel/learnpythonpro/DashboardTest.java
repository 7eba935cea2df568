/*
 * Robolectric tests of the dashboard. Drawer and toolbar items start their mail, store, share, web
 * and language screens. The dark mode switch saves its state, sets the app's night mode and flags
 * the WebView update prompt. The start counter brings up a rating prompt on back, and a start
 * downloads the program catalogue into the app database. The static default night mode is reset
 * after every test.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.activity.SplashScreen;
import com.ralrovel.learnpythonpro.db.RalroVelDataBase;
import com.ralrovel.learnpythonpro.util.DataStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Application app;
    private DataStorage storage;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Opens the same preferences file the app uses, named by key_user_data, so the test can
        // seed and check the app's saved values.
        storage = new DataStorage(app, app.getString(R.string.key_user_data));
        TestSupport.useStandIn();
        TestSupport.freshAppData();
    }

    /**
     * Forgets the activities of earlier tests, which are never destroyed, as a new process has none:
     * a night mode change then recreates only this test's screens.
     */
    private static void forgetEarlierActivities() throws ReflectiveOperationException {
        // Needs reflection because the set of delegates is private and static. Call it before any
        // night mode change in the test.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * setDefaultNightMode is static and outlives the test, so without this reset a night mode set
     * by one test would apply to the next.
     */
    @After
    public void tearDown() {
        // As a fresh process starts (AppCompat ignores MODE_NIGHT_UNSPECIFIED here).
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Dashboard start() {
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    private Intent chooseDrawerItem(Dashboard dashboard, int itemId) {
        NavigationView nav = dashboard.findViewById(R.id.navView);
        // Runs the item's action directly, without opening the drawer. The returned intent is null
        // when the item starts no activity.
        nav.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void drawerAndToolbarItemsOpenTheirPages() {
        Dashboard dashboard = start();
        String store = app.getString(R.string.play_store_app_link_prifix);

        Intent chooser = chooseDrawerItem(dashboard, R.id.nav_contact_us);
        // The contact item starts a chooser, and the wrapped mail intent sits in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:" + app.getString(R.string.email), mail.getDataString());
        assertEquals("Learn Python :Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The rating item opens the market URI, which is the first choice of the store page
        // helper.
        assertEquals("market://details?id=" + app.getPackageName(),
                chooseDrawerItem(dashboard, R.id.nav_menu_rating).getDataString());
        assertTrue(chooseDrawerItem(dashboard, R.id.nav_menu_share_app).getStringExtra(Intent.EXTRA_TEXT)
                .contains(store + app.getPackageName()));
        assertEquals(app.getString(R.string.play_store_developer_link),
                chooseDrawerItem(dashboard, R.id.nav_more_apps).getDataString());
        assertEquals(app.getString(R.string.privacy_policy_link),
                chooseDrawerItem(dashboard, R.id.nav_privacy_policy).getDataString());

        // The other-language item opens a dialog instead of an activity, so no intent is started.
        // Its Russian button then opens the version link and closes the dialog.
        assertNull(chooseDrawerItem(dashboard, R.id.nav_other_lang));
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        languages.findViewById(R.id.btnRussian).performClick();
        assertEquals(app.getString(R.string.russian_version_link), shadowOf(dashboard).getNextStartedActivity().getDataString());
        assertFalse(languages.isShowing());

        shadowOf(dashboard).clickMenuItem(R.id.menu_insta);
        assertEquals(app.getString(R.string.insta_link), shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    private SwitchCompat openDrawerSwitch(Dashboard dashboard) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation and waits until it reports open. The switch is the
        // action view of the dark mode menu item.
        drawer.openDrawer(GravityCompat.START, false);
        TestSupport.idleUntil(() -> drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = dashboard.findViewById(R.id.navView);
        return (SwitchCompat) nav.getMenu().findItem(R.id.nav_dark_mode_switch).getActionView();
    }

    @Test
    public void darkModeSwitchedOnIsSavedSetAndFlagsTheWebViewUpdate() {
        SwitchCompat darkSwitch = openDrawerSwitch(start());
        assertFalse(darkSwitch.isChecked());
        // The switch's listener saves the choice, sets the default night mode to yes and flags the
        // WebView update prompt, all in one step.
        darkSwitch.setChecked(true);
        assertTrue((boolean) storage.read(app.getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Robolectric's WebView can't force dark pages: the update prompt waits for the next start.
        assertTrue((boolean) storage.read(app.getString(R.string.key_show_update_webview), DataStorage.TYPE_BOOLEAN));
    }

    @Test
    public void savedDarkModeIsAppliedByTheLauncherAndCanBeSwitchedOff() throws ReflectiveOperationException {
        // Cleared first, so the night mode the splash sets does not recreate activities left over
        // from earlier tests.
        forgetEarlierActivities();
        storage.write(app.getString(R.string.key_dark_mode), true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Idling for the splash delay lets the splash start the dashboard, which is then built
        // from that intent, as in the launcher flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        Dashboard next = Robolectric.buildActivity(Dashboard.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        SwitchCompat darkSwitch = openDrawerSwitch(next);
        assertTrue(darkSwitch.isChecked());
        darkSwitch.setChecked(false);
        assertFalse((boolean) storage.read(app.getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN));
    }

    /**
     * The night qualifier starts the configuration in night mode, so the dashboard sees a dark
     * start together with the saved update flag.
     */
    @Test
    @Config(qualifiers = "night")
    public void darkStartShowsTheUpdatePromptOnceAndTheSwitchGoesBackToDay() {
        String updateKey = app.getString(R.string.key_show_update_webview);
        storage.write(app.getString(R.string.key_dark_mode), true);
        storage.write(updateKey, true);
        Dashboard night = start();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The download button opens the WebView update page and clears the flag, so the prompt
        // shows only once.
        prompt.findViewById(R.id.btnDownload).performClick();
        assertEquals(app.getString(R.string.play_store_webkit_update_link),
                shadowOf(night).getNextStartedActivity().getDataString());
        assertFalse((boolean) storage.read(updateKey, DataStorage.TYPE_BOOLEAN));

        SwitchCompat darkSwitch = openDrawerSwitch(night);
        assertTrue(darkSwitch.isChecked());
        // Switching off saves false and sets MODE_NIGHT_NO, not the follow-system mode that
        // tearDown restores.
        darkSwitch.setChecked(false);
        assertFalse((boolean) storage.read(app.getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void everyThirdStartAsksForARatingOnceOnBack() {
        String countKey = app.getString(R.string.key_user_app_view_count);
        // Seeded at 1, the first start here raises the count to 2, and back then finishes at once.
        storage.write(countKey, 1);
        Dashboard second = start();
        assertEquals(2, (int) storage.read(countKey, DataStorage.TYPE_INT));
        second.onBackPressed();
        assertTrue(second.isFinishing());

        // This start raises the count to 3. Back then shows the rating dialog instead of
        // finishing; its rate button opens the store and closes the dialog, and a second back
        // finishes. The count reads 4 at the end.
        Dashboard third = start();
        third.onBackPressed();
        assertFalse(third.isFinishing());
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(third).getNextStartedActivity().getDataString());
        assertFalse(rating.isShowing());
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertEquals(4, (int) storage.read(countKey, DataStorage.TYPE_INT));
    }

    private int count(String table) {
        // Counts rows with raw SQL through the database's open helper. The table name is joined
        // into the query, so only the fixed names used in these tests go in.
        try (Cursor cursor = RalroVelDataBase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void startDownloadsTheCatalogueAndAFailedCallKeepsIt() {
        start();
        // The download is asynchronous, so the test waits for all 8 programs and then expects the
        // 3 categories too.
        TestSupport.idleUntil(() -> count("practice_program_mst") == 8);
        assertEquals(3, count("program_category_mst"));

        TestSupport.useNoServer();
        // Deleting program 101 before a start with no server shows what a failed download does:
        // the count stays at 7, so rows are neither restored nor cleared.
        RalroVelDataBase.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM practice_program_mst WHERE program_id = ?", new Object[]{101});
        start();
        TestSupport.idleFor(1000);
        assertEquals(7, count("practice_program_mst"));
        assertEquals(3, count("program_category_mst"));
    }
}
