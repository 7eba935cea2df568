package com.ralrovel.learnpythonpro;

import com.ralrovel.learnpythonpro.network.util.HttpNetworkUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in portal (stubs/portal/standin.py) answering from other data than portal_data.json,
 * for replies the usual data never gives: {@link #NO_PACKAGE} knows no package, so every list call
 * gets its error reply; {@link #EMPTY} has empty lists for the app's package. One process per data
 * set and run, stopped with the run.
 */
final class StandInWithData {
    static final String NO_PACKAGE = "{}";
    static final String EMPTY = "{\"blogs\": {\"com.ralrovel.learnpython\": []},"
            + " \"apps\": {\"com.ralrovel.learnpython\": []},"
            + " \"materials\": {\"com.ralrovel.learnpython\": []}}";

    private static final Map<String, String> origins = new HashMap<>();

    private StandInWithData() {
    }

    /**
     * Starts the stand-in on the given data if needed and points every call of the app at it.
     */
    static synchronized void use(String data) {
        String origin = origins.get(data);
        if (origin == null) {
            try {
                File file = File.createTempFile("portal_data", ".json");
                file.deleteOnExit();
                Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
                Process process = new ProcessBuilder("python3", "stubs/portal/standin.py", "--port", "0",
                        "--data", file.getPath()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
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
}
