/*
 * Supplies the code editor's autocomplete popup with rows inflated from item_suggestion, each
 * showing only the suggestion's text. The editor kit's SuggestionAdapter calls createViewHolder
 * and then calls bind on the holder this adapter returns.
 */
package com.ralrovel.learnpythonpro.codearea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrovel.learnpythonpro.R;
import com.brackeys.ui.editorkit.adapter.SuggestionAdapter;
import com.brackeys.ui.language.base.model.Suggestion;

public class AutoSuggestionAdapter extends SuggestionAdapter {
    private Context context;
    public AutoSuggestionAdapter(@NonNull Context context) {
        super(context, R.layout.item_suggestion);
        this.context = context;
    }

    @Override public SuggestionViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_suggestion, parent, false);
        return new AutoCompleteViewHolder(view);
    }

    public static class AutoCompleteViewHolder extends SuggestionViewHolder {
        private final TextView title;

        public AutoCompleteViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }

        /**
         * The query is ignored, so the typed prefix is not highlighted in the row.
         */
        @Override public void bind(@NonNull Suggestion suggestion, @NonNull String query) {
            title.setText(suggestion.getText());
        }
    }
}
