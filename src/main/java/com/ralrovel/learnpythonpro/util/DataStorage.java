/*
 * Wraps one private SharedPreferences file, so callers read by a type code and write whatever
 * Integer, Boolean or String they hold.
 */
package com.ralrovel.learnpythonpro.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage on one SharedPreferences file. Values are read by type: 1 an int (0 when
 * missing), 3 a String ("" when missing), 5 a boolean (false when missing).
 */
public class DataStorage {
    public static final int TYPE_INT = 1;
    public static final int TYPE_STRING = 3;
    public static final int TYPE_BOOLEAN = 5;

    private final SharedPreferences preferences;

    public DataStorage(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Any code other than the three constants returns null, so callers that cast or unbox the
     * result must pass one of them.
     */
    public Object read(String key, int type) {
        switch (type) {
            case TYPE_INT:
                return preferences.getInt(key, 0);
            case TYPE_STRING:
                return preferences.getString(key, "");
            case TYPE_BOOLEAN:
                return preferences.getBoolean(key, false);
            default:
                return null;
        }
    }

    /**
     * Picks the setter from the runtime type. Any other type, or null, puts nothing but still
     * applies the empty edit. apply writes to disk in the background, while a read that follows
     * already sees the new value.
     */
    public void write(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
