// Stand-in for the editor kit's built-in themes: a library that no registry serves, written for
// this app. Six distinct colour schemes; all dark except Visual Studio 2013, which is light.
package com.brackeys.ui.editorkit.theme;

import com.brackeys.ui.editorkit.model.ColorScheme;

public final class EditorTheme {
    public static final EditorTheme INSTANCE = new EditorTheme();

    // Argument order: background, text, keyword, builtin, string, comment, number, selection.
    private final ColorScheme monokai = new ColorScheme(0xFF272822, 0xFFF8F8F2, 0xFFF92672,
            0xFF66D9EF, 0xFFE6DB74, 0xFF75715E, 0xFFAE81FF, 0xFF49483E);
    private final ColorScheme darcula = new ColorScheme(0xFF2B2B2B, 0xFFA9B7C6, 0xFFCC7832,
            0xFF8888C6, 0xFF6A8759, 0xFF808080, 0xFF6897BB, 0xFF214283);
    private final ColorScheme ladiesNight = new ColorScheme(0xFF22222E, 0xFFE6E1F0, 0xFFFF79C6,
            0xFF8BE9FD, 0xFFC3E88D, 0xFF8A8FA3, 0xFFF78C6C, 0xFF44475A);
    private final ColorScheme tomorrowNight = new ColorScheme(0xFF1D1F21, 0xFFC5C8C6, 0xFFB294BB,
            0xFF81A2BE, 0xFFB5BD68, 0xFF969896, 0xFFDE935F, 0xFF373B41);
    private final ColorScheme visualStudio2013 = new ColorScheme(0xFFFFFFFF, 0xFF000000, 0xFF0000FF,
            0xFF2B91AF, 0xFFA31515, 0xFF008000, 0xFF09885A, 0xFFADD6FF);
    private final ColorScheme obsidian = new ColorScheme(0xFF293134, 0xFFE0E2E4, 0xFF93C763,
            0xFF678CB1, 0xFFEC7600, 0xFF7D8C93, 0xFFFFCD22, 0xFF404E51);

    private EditorTheme() { }

    public ColorScheme getMONOKAI() { return monokai; }
    public ColorScheme getDARCULA() { return darcula; }
    public ColorScheme getLADIES_NIGHT() { return ladiesNight; }
    public ColorScheme getTOMORROW_NIGHT() { return tomorrowNight; }
    public ColorScheme getVISUAL_STUDIO_2013() { return visualStudio2013; }
    public ColorScheme getOBSIDIAN() { return obsidian; }
}
