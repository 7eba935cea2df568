// Stand-in for the editor kit's Python language support: a library that no registry serves,
// written for this app. Knows Python's keywords and common builtins and splits source text into
// the tokens the editor colours (keywords, builtins, strings, comments, numbers) plus the plain
// identifiers it offers as suggestions.
package com.brackeys.ui.language.python;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PythonLanguage {
    public static final int KEYWORD = 0, BUILTIN = 1, STRING = 2, COMMENT = 3, NUMBER = 4, IDENTIFIER = 5;

    /** A token of {@code type} covering [start, end) of the scanned text. */
    public static final class Token {
        public final int type, start, end;

        Token(int type, int start, int end) { this.type = type; this.start = start; this.end = end; }
    }

    private static final List<String> KEYWORDS = Collections.unmodifiableList(Arrays.asList((
            "False None True and as assert async await break class continue def del elif else except"
            + " finally for from global if import in is lambda nonlocal not or pass raise return try"
            + " while with yield match case self").split(" ")));

    private static final List<String> BUILTINS = Collections.unmodifiableList(Arrays.asList((
            "abs all any bin bool bytes callable chr dict dir divmod enumerate eval exec filter float"
            + " format frozenset getattr hasattr hash help hex id input int isinstance issubclass iter"
            + " len list map max min next object oct open ord pow print range repr reversed round set"
            + " setattr slice sorted str sum super tuple type zip Exception ValueError TypeError"
            + " KeyError IndexError ZeroDivisionError __init__ __name__ __main__").split(" ")));

    private static final Set<String> KEYWORD_SET = new HashSet<>(KEYWORDS);
    private static final Set<String> BUILTIN_SET = new HashSet<>(BUILTINS);

    // Groups: 1 comment, 2 string (optional prefix, triple or single quoted, unclosed runs to the
    // end of the text or line), 3 number, 4 identifier.
    private static final Pattern TOKENS = Pattern.compile(
            "(#[^\\n]*)"
            + "|((?:[rRbBuUfF]{1,2})?(?:\"\"\"[\\s\\S]*?(?:\"\"\"|\\z)|'''[\\s\\S]*?(?:'''|\\z)"
            + "|\"(?:\\\\.|[^\"\\\\\\n])*\"?|'(?:\\\\.|[^'\\\\\\n])*'?))"
            + "|(0[xX][0-9a-fA-F_]+|0[bB][01_]+|0[oO][0-7_]+"
            + "|(?:\\d[\\d_]*(?:\\.[\\d_]*)?|\\.\\d[\\d_]*)(?:[eE][+-]?\\d+)?[jJ]?)"
            + "|([\\p{L}_][\\p{L}\\p{N}_]*)");

    public List<String> getKeywords() { return KEYWORDS; }
    public List<String> getBuiltins() { return BUILTINS; }
    public boolean isKeyword(String word) { return KEYWORD_SET.contains(word); }
    public boolean isBuiltin(String word) { return BUILTIN_SET.contains(word); }

    /** Python identifier character (letters, digits, underscore). */
    public static boolean isIdentifierPart(char c) { return c == '_' || Character.isLetterOrDigit(c); }

    /** Scans the whole text once, in order; text between tokens (operators, spaces) is skipped. */
    public List<Token> tokenize(CharSequence text) {
        List<Token> tokens = new ArrayList<>();
        Matcher m = TOKENS.matcher(text.toString());
        while (m.find()) {
            int type;
            if (m.group(1) != null) type = COMMENT;
            else if (m.group(2) != null) type = STRING;
            else if (m.group(3) != null) type = NUMBER;
            else {
                String w = m.group(4);
                type = isKeyword(w) ? KEYWORD : isBuiltin(w) ? BUILTIN : IDENTIFIER;
            }
            tokens.add(new Token(type, m.start(), m.end()));
        }
        return tokens;
    }
}
