// Stand-in for the editor kit's code editor view: a library that no registry serves, written for
// this app. A multi-line text field with undo/redo history, Python syntax colouring, auto-closing
// brackets and quotes, and word completion through a SuggestionAdapter drop-down.
package com.brackeys.ui.editorkit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.brackeys.ui.editorkit.adapter.SuggestionAdapter;
import com.brackeys.ui.editorkit.model.ColorScheme;
import com.brackeys.ui.editorkit.model.EditorConfig;
import com.brackeys.ui.editorkit.theme.EditorTheme;
import com.brackeys.ui.editorkit.utils.UndoStack;
import com.brackeys.ui.language.base.model.Suggestion;
import com.brackeys.ui.language.python.PythonLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CodeEditor extends AppCompatMultiAutoCompleteTextView {

    /** Marks the colour spans this view adds, so they can be removed before re-colouring. */
    private static final class SyntaxSpan extends ForegroundColorSpan {
        SyntaxSpan(int color) { super(color); }
    }

    private PythonLanguage language;
    private UndoStack undoStack = new UndoStack();
    private UndoStack redoStack = new UndoStack();
    private SuggestionAdapter suggestionAdapter;
    private EditorConfig config = new EditorConfig();
    private ColorScheme scheme = EditorTheme.INSTANCE.getVISUAL_STUDIO_2013();

    /** True while this view changes the text itself; such changes are not recorded as edits. */
    private boolean internalChange;
    private String textBeforeEdit;
    private int cursorBeforeEdit;
    private int editStart, editCount, editBefore;
    /** Positions of closing characters inserted by auto-close that typing may step over. */
    private final List<Integer> pendingClosers = new ArrayList<>();

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        if ((getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        setGravity(Gravity.TOP | Gravity.START);
        if (getTypeface() == null || Typeface.DEFAULT.equals(getTypeface())) setTypeface(Typeface.MONOSPACE);
        setThreshold(1);
        setTokenizer(new IdentifierTokenizer());
        addTextChangedListener(new EditWatcher());
        applyConfig();
        applyScheme();
    }

    public void setLanguage(PythonLanguage language) { this.language = language; refresh(getSelectionStart()); }

    public void setUndoStack(UndoStack stack) { undoStack = stack; }
    public void setRedoStack(UndoStack stack) { redoStack = stack; }

    public void setSuggestionAdapter(SuggestionAdapter adapter) {
        suggestionAdapter = adapter;
        applyConfig();
        updateSuggestions(getSelectionStart());
    }

    public void setEditorConfig(EditorConfig config) {
        this.config = config != null ? config : new EditorConfig();
        applyConfig();
        updateSuggestions(getSelectionStart());
    }

    public void setColorScheme(ColorScheme scheme) {
        if (scheme != null) { this.scheme = scheme; applyScheme(); }
    }

    /** Replaces the whole text as a fresh start: not undoable, both histories are cleared. */
    public void setTextContent(CharSequence text) {
        applyText(text == null ? "" : text.toString(), 0);
        undoStack.clear();
        redoStack.clear();
    }

    public boolean canUndo() { return !undoStack.isEmpty(); }
    public boolean canRedo() { return !redoStack.isEmpty(); }

    public void undo() {
        UndoStack.State state = undoStack.pop();
        if (state == null) return;
        redoStack.push(getText().toString(), getSelectionStart());
        applyText(state.getText(), state.getSelection());
    }

    public void redo() {
        UndoStack.State state = redoStack.pop();
        if (state == null) return;
        undoStack.push(getText().toString(), getSelectionStart());
        applyText(state.getText(), state.getSelection());
    }

    private void applyText(String text, int cursor) {
        internalChange = true;
        try {
            dismissDropDown();
            setText(text, false); // false: no suggestion filtering for programmatic text
            setSelection(Math.max(0, Math.min(cursor, getText().length())));
        } finally {
            internalChange = false;
        }
        pendingClosers.clear();
        refresh(getSelectionStart());
    }

    private void applyConfig() {
        if (config.getFontSize() > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getFontSize());
        setHorizontallyScrolling(!config.getWordWrap());
        if (config.getCodeCompletion() && suggestionAdapter != null) {
            setAdapter(suggestionAdapter);
        } else {
            dismissDropDown();
            setAdapter((SuggestionAdapter) null);
        }
    }

    private void applyScheme() {
        setBackgroundColor(scheme.getBackgroundColor());
        setTextColor(scheme.getTextColor());
        setHighlightColor(scheme.getSelectionColor());
        highlight();
    }

    private void refresh(int cursor) { highlight(); updateSuggestions(cursor); }

    /** Removes the old colour spans and colours every token of the current text. */
    private void highlight() {
        Editable text = getText();
        if (text == null) return;
        for (SyntaxSpan span : text.getSpans(0, text.length(), SyntaxSpan.class)) text.removeSpan(span);
        if (language == null) return;
        for (PythonLanguage.Token t : language.tokenize(text)) {
            int color;
            switch (t.type) {
                case PythonLanguage.KEYWORD: color = scheme.getKeywordColor(); break;
                case PythonLanguage.BUILTIN: color = scheme.getBuiltinColor(); break;
                case PythonLanguage.STRING: color = scheme.getStringColor(); break;
                case PythonLanguage.COMMENT: color = scheme.getCommentColor(); break;
                case PythonLanguage.NUMBER: color = scheme.getNumberColor(); break;
                default: continue;
            }
            text.setSpan(new SyntaxSpan(color), t.start, t.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Gives the adapter the language's keywords and builtins plus the identifiers in the text,
     * leaving out the word being typed at {@code cursor}.
     */
    private void updateSuggestions(int cursor) {
        if (suggestionAdapter == null || !config.getCodeCompletion()) return;
        Set<String> words = new LinkedHashSet<>();
        Editable text = getText();
        if (language != null && text != null) {
            for (PythonLanguage.Token t : language.tokenize(text)) {
                boolean typing = t.start < cursor && cursor <= t.end;
                if (t.type == PythonLanguage.IDENTIFIER && !typing) words.add(text.subSequence(t.start, t.end).toString());
            }
            words.addAll(language.getKeywords());
            words.addAll(language.getBuiltins());
        }
        List<String> sorted = new ArrayList<>(words);
        Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        List<Suggestion> suggestions = new ArrayList<>(sorted.size());
        for (String w : sorted) suggestions.add(new Suggestion(w));
        suggestionAdapter.setSuggestions(suggestions);
    }

    /** After a single typed character: closes an opening bracket/quote or types over a closer. */
    private void autoClose(Editable s) {
        if (editBefore != 0 || editCount != 1) { pendingClosers.clear(); return; }
        int pos = editStart, next = pos + 1;
        char c = s.charAt(pos);
        internalChange = true;
        try {
            if (pendingClosers.contains(pos) && next < s.length() && s.charAt(next) == c) {
                s.delete(next, next + 1); // typed over a closer inserted earlier
                pendingClosers.remove((Integer) pos);
                return;
            }
            int open = "([{\"'".indexOf(c);
            boolean quote = open >= 3;
            boolean enabled = quote ? config.getAutoCloseQuotes() : config.getAutoCloseBrackets();
            boolean nextFree = next >= s.length() || !PythonLanguage.isIdentifierPart(s.charAt(next));
            boolean prevFree = !quote || pos == 0 || !PythonLanguage.isIdentifierPart(s.charAt(pos - 1));
            boolean close = open >= 0 && enabled && nextFree && prevFree;
            for (int i = 0; i < pendingClosers.size(); i++) {
                if (pendingClosers.get(i) >= pos) pendingClosers.set(i, pendingClosers.get(i) + (close ? 2 : 1));
            }
            if (close) {
                s.insert(next, String.valueOf(")]}\"'".charAt(open)));
                setSelection(next);
                pendingClosers.add(next);
            }
        } finally {
            internalChange = false;
        }
    }

    private final class EditWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (internalChange) return;
            textBeforeEdit = s.toString();
            cursorBeforeEdit = getSelectionStart();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (internalChange) return;
            editStart = start; editBefore = before; editCount = count;
            // Before the drop-down's own watcher filters (in afterTextChanged), so it sees new words.
            updateSuggestions(start + count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (internalChange || textBeforeEdit == null) return;
            String previous = textBeforeEdit;
            textBeforeEdit = null;
            if (previous.contentEquals(s)) return;
            undoStack.push(previous, Math.max(0, cursorBeforeEdit));
            redoStack.clear();
            autoClose(s);
            highlight();
        }
    }

    /** Completion tokens are runs of identifier characters; anything else separates them. */
    private static final class IdentifierTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int i) {
            while (i > 0 && PythonLanguage.isIdentifierPart(text.charAt(i - 1))) i--;
            return i;
        }

        @Override
        public int findTokenEnd(CharSequence text, int i) {
            while (i < text.length() && PythonLanguage.isIdentifierPart(text.charAt(i))) i++;
            return i;
        }

        @Override public CharSequence terminateToken(CharSequence text) { return text; }
    }
}
