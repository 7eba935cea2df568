// Stand-in for the editor kit's undo/redo history: a library that no registry serves, written for
// this app. Holds a bounded stack of text states (text plus cursor); the oldest state is dropped
// when the stack is full.
package com.brackeys.ui.editorkit.utils;

import java.util.ArrayDeque;

public class UndoStack {

    /** One saved editor state: the whole text and the cursor position. */
    public static final class State {
        private final String text;
        private final int selection;

        public State(String text, int selection) { this.text = text; this.selection = selection; }

        public String getText() { return text; }
        public int getSelection() { return selection; }
    }

    private static final int MAX_SIZE = 100;

    private final ArrayDeque<State> states = new ArrayDeque<>();

    public void push(String text, int selection) {
        states.push(new State(text, selection));
        while (states.size() > MAX_SIZE) states.removeLast();
    }

    /** Removes and returns the newest state, or null when empty. */
    public State pop() { return states.poll(); }

    public void clear() { states.clear(); }
    public boolean isEmpty() { return states.isEmpty(); }
}
