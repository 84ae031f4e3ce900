package com.valvitor.syvitro.app.layout;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A spinner of the search form filled from one dictionary, with "any" (id 0) first. The selection
 * starts from the current search, and the dictionary also gives the search its names.
 */
public abstract class DictionarySpinner implements IEventEmitter {
    private final Context context;
    private final IDictionaryService dictionaryService;
    protected final IOfferSearchService searchService = OfferSearchService.getInstance();
    private Spinner spinner;
    private View root;
    private final List<Integer> ids = new ArrayList<>();
    private int selectedId;
    private boolean selectionGiven;

    protected DictionarySpinner(Context context) {
        this.context = context;
        this.dictionaryService = new DictionaryService(context);
    }

    protected abstract Dictionary getDictionary();

    protected abstract int getSpinnerId();

    /**
     * The id of the current search for this spinner.
     */
    protected abstract int getSearchId();

    /**
     * Gives the search service the names of this dictionary.
     */
    protected abstract void setNames(Map<Integer, String> names);

    public void setView(View root) {
        this.root = root;
        spinner = root == null ? null : (Spinner) root.findViewById(getSpinnerId());
    }

    public void registerBus() {
        eventBus.register(this);
    }

    public void unregisterBus() {
        eventBus.unregister(this);
    }

    public void loadData() {
        // the view given may get its layout after setView (the search screen gives its content root first)
        if (spinner == null) setView(root);
        if (!selectionGiven && ids.isEmpty()) selectedId = getSearchId();
        dictionaryService.getDictionaryAsync(getDictionary());
    }

    public void onEvent(DictionaryLoadedEvent event) {
        if (event.getDictionaryType() != getDictionary() || event.getDictionary() == null) return;
        Map<Integer, String> names = event.getDictionary();
        setNames(names);
        if (spinner == null) return;
        ids.clear();
        List<String> labels = new ArrayList<>();
        ids.add(0);
        labels.add(context.getString(R.string.spinner_any));
        for (Map.Entry<Integer, String> entry : names.entrySet()) {
            ids.add(entry.getKey());
            labels.add(entry.getValue());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        int position = ids.indexOf(selectedId);
        spinner.setSelection(position < 0 ? 0 : position);
    }

    /**
     * Selects the entry of this id (or "any" when the dictionary has none).
     */
    public void setSelectedId(int id) {
        selectedId = id;
        selectionGiven = true;
        if (spinner != null && !ids.isEmpty()) {
            int position = ids.indexOf(id);
            spinner.setSelection(position < 0 ? 0 : position);
        }
    }

    /**
     * The name of the selected entry, or null for "any".
     */
    public String getSelectedName() {
        if (spinner == null || getSelectedId() <= 0) return null;
        Object item = spinner.getSelectedItem();
        return item == null ? null : item.toString();
    }

    public int getSelectedId() {
        if (spinner == null || ids.isEmpty()) return selectedId;
        int position = spinner.getSelectedItemPosition();
        return position < 0 || position >= ids.size() ? 0 : ids.get(position);
    }
}
