/*
 * Keeps the numeric language identifiers sent to the compile service, a Python starter snippet,
 * and helpers that save and read the editor theme name in DataStorage. saveTheme stores whatever
 * string it is given. getEditorTheme maps that name to an editor ColorScheme, and getThemeString
 * returns it for display; both fall back to the Visual Studio theme.
 */
package com.ralrovel.learnpythonpro.codearea.rextesterservice.req;

import android.content.Context;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.brackeys.ui.editorkit.model.ColorScheme;
import com.brackeys.ui.editorkit.theme.EditorTheme;

/**
 * <h3>{@link LanguageChoice}</h3>
 * <p>
 * This class defines the type of supported languages.
 */

public class LanguageChoice {
    /**
     * These values are passed unchanged as the languageChoice argument of compileCode, so each one
     * must match what the service expects.
     */
    public static final int C_SHARP = 1;
    public static final int VB_NET = 2;
    public static final int JAVA = 4;
    public static final int C_GCC = 6;
    public static final int CPP_GCC = 7;
    public static final int PYTHON = 5;
    public static final int PYTHON_3 = 24;
    public static final int R_LANG = 31;
    public static final int KOTLIN = 43;
    public static String pythonInitText = "# Author : Sample Dev\n" +
            "# Email : dev@mail.example \n" +
            "\n" +
            "print('Hello, Sample Dev!')";


    public static ColorScheme getEditorTheme(DataStorage dataStorage, Context context) {

        // String.valueOf keeps this line from throwing when nothing is stored, because a null
        // result becomes the text null.
        String themeColor = String.valueOf(dataStorage.read(context.getString(R.string.key_theme), DataStorage.TYPE_STRING));
        // Names are compared case-insensitively against localized string resources, so a saved
        // value must equal one of those resource texts to be chosen; any other value falls through
        // to Visual Studio 2013.
        if (themeColor.equalsIgnoreCase(context.getString(R.string.monokai))) {
            return EditorTheme.INSTANCE.getMONOKAI();
        } else if (themeColor.equalsIgnoreCase(context.getString(R.string.darcula))) {
            return EditorTheme.INSTANCE.getDARCULA();
        } else if (themeColor.equalsIgnoreCase(context.getString(R.string.ladies_night))) {
            return EditorTheme.INSTANCE.getLADIES_NIGHT();
        } else if (themeColor.equalsIgnoreCase(context.getString(R.string.tomorrow_night))) {
            return EditorTheme.INSTANCE.getTOMORROW_NIGHT();
        } else if (themeColor.equalsIgnoreCase(context.getString(R.string.visual_studio))) {
            return EditorTheme.INSTANCE.getVISUAL_STUDIO_2013();
        } else if (themeColor.equalsIgnoreCase(context.getString(R.string.Obsidian))) {
            return EditorTheme.INSTANCE.getOBSIDIAN();
        } else {
            return EditorTheme.INSTANCE.getVISUAL_STUDIO_2013();
        }
    }

    public static void saveTheme(String theme, DataStorage dataStorage, Context context) {
        dataStorage.write(context.getString(R.string.key_theme), theme);
    }

    public static String getThemeString(DataStorage dataStorage, Context context) {
        String themeColor = String.valueOf(dataStorage.read(context.getString(R.string.key_theme), DataStorage.TYPE_STRING));
        // Only an empty stored value falls back to the default label; any other text is returned
        // as stored, even when no theme matches it.
        if (themeColor.equalsIgnoreCase("")) {
            return context.getString(R.string.visual_studio);
        } else {
            return themeColor;
        }
    }
}
