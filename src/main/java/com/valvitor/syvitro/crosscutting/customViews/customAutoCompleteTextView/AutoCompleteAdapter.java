/*
 * Binds itself to an AutoCompleteTextView and fills the drop-down with suggestions fetched from
 * the API for the typed text. The field runs this adapter's Filter: performFiltering makes the
 * request on the filter's worker thread, and publishResults replaces the list that getCount and
 * getItem read. A pick in the drop-down is passed to the selection listener with this adapter's
 * origin and the suggestion's key and text. setPresentationModel can route those picks to a
 * presentation model.
 */
package com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;

import com.valvitor.syvitro.app.presentationmodels.SuggestionsPresentationModel;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of one origin (1 = job position, 6 = desired position) for the text typed in a
 * field; the adapter sets itself on the field.
 */
public class AutoCompleteAdapter extends ArrayAdapter<Suggestion> {
    /**
     * Used both as the field's threshold and as the guard in performFiltering, so texts shorter
     * than two characters neither open the drop-down nor reach the server.
     */
    private static final int MIN_CHARS = 2;

    public interface OnSuggestionSelectedListener {
        void onSuggestionSelected(int origin, int key, String value);
    }

    private final int origin;
    /**
     * Sent with every request, next to origin and the typed text.
     */
    private final int dependantKey;
    /**
     * Backs getCount and getItem in place of the ArrayAdapter's own items; only clear and
     * publishResults change it.
     */
    private final List<Suggestion> suggestions = new ArrayList<>();
    private OnSuggestionSelectedListener onSuggestionSelectedListener;

    public AutoCompleteAdapter(Context context, int origin, int dependantKey, AutoCompleteTextView textView) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.origin = origin;
        this.dependantKey = dependantKey;
        textView.setThreshold(MIN_CHARS);
        textView.setAdapter(this);
        textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Suggestion suggestion = getItem(position);
                if (suggestion != null && onSuggestionSelectedListener != null) {
                    onSuggestionSelectedListener.onSuggestionSelected(AutoCompleteAdapter.this.origin, suggestion.key, suggestion.value);
                }
            }
        });
    }

    public void setOnSuggestionSelectedListener(OnSuggestionSelectedListener listener) {
        this.onSuggestionSelectedListener = listener;
    }

    /**
     * The model is told of every suggestion picked.
     */
    public void setPresentationModel(final SuggestionsPresentationModel presentationModel) {
        setOnSuggestionSelectedListener(new OnSuggestionSelectedListener() {
            @Override
            public void onSuggestionSelected(int origin, int key, String value) {
                presentationModel.onSuggestionSelected(origin, key, value);
            }
        });
    }

    /**
     * Empties the list and invalidates it, so the drop-down has no items until the next filtering.
     */
    public void clear() {
        suggestions.clear();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Suggestion getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Null or short constraints return without a request; count stays 0, so
                // publishResults empties the list.
                if (constraint != null && constraint.length() >= MIN_CHARS) {
                    try {
                        List<Suggestion> found = RestClient.getInstance(getContext()).getApiService()
                                .getSuggestions(origin, dependantKey, constraint.toString());
                        results.values = found;
                        results.count = found == null ? 0 : found.size();
                    } catch (RuntimeException e) {
                        results.count = 0;
                    }
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                suggestions.clear();
                if (results != null && results.count > 0) {
                    // The cast holds because values is only ever set from the API's list, and a
                    // count above 0 means that list was not null.
                    suggestions.addAll((List<Suggestion>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A pick puts the suggestion's value into the field, not its key.
                return ((Suggestion) resultValue).value;
            }
        };
    }
}
