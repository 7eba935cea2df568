/*
 * Supplies the cells of the keyword keyboard: each Symbol in the list becomes a colored TextView
 * showing its display text, and a tap passes the view and the Symbol to the listener. Colors come
 * from ColorUtil by position, so neighboring keys get different pairs, and the pairs repeat every
 * eight keys.
 */
package com.ralrovel.learnpythonpro.customview.keyboard.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.customview.keyboard.ColorUtil;
import com.ralrovel.learnpythonpro.customview.keyboard.Symbol;

import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ViewHolder> {
    /**
     * Must be set through setListKey before the RecyclerView asks for items, because getItemCount
     * reads the list's size directly.
     */
    private List<Symbol> mList;
    private KeywordKeyboard.OnKeyListener mListener;
    private Context context;

    public KeywordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_keyword_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The click handler captures this symbol, so a recycled holder bound to a new position
        // gets a new handler for its new symbol.
        final Symbol symbol = mList.get(position);

        holder.text.setText(symbol.getShowText());
        Integer[] keywordColor = ColorUtil.getColorList(position);
        holder.text.setBackgroundColor(context.getResources().getColor(keywordColor[0]));
        holder.text.setTextColor(context.getResources().getColor(keywordColor[1]));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks; while it is null, taps do nothing.
                if (mListener != null) {
                    mListener.onKeyClick(view, symbol);
                }
            }
        });
    }

    @Override public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list without notifying the RecyclerView, so a change made after attachment does
     * not redraw the keys by itself.
     */
    public void setListKey(List<Symbol> listKey) {
        this.mList = listKey;
    }

    public void setListener(KeywordKeyboard.OnKeyListener listener) {
        this.mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.txtSymbol);
        }
    }
}
