// Stand-in for the code viewer's display options: a library that no registry serves, written for
// this app. Mutable: every with*/set* call changes this object and tells the CodeView showing it
// to re-render.
package io.github.kbiakov.codeview.adapters;

import android.content.Context;
import android.graphics.Typeface;

import io.github.kbiakov.codeview.highlight.ColorTheme;
import io.github.kbiakov.codeview.highlight.Font;

public class Options {
    private String language;
    private String code = "";
    private Typeface font = Typeface.MONOSPACE;
    private ColorTheme theme = ColorTheme.DEFAULT;
    private Format format = new Format(1f, 18, 8, 14f);
    private Runnable onChange;

    private Options() { }

    public static class Default {
        /** Options with default values (monospace, DEFAULT theme, 14sp); the context is not kept. */
        public static Options get(Context context) { return new Options(); }
    }

    public Options withLanguage(String language) { this.language = language; return changed(); }
    public Options withCode(String code) { this.code = code == null ? "" : code; return changed(); }
    public Options withFont(Typeface font) { this.font = font == null ? Typeface.MONOSPACE : font; return changed(); }
    public Options withFont(Font font) { this.font = Typeface.MONOSPACE; return changed(); }
    public Options withTheme(ColorTheme theme) { this.theme = theme == null ? ColorTheme.DEFAULT : theme; return changed(); }

    public void setFormat(Format format) { if (format != null) this.format = format; changed(); }

    public String getLanguage() { return language; }
    public String getCode() { return code; }
    public Typeface getFont() { return font; }
    public ColorTheme getTheme() { return theme; }
    public Format getFormat() { return format; }

    /** Set by the CodeView that shows these options; run after every change. */
    public void setOnChangeListener(Runnable listener) { onChange = listener; }

    private Options changed() {
        if (onChange != null) onChange.run();
        return this;
    }
}
