/*
 * Makes the editor's symbol bar: a KeywordKeyboard whose adapter gets a fixed list of Symbol keys.
 * Each of the three constructors runs the superclass constructor first and then setSymbols, so the
 * list is in place however the view is created.
 */
package com.ralrovel.learnpythonpro.customview.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralrovel.learnpythonpro.customview.keyboard.keywords.KeywordAdapter;
import com.ralrovel.learnpythonpro.customview.keyboard.keywords.KeywordKeyboard;

import java.util.Arrays;

/**
 * The editor's symbol bar: a keyword bar whose keys are Python's symbols.
 */
public class ExtendedKeyboard extends KeywordKeyboard {

    public ExtendedKeyboard(Context context) {
        super(context);
        setSymbols();
    }

    public ExtendedKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSymbols();
    }

    public ExtendedKeyboard(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSymbols();
    }

    /**
     * The superclass's adapter must be a KeywordAdapter at this point, or the cast throws
     * ClassCastException. Paired keys such as "()" carry -1, which puts the cursor one place back
     * from the end, between the two characters. TAB writes four spaces and the single symbols
     * carry 0, which leaves the cursor after the text.
     */
    private void setSymbols() {
        ((KeywordAdapter) getAdapter()).setListKey(Arrays.asList(
                new Symbol("TAB", "    ", 0),
                new Symbol("( )", "()", -1),
                new Symbol("[ ]", "[]", -1),
                new Symbol("{ }", "{}", -1),
                new Symbol("\" \"", "\"\"", -1),
                new Symbol("' '", "''", -1),
                new Symbol(":", ":", 0),
                new Symbol("=", "=", 0),
                new Symbol("+", "+", 0),
                new Symbol("-", "-", 0),
                new Symbol("*", "*", 0),
                new Symbol("/", "/", 0),
                new Symbol("%", "%", 0),
                new Symbol("<", "<", 0),
                new Symbol(">", ">", 0),
                new Symbol("!", "!", 0),
                new Symbol(",", ",", 0),
                new Symbol(".", ".", 0),
                new Symbol("#", "#", 0),
                new Symbol("_", "_", 0)));
    }
}
