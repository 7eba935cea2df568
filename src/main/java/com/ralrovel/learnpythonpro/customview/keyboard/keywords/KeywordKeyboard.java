/*
 * Shows one horizontally scrolling row of Python keyword keys. Every constructor runs setup, which
 * builds a KeywordAdapter, fills it with a fixed list of Symbol entries and attaches a horizontal
 * GridLayoutManager. setListener then passes the caller's OnKeyListener to that adapter, which
 * calls it when a key is tapped.
 */
package com.ralrovel.learnpythonpro.customview.keyboard.keywords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.customview.keyboard.Symbol;

import java.util.LinkedList;
import java.util.List;

/**
 * A list like scrollable keyboard which shows a set of useful keywords
 * like functions and statements.
 */

public class KeywordKeyboard extends RecyclerView {
    private KeywordAdapter mAdapter;
    private OnKeyListener mListener;

    public KeywordKeyboard(Context context) {
        super(context);

        setup(context);
    }

    public KeywordKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }

    public KeywordKeyboard(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup(context);
    }

    public OnKeyListener getListener() {
        return mListener;
    }

    /**
     * setup runs in every constructor, so the adapter already exists here. The listener is also
     * kept in this class so that getListener can return it.
     */
    public void setListener(OnKeyListener listener) {
        this.mListener = listener;
        mAdapter.setListener(listener);
    }

    private void setup(final Context context) {
        // set the adapter
        mAdapter = new KeywordAdapter(context);

        // The order of this list is the order shown on screen, and it also fixes each key's color,
        // because the adapter picks colors by position.
        final List<Symbol> listKeys = new LinkedList<>();

        // add all the keys
        listKeys.add(new Symbol("print", "print()", -1));
        listKeys.add(new Symbol("if", "if :", -1));
        listKeys.add(new Symbol("else", "else :", -1));
        listKeys.add(new Symbol("elif", "elif :", -1));
        listKeys.add(new Symbol("len", "len()", -1));
        listKeys.add(new Symbol("def", "def :", -1));
        listKeys.add(new Symbol("for", "for :", -1));
        listKeys.add(new Symbol("while", "while :", -1));
        listKeys.add(new Symbol("break", "break", 0));
        listKeys.add(new Symbol("import", "import ", 0));
        listKeys.add(new Symbol("class", "class :", -1));
        listKeys.add(new Symbol("sum", "sum()", -1));
        listKeys.add(new Symbol("strip", "strip", 0));
        listKeys.add(new Symbol("with", "with", 0));
        listKeys.add(new Symbol("range", "range()", -1));
        listKeys.add(new Symbol("round", "round()", -1));

        listKeys.add(new Symbol("abs", "abs()", -1));
        listKeys.add(new Symbol("pow", "pow()", -1));
        listKeys.add(new Symbol("lambda", "lambda :", -1));
        listKeys.add(new Symbol("return", "return", 0));
        listKeys.add(new Symbol("del", "del", 0));
        listKeys.add(new Symbol("from", "from", 0));
        listKeys.add(new Symbol("try", "try", 0));
        listKeys.add(new Symbol("finally", "finally", 0));
        // The list must be in place before setAdapter below, because the adapter reads its size
        // once it is attached.
        mAdapter.setListKey(listKeys);

        // A span count of 1 with horizontal orientation lays the keys out in a single scrolling
        // row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1,
                GridLayoutManager.HORIZONTAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // relaying out itself.
        setHasFixedSize(true);
        setAdapter(mAdapter);
    }

    public interface OnKeyListener {
        void onKeyClick(View v, Symbol symbol);
    }
}
