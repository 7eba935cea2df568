// Stand-in for the editor kit's suggestion list adapter: a library that no registry serves,
// written for this app. Holds the words the editor offers (given through setSuggestions), filters
// them by the typed prefix ignoring case, and builds rows through the subclass's view holder.
package com.brackeys.ui.editorkit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.brackeys.ui.language.base.model.Suggestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class SuggestionAdapter extends ArrayAdapter<Suggestion> {

    private volatile List<Suggestion> all = Collections.emptyList();
    private String query = "";
    private final Filter filter = new PrefixFilter();

    public SuggestionAdapter(@NonNull Context context, int resource) { super(context, resource); }

    public abstract SuggestionViewHolder createViewHolder(@NonNull ViewGroup parent);

    public abstract static class SuggestionViewHolder {
        public final View itemView;

        public SuggestionViewHolder(@NonNull View itemView) { this.itemView = itemView; }
        public abstract void bind(@NonNull Suggestion suggestion, @NonNull String query);
    }

    /** Replaces the full word list the filter chooses from (called by the editor). */
    public void setSuggestions(@NonNull List<Suggestion> suggestions) {
        all = Collections.unmodifiableList(new ArrayList<>(suggestions));
    }

    @NonNull @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        SuggestionViewHolder holder = convertView != null && convertView.getTag() instanceof SuggestionViewHolder
                ? (SuggestionViewHolder) convertView.getTag() : null;
        if (holder == null) {
            holder = createViewHolder(parent);
            holder.itemView.setTag(holder);
        }
        holder.bind(getItem(position), query);
        return holder.itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @NonNull @Override
    public Filter getFilter() { return filter; }

    private final class PrefixFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String prefix = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
            List<Suggestion> matches = new ArrayList<>();
            for (Suggestion s : all) {
                if (s.getText().toLowerCase(Locale.ROOT).startsWith(prefix)) matches.add(s);
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            query = constraint == null ? "" : constraint.toString();
            setNotifyOnChange(false);
            clear();
            if (results != null && results.values != null) addAll((List<Suggestion>) results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return resultValue instanceof Suggestion ? ((Suggestion) resultValue).getText() : super.convertResultToString(resultValue);
        }
    }
}
