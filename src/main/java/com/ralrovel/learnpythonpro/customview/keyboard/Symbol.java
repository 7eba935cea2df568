package com.ralrovel.learnpythonpro.customview.keyboard;

/**
 * A key of the editor's bars: the text it shows, the text it writes, and where the cursor goes
 * relative to the end of the written text (-1 puts it inside "()").
 */
public class Symbol {
    private final String showText;
    private final String writeText;
    private final int pos;

    public Symbol(String showText, String writeText, int pos) {
        this.showText = showText;
        this.writeText = writeText;
        this.pos = pos;
    }

    public String getShowText() {
        return showText;
    }

    public String getWriteText() {
        return writeText;
    }

    public int getPos() {
        return pos;
    }
}
