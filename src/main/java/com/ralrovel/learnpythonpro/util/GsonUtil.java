/*
 * Holds the app's one Gson, made lazily with the portal's date format, and reads text assets such
 * as bundled JSON.
 */
package com.ralrovel.learnpythonpro.util;

import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GsonUtil {
    /**
     * The portal writes its dates as "2021-03-14 10:20:00".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        }
        return gson;
    }

    /**
     * The asset's whole text, or null when it can't be read.
     */
    public static String loadJSONFromAsset(AssetManager assets, String fileName) {
        try (InputStream in = assets.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are gathered in 4096-byte chunks and decoded as UTF-8 only at the end, so a
            // multi-byte character split across two reads still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset is logged with its name and turns into null, which
            // callers must check before parsing.
            Log.e(Constants.TAG, "loadJSONFromAsset: " + fileName, e);
            return null;
        }
    }
}
