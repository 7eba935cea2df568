/*
 * Exercises the materials screen under Robolectric: it loads the grid from the portal, filters it
 * with the search view, opens a material from its detail sheet, and shows the error panel. The
 * error panel is checked for a failed call, a reply with errors and an HTTP 500. One test calls
 * the service directly and checks the ids of the returned materials. Servers are chosen through
 * TestSupport, or through a local HttpServer whose origin is passed to the network layer by a
 * system property before the activity is built.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.network.activity.ActivityMaterials;
import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {
    @Before
    public void setUp() {
        // App data is reset so every test starts from the same state.
        TestSupport.freshAppData();
    }

    @Test
    public void gridOfPortalMaterialsIsSearchedAndATapOpensTheMaterial() {
        TestSupport.useStandIn();
        ActivityMaterials activity = Robolectric.buildActivity(ActivityMaterials.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvMaterial);
        // Loading runs asynchronously, so the test waits until an adapter with both portal items
        // is in place.
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // The grid lays the cards out in two columns.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Python cheat sheet", "Practice workbook"), titles(grid));

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        // "WORKBOOK " still matches "Practice workbook", so the filter ignores case and the
        // trailing space.
        search.setQuery("WORKBOOK ", false);
        assertEquals(Arrays.asList("Practice workbook"), titles(grid));

        // After filtering, the first child is the workbook card; tapping it opens a sheet for that
        // material.
        grid.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnOpenMaterial).performClick();
        // Open material starts ACTION_VIEW on the material's URL, and Cancel then dismisses the
        // sheet.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://learning-portal.example/materials/practice-workbook.pdf", opened.getDataString());
        sheet.findViewById(R.id.btnCancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void failedCallShowsNoInternetAndRetryLoadsAgain() {
        TestSupport.useNoServer();
        ActivityMaterials activity = Robolectric.buildActivity(ActivityMaterials.class).setup().get();
        View panel = activity.findViewById(R.id.conInternet);
        // With no server the call fails, and the panel shows the no_intenet resource.
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_intenet), errorText(activity));

        TestSupport.useStandIn();
        activity.findViewById(R.id.btnRetry).performClick();
        // Retry hides the panel at once and then reloads the grid from whatever server is now set.
        assertEquals(View.GONE, panel.getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rvMaterial);
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // After a successful reload the main content container is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conRoot).getVisibility());
    }

    @Test
    public void replyWithErrorsShowsItsFirstMessage() {
        TestSupport.useStandIn(TestSupport.NO_PACKAGE);
        ActivityMaterials activity = Robolectric.buildActivity(ActivityMaterials.class).setup().get();
        View panel = activity.findViewById(R.id.conInternet);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        // A reply that carries errors puts its first message into the panel instead of the generic
        // text.
        assertEquals("Unknown package name com.ralrovel.learnpython", errorText(activity));
    }

    @Test
    public void portalMaterialsKeepTheirIds() throws Exception {
        TestSupport.useStandIn();
        List<Integer> ids = new ArrayList<>();
        // execute() runs the call synchronously on the test thread; the ids must come back in
        // order as 1, 2.
        for (AppMaterialMst mst : RalroVelServiceImpl.getService().getAppMaterialList("com.ralrovel.learnpython")
                .execute().body().getMaterials()) {
            ids.add(mst.getMaterialId());
        }
        assertEquals(Arrays.asList(1, 2), ids);
    }

    @Test
    public void httpErrorReplyShowsNoInternet() throws Exception {
        // Binding to port 0 lets the system choose a free port, which is read back when building
        // the origin.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every request gets status 500 with no body, since a length of -1 means none is sent.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            // The property points the app's network layer at the local server before the activity
            // starts loading.
            System.setProperty(HttpNetworkUtil.SERVER_ORIGIN_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            ActivityMaterials activity = Robolectric.buildActivity(ActivityMaterials.class).setup().get();
            View panel = activity.findViewById(R.id.conInternet);
            TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.no_intenet), errorText(activity));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    private static String errorText(ActivityMaterials activity) {
        // Idling first lets the posted error text be bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.txtErrorMsg)).getText().toString();
    }

    private static List<String> titles(RecyclerView grid) {
        // Only children that are laid out are read, so the list holds the cards currently shown,
        // in child order.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }
}
