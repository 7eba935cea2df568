// Stand-in for the editor kit's editor settings: a library that no registry serves, written for
// this app. Plain settings holder read by CodeEditor.setEditorConfig.
package com.brackeys.ui.editorkit.model;

public class EditorConfig {
    private float fontSize = 0f; // 0 or less: keep the view's own text size
    private boolean wordWrap = true;
    private boolean autoCloseBrackets = true;
    private boolean autoCloseQuotes = true;
    private boolean codeCompletion = true;

    public void setFontSize(float sp) { fontSize = sp; }
    public void setWordWrap(boolean v) { wordWrap = v; }
    public void setAutoCloseBrackets(boolean v) { autoCloseBrackets = v; }
    public void setAutoCloseQuotes(boolean v) { autoCloseQuotes = v; }
    public void setCodeCompletion(boolean v) { codeCompletion = v; }

    public float getFontSize() { return fontSize; }
    public boolean getWordWrap() { return wordWrap; }
    public boolean getAutoCloseBrackets() { return autoCloseBrackets; }
    public boolean getAutoCloseQuotes() { return autoCloseQuotes; }
    public boolean getCodeCompletion() { return codeCompletion; }
}
