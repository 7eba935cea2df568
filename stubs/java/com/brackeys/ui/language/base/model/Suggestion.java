// Stand-in for the editor kit's completion item: a library that no registry serves, written for
// this app. One word offered in the editor's suggestion drop-down.
package com.brackeys.ui.language.base.model;

public class Suggestion {
    private final String text;

    public Suggestion(String text) { this.text = text; }

    public String getText() { return text; }
}
