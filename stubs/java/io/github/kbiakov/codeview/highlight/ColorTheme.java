// Stand-in for the code viewer's colour themes: a library that no registry serves, written for
// this app. MONOKAI is dark, DEFAULT is light.
package io.github.kbiakov.codeview.highlight;

public enum ColorTheme {
    // background, gutter, line number, text, keyword, string, comment, number
    DEFAULT(0xFFFFFFFF, 0xFFF2F2F2, 0xFF9E9E9E, 0xFF212121, 0xFF0033B3, 0xFFA31515, 0xFF008000, 0xFF1750EB),
    MONOKAI(0xFF272822, 0xFF2F302A, 0xFF90908A, 0xFFF8F8F2, 0xFFF92672, 0xFFE6DB74, 0xFF75715E, 0xFFAE81FF);

    private final int background, gutter, lineNumber, text, keyword, string, comment, number;

    ColorTheme(int background, int gutter, int lineNumber, int text, int keyword, int string, int comment, int number) {
        this.background = background; this.gutter = gutter; this.lineNumber = lineNumber; this.text = text;
        this.keyword = keyword; this.string = string; this.comment = comment; this.number = number;
    }

    public int getBackgroundColor() { return background; }
    public int getGutterColor() { return gutter; }
    public int getLineNumberColor() { return lineNumber; }
    public int getTextColor() { return text; }
    public int getKeywordColor() { return keyword; }
    public int getStringColor() { return string; }
    public int getCommentColor() { return comment; }
    public int getNumberColor() { return number; }
}
