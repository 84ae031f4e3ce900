/*
 * Keeps one suggest field and one AutoCompleteAdapter per slot in sparse arrays, so a screen can
 * run several independent suggest fields. Prefill text must be set with withKeyValue before
 * initialize, since initialize reads it once and a later withKeyValue does not reach the field.
 * Picks from any slot's adapter go out on the shared event bus; getText and resetSuggestedEntries
 * then act only on slots that were initialized.
 */
package com.valvitor.syvitro.app.core.suggest;

import android.content.Context;
import android.util.SparseArray;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.suggest.SuggestTextView;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.AutoCompleteAdapter;

/**
 * Wires the job position suggestions of the API into the suggest fields of a screen, one per
 * slot. A picked suggestion is announced with SuggestionSelectedEvent.
 */
public class SuggestInitializer implements ISuggestInitializer, IEventEmitter {
    /**
     * Origin value every adapter made here passes, and so the origin its posted events carry.
     */
    private static final int POSITION_ORIGIN = 1;

    private final Context context;
    /**
     * Prefill text per slot, read only during initialize.
     */
    private final SparseArray<String> initialValues = new SparseArray<>();
    /**
     * Slots registered by initialize; getText and reset look fields up here.
     */
    private final SparseArray<SuggestTextView> fields = new SparseArray<>();
    private final SparseArray<AutoCompleteAdapter> adapters = new SparseArray<>();

    public SuggestInitializer(Context context) {
        this.context = context;
    }

    @Override
    public ISuggestInitializer withKeyValue(int key, String value, int slot) {
        // The key argument is not stored; only the text is kept for the slot.
        initialValues.put(slot, value);
        return this;
    }

    @Override
    public void initialize(SuggestTextView suggestTextView, int slot) {
        // A null field leaves the slot unregistered, so getText gives an empty string and reset
        // does nothing for it.
        if (suggestTextView == null) return;
        // Initializing a slot again replaces its field and adapter.
        fields.put(slot, suggestTextView);
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(context, POSITION_ORIGIN, -1, suggestTextView);
        adapter.setOnSuggestionSelectedListener(new AutoCompleteAdapter.OnSuggestionSelectedListener() {
            @Override
            public void onSuggestionSelected(int origin, int key, String value) {
                // Origin, key and text are forwarded unchanged, so subscribers can tell sources
                // apart by origin.
                eventBus.post(new SuggestionSelectedEvent(origin, key, value));
            }
        });
        adapters.put(slot, adapter);
        // A slot with no prefill starts with an empty string.
        String value = initialValues.get(slot);
        // setText would start a suggestion request; the prefilled text needs none.
        suggestTextView.setText(value == null ? "" : value, false);
    }

    @Override
    public String getText(int slot) {
        // Trimmed text of the field, or an empty string for a slot never initialized.
        SuggestTextView field = fields.get(slot);
        return field == null ? "" : field.getText().toString().trim();
    }

    @Override
    public void resetSuggestedEntries(int slot) {
        // Empties the adapter's entries first, then closes any open drop-down.
        AutoCompleteAdapter adapter = adapters.get(slot);
        if (adapter != null) adapter.clear();
        SuggestTextView field = fields.get(slot);
        if (field != null) field.dismissDropDown();
    }
}
