/*
 * Drives the practice-program screens under Robolectric, from the category cards of
 * ActivityExamples, through the programs of one category in ActivityProgramList, to a single
 * program in ActivityProgramView with its tabs, share, copy, run, info and report actions. Each
 * test starts from cleared saved data and a reopened database, and most point the app at the local
 * portal process before any screen is built. The helpers chain: openExamples waits for three
 * filled cards, openProgramList clicks a card and builds the next activity from the recorded
 * intent, and openProgram repeats this one level deeper. Read marks made in the program view
 * travel through RalroVelProgramRepo to the count text on the category cards and the check icons
 * in the program list.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.activity.KodeEditor;
import com.ralrovel.learnpythonpro.activity.SplashScreen;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityExamples;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityProgramList;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityProgramView;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.github.kbiakov.codeview.CodeView;
import io.github.kbiakov.codeview.highlight.ColorTheme;

@RunWith(RobolectricTestRunner.class)
public class PracticeProgramTest {

    @Before
    public void setUp() {
        // This must run before any activity is built; otherwise a read mark or the saved dark-mode
        // flag from an earlier test would change the counts and the code theme asserted below.
        TestSupport.freshAppData();
    }

    @Test
    public void categoriesComeFromThePortalWithTheirCountsSearchAndButtons() {
        ActivityExamples examples = openExamples();
        RecyclerView rv = examples.findViewById(R.id.rvExample);
        // Each entry is "name|count" as built by cards(); every count is zero because setUp leaves
        // the database with no read programs.
        assertEquals(Arrays.asList("Basics|0 complete out of 3", "Loops|0 complete out of 3",
                "Strings|0 complete out of 2"), cards(rv));

        // The query "OOP" keeps only the Loops card even though that name does not contain it, so
        // the category filter matches more than the visible name.
        search(examples, R.id.tbTutorial, "OOP");
        assertEquals(Arrays.asList("Loops|0 complete out of 3"), cards(rv));

        examples.findViewById(R.id.fabCodeArea).performClick();
        // Only the started activity's class is checked, not its extras.
        assertEquals(KodeEditor.class.getName(), shadowOf(examples).getNextStartedActivity().getComponent().getClassName());

        // After the filter, child 0 is the Loops card, and its intent carries category id 2;
        // openProgramList(1) reaches the same category by position 1 in the unfiltered list.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(examples).getNextStartedActivity();
        assertEquals(ActivityProgramList.class.getName(), next.getComponent().getClassName());
        ProgramCategoryMst cat = next.getParcelableExtra(examples.getString(R.string.key_program_cat));
        assertEquals(2, cat.getProgramCatId());
    }

    @Test
    public void aRecycledCategoryCardShowsOnlyTheReadCountOfItsNewCategory() {
        ActivityExamples examples = openExamples();
        RecyclerView rv = examples.findViewById(R.id.rvExample);
        // The search binds the cards again, as scrolling does: the card that showed Basics now shows Strings.
        search(examples, R.id.tbTutorial, "Strings");
        // This child view was bound to Basics before the search, so any late Basics count
        // delivered to it would be visible here.
        View card = rv.getChildAt(0);
        List<String> counts = new ArrayList<>();
        ViewDataBinding binding = DataBindingUtil.getBinding(card);
        // The callback runs on every change the card's binding receives; executing pending
        // bindings first puts the new value into the TextView before it is recorded.
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.executePendingBindings();
                counts.add(text(card, R.id.txtTotalReadItem));
            }
        });
        // Program 101 is marked read through the repository rather than the UI, so the Basics
        // count changes while this card shows Strings.
        RalroVelProgramRepo repo = new RalroVelProgramRepo(RuntimeEnvironment.getApplication());
        LiveData<ProgramMst> program = repo.getProgramById(101);
        // An empty observer keeps the LiveData active; without one the query never runs and
        // getValue stays null.
        program.observeForever(p -> { });
        TestSupport.idleUntil(() -> program.getValue() != null);
        program.getValue().setReadied(true);
        repo.updateProgramMst(program.getValue());
        LiveData<Integer> basicsRead = repo.getReadProgramCount(1);
        basicsRead.observeForever(count -> { });
        // This waits until the Basics count query itself has seen the update, so the change has
        // reached the table before the watch below starts.
        TestSupport.idleUntil(() -> Integer.valueOf(1).equals(basicsRead.getValue()));
        // Every read count that watches the table is queried again; each value a card is given is kept.
        TestSupport.idleFor(1000);
        // Passing the recorded list as the message shows every value the card was given if the
        // Basics count ever reached it.
        assertFalse(counts.toString(), counts.contains("1 complete out of 3"));
        assertEquals("Strings|0 complete out of 2", text(card, R.id.txtCatName) + "|" + text(card, R.id.txtTotalReadItem));
    }

    @Test
    public void storedCategoriesShowWhenThePortalCannotBeReached() {
        // A first run against the portal fills the database; after that, calls go to a port with
        // no listener, so the second activity can only show what is stored.
        openExamples();
        TestSupport.useNoServer();
        ActivityExamples offline = Robolectric.buildActivity(ActivityExamples.class).setup().get();
        RecyclerView rv = offline.findViewById(R.id.rvExample);
        // The "null" test waits until every card's texts are bound, since text() reports empty
        // text as "null".
        TestSupport.idleUntil(() -> rv.getChildCount() == 3 && !cards(rv).toString().contains("null"));
        assertEquals(Arrays.asList("Basics|0 complete out of 3", "Loops|0 complete out of 3",
                "Strings|0 complete out of 2"), cards(rv));
    }

    @Test
    public void programListShowsTheCategoryProgramsAndOpensOne() {
        // Position 1 of the unfiltered category list is Loops, so the action bar takes that
        // category's name.
        ActivityProgramList list = openProgramList(1);
        assertEquals("Loops", list.getSupportActionBar().getTitle());
        RecyclerView rv = list.findViewById(R.id.rvPrograms);
        // Each entry is "index title"; indexes count from 1.
        assertEquals(Arrays.asList("1 Multiplication table", "2 Sum and average of a list", "3 Countdown with while"),
                programs(rv));
        // No program is read yet, so the check icon is hidden and the circle uses the red
        // drawable.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());
        assertEquals(R.drawable.circle_red,
                shadowOf(rv.getChildAt(0).findViewById(R.id.relativeCircle).getBackground()).getCreatedFromResId());

        // The list's toolbar is the activity's action bar, hence the action_bar id; "WHILE"
        // matches in any case, and the one remaining row is renumbered to 1.
        search(list, R.id.action_bar, "WHILE");
        assertEquals(Arrays.asList("1 Countdown with while"), programs(rv));
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityProgramView.class.getName(), next.getComponent().getClassName());
        ProgramMst program = next.getParcelableExtra(list.getString(R.string.key_program_mst));
        // The parcelable in the intent belongs to the filtered row, not to the row that sat at
        // position 0 before filtering.
        assertEquals(203, program.getProgramId());
    }

    @Test
    public void programViewShowsItsTabsAndChoosingOutputMarksItRead() {
        Context app = RuntimeEnvironment.getApplication();
        // Dark mode is saved before the view opens, which is why this code block uses MONOKAI
        // while programIdIsFetchedFromThePortal, with the flag cleared by setUp, sees DEFAULT.
        new DataStorage(app, app.getString(R.string.key_user_data)).write(app.getString(R.string.key_dark_mode), true);
        // First category, second program in its list.
        ActivityProgramView view = openProgram(0, 1);
        assertEquals("Add two numbers", view.getSupportActionBar().getTitle());
        // The CodeView appears only after setup has returned, so the test waits for it before
        // reading its text.
        TestSupport.idleUntil(() -> view.findViewById(R.id.webCode) != null);
        CodeView code = view.findViewById(R.id.webCode);
        assertTrue(codeText(code).startsWith("a = 7\nb = 5\nprint(\"Sum:\", a + b)\n"));
        assertEquals(ColorTheme.MONOKAI, code.getOptions().getTheme());

        BottomNavigationView tabs = view.findViewById(R.id.bottomNavCode);
        ViewPager2 pager = view.findViewById(R.id.viewPager);
        // Selecting the output tab moves the pager to page 1; the output text arrives later from
        // another thread, hence the wait.
        tabs.setSelectedItemId(R.id.menu_output);
        assertEquals(1, pager.getCurrentItem());
        TextView output = view.findViewById(R.id.txtOutput);
        TestSupport.idleUntil(() -> output.getText().toString().startsWith("Sum: 12\n"));
        // A fresh category list shows whether opening the output page counted the program as read
        // in Basics.
        RecyclerView rv = openExamples().findViewById(R.id.rvExample);
        TestSupport.idleUntil(() -> cards(rv).get(0).equals("Basics|1 complete out of 3"));

        tabs.setSelectedItemId(R.id.menu_explain);
        // The explain tab maps to pager page 2.
        assertEquals(2, pager.getCurrentItem());
        TextView explain = view.findViewById(R.id.txtExplain);
        TestSupport.idleUntil(() -> explain.getText().toString().startsWith("Two numbers are stored"));
    }

    @Test
    public void programViewSharesCopiesRunsAndReports() {
        // Third category, Strings, first program.
        ActivityProgramView view = openProgram(2, 0);
        view.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is checked with contains because it may hold more than the code itself.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("word = \"python\"\nprint(word[::-1])\n"));
        view.findViewById(R.id.btnWhatsapp).performClick();
        Intent whatsApp = shadowOf(view).getNextStartedActivity();
        // The second share button targets one fixed package instead of letting the user choose.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains("word = \"python\"\nprint(word[::-1])\n"));

        view.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("word = \"python\"\nprint(word[::-1])\n", clipboard.getPrimaryClip().getItemAt(0).getText());

        // Run hands the code to KodeEditor as a string extra under the program_mst_text key.
        view.findViewById(R.id.btnRun).performClick();
        Intent run = shadowOf(view).getNextStartedActivity();
        assertEquals(KodeEditor.class.getName(), run.getComponent().getClassName());
        assertEquals("word = \"python\"\nprint(word[::-1])\n", run.getStringExtra(view.getString(R.string.program_mst_text)));

        view.findViewById(R.id.btnInfo).performClick();
        // Idling lets the info sheet show before ShadowDialog reads it; getRootView climbs from
        // the report button to the sheet's root so the other fields can be found.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.btnReportIssue).getRootView();
        // Title, contributor, reference link and program link are joined with "|" into one string,
        // so a failure shows all four at once.
        assertEquals("Reverse a string|Asha Verma|https://learning-portal.example/programs/301|"
                        + "https://learning-portal.example/program?id=301",
                text(sheet, R.id.txtProgramTitle) + "|" + text(sheet, R.id.textContributor) + "|"
                        + text(sheet, R.id.txtRefURL) + "|" + text(sheet, R.id.txtProgramLink));
        sheet.findViewById(R.id.btnReportIssue).performClick();
        // Report starts a chooser; the mail intent sits inside it as EXTRA_INTENT, and its body
        // holds the program link followed by the code.
        Intent mail = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:support@learning-portal.example"), mail.getData());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://learning-portal.example/program?id=301\nword = \"python\"\nprint(word[::-1])\n"));
    }

    @Test
    public void programIdIsFetchedFromThePortal() {
        // Only an id extra is passed, so the view must fetch the program from the portal instead
        // of receiving it as a parcelable.
        TestSupport.useStandIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProgramView.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_program_id), 202);
        ActivityProgramView view = Robolectric.buildActivity(ActivityProgramView.class, intent).setup().get();
        // conRoot stays hidden until the reply arrives, so its visibility marks the end of the
        // fetch.
        TestSupport.idleUntil(() -> view.findViewById(R.id.conRoot).getVisibility() == View.VISIBLE);
        assertEquals("Sum and average of a list", view.getSupportActionBar().getTitle());
        assertEquals("from Tomas Keller", view.getSupportActionBar().getSubtitle());
        TestSupport.idleUntil(() -> view.findViewById(R.id.webCode) != null);
        CodeView code = view.findViewById(R.id.webCode);
        assertTrue(codeText(code).startsWith("numbers = [3, 8, 1, 6]\n"));
        // setUp cleared the saved dark-mode flag, so the default theme applies.
        assertEquals(ColorTheme.DEFAULT, code.getOptions().getTheme());
    }

    @Test
    public void whatsAppMissingShowsAToastThenThePlainShare() throws Exception {
        ActivityProgramView view = openProgram(0, 0);
        // A made-up app that handles plain-text ACTION_SEND is registered, and
        // checkActivities(true) makes the shadow application refuse intents nothing resolves, so
        // the fixed-package share fails and the code falls back.
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Share");
        ShadowPackageManager packages = shadowOf(view.getPackageManager());
        packages.addActivityIfNotPresent(notes);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(notes, filter);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view.findViewById(R.id.btnWhatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        Intent plain = shadowOf(view).getNextStartedActivity();
        // The fallback intent names no package, so any app that takes plain text can receive it.
        assertNull(plain.getPackage());
        assertTrue(plain.getStringExtra(Intent.EXTRA_TEXT).contains("print(\"Hello, World!\")"));
    }

    @Test
    public void readMarkIsKeptWhenTheCatalogueIsDownloadedAgain() {
        // Second category, Loops, first program; selecting the explain tab marks it read, which
        // the wait below confirms.
        ActivityProgramView view = openProgram(1, 0);
        ((BottomNavigationView) view.findViewById(R.id.bottomNavCode)).setSelectedItemId(R.id.menu_explain);
        RalroVelProgramRepo repo = new RalroVelProgramRepo(RuntimeEnvironment.getApplication());
        LiveData<ProgramMst> row = repo.getProgramById(201);
        row.observeForever(program -> { });
        TestSupport.idleUntil(() -> row.getValue() != null && row.getValue().isReadied());
        // The title is changed locally so the next download can be seen to overwrite it.
        ProgramMst stale = row.getValue();
        stale.setProgramTitle("old title");
        repo.updateProgramMst(stale);
        TestSupport.idleUntil(() -> "old title".equals(row.getValue().getProgramTitle()));

        // Opening the category list downloads the catalogue again; the wait ends only when the
        // portal title is back and the read flag has survived the overwrite.
        RecyclerView cards = openExamples().findViewById(R.id.rvExample);
        TestSupport.idleUntil(() -> "Multiplication table".equals(row.getValue().getProgramTitle())
                && row.getValue().isReadied());
        // Index 1 is the Loops card, now counting the one read program.
        assertEquals("Loops|1 complete out of 3", cards(cards).get(1));
        RecyclerView programs = openProgramList(1).findViewById(R.id.rvPrograms);
        // Only the first program, the one opened above, carries the check mark.
        assertEquals(View.VISIBLE, programs.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());
        assertEquals(View.GONE, programs.getChildAt(1).findViewById(R.id.imgChecked).getVisibility());
    }

    @Test
    public void replyWithoutTheProgramShowsNoInternetPanelWhoseRetryAsksAgain() {
        TestSupport.useStandIn();
        // The test expects the portal reply to hold no program with id 999.
        ActivityProgramView unknown = Robolectric.buildActivity(ActivityProgramView.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityProgramView.class)
                        .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_program_id), 999)).setup().get();
        TestSupport.idleUntil(() -> unknown.findViewById(R.id.conInternet).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.findViewById(R.id.conRoot).getVisibility());

        // With no server the first request fails; this view gets its id from the link's id
        // parameter instead of an extra.
        TestSupport.useNoServer();
        ActivityProgramView link = Robolectric.buildActivity(ActivityProgramView.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/program?id=301"))).setup().get();
        TestSupport.idleUntil(() -> link.findViewById(R.id.conInternet).getVisibility() == View.VISIBLE);
        // The portal is reachable again before Retry, so the view appearing proves that Retry
        // sends a new request.
        TestSupport.useStandIn();
        link.findViewById(R.id.btnRetry).performClick();
        TestSupport.idleUntil(() -> link.findViewById(R.id.conRoot).getVisibility() == View.VISIBLE);
        assertEquals("Reverse a string", link.getSupportActionBar().getTitle());
        assertEquals(View.GONE, link.findViewById(R.id.conInternet).getVisibility());
    }

    @Test
    public void noUsableIdOpensTheSplashScreenAndCloses() {
        TestSupport.useStandIn();
        // Neither intent gives a usable id: the first has no extra, and the second has an id
        // parameter that is not a number.
        Intent[] intents = {new Intent(RuntimeEnvironment.getApplication(), ActivityProgramView.class),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/program?id=abc"))};
        for (Intent intent : intents) {
            ActivityProgramView view = Robolectric.buildActivity(ActivityProgramView.class, intent).setup().get();
            assertEquals(SplashScreen.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
            // The view finishes itself after starting SplashScreen, so it leaves no empty screen
            // behind.
            assertTrue(view.isFinishing());
        }
    }

    /**
     * Starts the category list in practice-program mode against the portal and waits until its
     * three cards are bound; callers then read or click cards by position.
     */
    private static ActivityExamples openExamples() {
        TestSupport.useStandIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityExamples.class)
                .putExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.PRACTICE_PROGRAM);
        ActivityExamples examples = Robolectric.buildActivity(ActivityExamples.class, intent).setup().get();
        RecyclerView rv = examples.findViewById(R.id.rvExample);
        TestSupport.idleUntil(() -> rv.getChildCount() == 3 && !cards(rv).toString().contains("null"));
        return examples;
    }

    /**
     * card is a position in the unfiltered category list, for example 1 for Loops.
     */
    private static ActivityProgramList openProgramList(int card) {
        ActivityExamples examples = openExamples();
        ((RecyclerView) examples.findViewById(R.id.rvExample)).getChildAt(card).performClick();
        Intent intent = shadowOf(examples).getNextStartedActivity();
        // Robolectric only records started intents, so each next screen is built here from the
        // intent the click produced.
        ActivityProgramList list = Robolectric.buildActivity(ActivityProgramList.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvPrograms);
        TestSupport.idleUntil(() -> rv.getChildCount() > 0 && !programs(rv).toString().contains("null"));
        return list;
    }

    /**
     * card picks the category by position, and program picks the row in that category's list.
     */
    private static ActivityProgramView openProgram(int card, int program) {
        ActivityProgramList list = openProgramList(card);
        ((RecyclerView) list.findViewById(R.id.rvPrograms)).getChildAt(program).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityProgramView view = Robolectric.buildActivity(ActivityProgramView.class, intent).setup().get();
        // Idling runs the view's posted work so callers can click its buttons straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Idling first makes sure the options menu is inflated; setQuery with submit false triggers
     * only the text-change filtering.
     */
    private static void search(AppCompatActivity activity, int toolbarId, String query) {
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem item = ((Toolbar) activity.findViewById(toolbarId)).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> cards(RecyclerView rv) {
        // Idling first lets pending binds finish, so the texts read are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            cards.add(text(rv.getChildAt(i), R.id.txtCatName) + "|" + text(rv.getChildAt(i), R.id.txtTotalReadItem));
        }
        return cards;
    }

    private static List<String> programs(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> programs = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            programs.add(text(rv.getChildAt(i), R.id.txtIndex) + " " + text(rv.getChildAt(i), R.id.txtProgramTitle));
        }
        return programs;
    }

    /**
     * Empty text becomes "null" so waits and assertions can tell an unbound view from a bound one.
     */
    private static String text(View root, int id) {
        CharSequence text = ((TextView) root.findViewById(id)).getText();
        return text.length() == 0 ? "null" : text.toString();
    }

    /**
     * The fixed child positions follow the layout CodeView builds, down to the TextView that holds
     * the code text.
     */
    private static String codeText(CodeView code) {
        ViewGroup row = (ViewGroup) ((ViewGroup) code.getChildAt(0)).getChildAt(0);
        return ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getText().toString();
    }
}
