// Stand-in for the code viewer's text format: a library that no registry serves, written for this
// app. Text size is scaleFactor x fontSize sp; lineHeight and borderHeight are in dp.
package io.github.kbiakov.codeview.adapters;

public class Format {
    private final float scaleFactor, fontSize;
    private final int lineHeight, borderHeight;

    public Format(float scaleFactor, int lineHeight, int borderHeight, float fontSize) {
        this.scaleFactor = scaleFactor; this.lineHeight = lineHeight;
        this.borderHeight = borderHeight; this.fontSize = fontSize;
    }

    public float getScaleFactor() { return scaleFactor; }
    public int getLineHeight() { return lineHeight; }
    public int getBorderHeight() { return borderHeight; }
    public float getFontSize() { return fontSize; }
}
