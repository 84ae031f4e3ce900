package com.valvitor.syvitro.crosscutting.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.valvitor.syvitro.data.entities.KeyValuePair;

import java.util.List;

/**
 * A drop-down whose entries depend on another choice and are loaded later: the entry to show once
 * they arrive is given beforehand (setSelectionOnLoaded) and shown without telling the listener.
 */
public class DependantDropDownDialog extends DropDownDialog {
    private Integer selectionOnLoaded;

    public DependantDropDownDialog(Context context) {
        super(context);
    }

    public DependantDropDownDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The key of the entry to show when the next dictionary arrives. */
    public void setSelectionOnLoaded(int key) {
        selectionOnLoaded = key;
    }

    /** The key of the entry shown, 0 when none. */
    public int getSelectedId() {
        KeyValuePair<String> selected = getSelectedItem();
        return selected == null || selected.getKey() == null ? 0 : selected.getKey();
    }

    public void onDictionaryRetrieved(List<KeyValuePair<String>> dictionary) {
        setItems(dictionary);
        if (selectionOnLoaded != null) {
            for (int i = 0; i < items.size(); i++) {
                if (selectionOnLoaded.equals(items.get(i).getKey())) {
                    showSelection(i);
                    break;
                }
            }
            selectionOnLoaded = null;
        }
        setEnabled(true);
    }

    /** The dictionary could not be loaded: no entries to choose from. */
    public void onError(Throwable error) {
        setItems(null);
        setEnabled(false);
    }
}
