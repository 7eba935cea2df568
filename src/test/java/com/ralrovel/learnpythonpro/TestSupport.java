package com.ralrovel.learnpythonpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.ralrovel.learnpythonpro.db.RalroVelDataBase;
import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test plumbing: the stand-in portal and compiler (stubs/portal/standin.py, started once per run and
 * data set on a free port), waiting for replies on the main looper, and fresh app data per test.
 */
public final class TestSupport {
    /**
     * Portal data that knows no package: every list call gets the stand-in's error reply.
     */
    public static final String NO_PACKAGE = "{}";
    /**
     * Portal data with empty lists for the package the app asks for.
     */
    public static final String EMPTY = "{\"blogs\": {\"com.ralrovel.learnpython\": []},"
            + " \"apps\": {\"com.ralrovel.learnpython\": []},"
            + " \"materials\": {\"com.ralrovel.learnpython\": []}}";

    private static final Map<String, String> origins = new HashMap<>();

    private TestSupport() {
    }

    /**
     * Starts the stand-in on stubs/portal/portal_data.json if needed and points every call of the
     * app at it.
     */
    public static void useStandIn() {
        useStandIn("");
    }

    /**
     * The same on other portal data (JSON text; "" for the stand-in's own data file). One stand-in
     * runs per data set, until the test run ends.
     */
    public static synchronized void useStandIn(String data) {
        String origin = origins.get(data);
        if (origin == null) {
            try {
                List<String> command = new ArrayList<>(Arrays.asList("python3", "stubs/portal/standin.py", "--port", "0"));
                if (!data.isEmpty()) {
                    File file = File.createTempFile("portal_data", ".json");
                    file.deleteOnExit();
                    Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
                    command.addAll(Arrays.asList("--data", file.getPath()));
                }
                Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                origin = line.substring(line.indexOf("http://"));
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                origins.put(data, origin);
            } catch (IOException e) {
                throw new IllegalStateException("the stand-in did not start", e);
            }
        }
        System.setProperty(HttpNetworkUtil.SERVER_ORIGIN_PROPERTY, origin);
    }

    /**
     * Points every call at a port where nothing listens, so calls fail.
     */
    public static void useNoServer() {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(HttpNetworkUtil.SERVER_ORIGIN_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (replies and database reads arrive from other
     * threads), for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for the given wall-clock time, so replies and timer ticks from other
     * threads arrive in it.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Gives the test empty saved data and a database of its own, in its application's data folder:
     * clears the user data file (its SharedPreferences outlive a test) and opens the app's database
     * singleton again with this test's application. (View models get the application of the run's
     * first test, as their factory is kept in a static field; without this they would open the first
     * test's database.)
     */
    public static void freshAppData() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.key_user_data), Context.MODE_PRIVATE).edit().clear().commit();
        try {
            Field field = RalroVelDataBase.class.getDeclaredField("instance");
            field.setAccessible(true);
            RalroVelDataBase dataBase = (RalroVelDataBase) field.get(null);
            if (dataBase != null) {
                dataBase.close();
            }
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RalroVelDataBase.getInstance(app);
    }
}
