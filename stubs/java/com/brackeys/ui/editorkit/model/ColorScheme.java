// Stand-in for the editor kit's colour scheme: a library that no registry serves, written for this
// app. Immutable set of ARGB colours that CodeEditor paints with.
package com.brackeys.ui.editorkit.model;

public class ColorScheme {
    private final int background, text, keyword, builtin, string, comment, number, selection;

    public ColorScheme(int background, int text, int keyword, int builtin,
                       int string, int comment, int number, int selection) {
        this.background = background; this.text = text; this.keyword = keyword; this.builtin = builtin;
        this.string = string; this.comment = comment; this.number = number; this.selection = selection;
    }

    public int getBackgroundColor() { return background; }
    public int getTextColor() { return text; }
    public int getKeywordColor() { return keyword; }
    public int getBuiltinColor() { return builtin; }
    public int getStringColor() { return string; }
    public int getCommentColor() { return comment; }
    public int getNumberColor() { return number; }
    public int getSelectionColor() { return selection; }
}
