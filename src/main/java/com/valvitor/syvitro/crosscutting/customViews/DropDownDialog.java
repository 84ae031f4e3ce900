package com.valvitor.syvitro.crosscutting.customViews;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.domain.events.DictionaryLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A field that shows the selected entry of a list; a click opens a dialog with the entries and the
 * chosen one is shown and reported to the OnItemSelectedListener.
 */
public class DropDownDialog extends AppCompatTextView implements View.OnClickListener {

    public interface OnItemSelectedListener {
        void onDropDownItemSelected(DropDownDialog view, KeyValuePair<String> item, int position);
    }

    protected final List<KeyValuePair<String>> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedPosition = -1;
    private Dictionary loadingDictionary;
    private int selectionOnLoad;

    public DropDownDialog(Context context) {
        this(context, null);
    }

    public DropDownDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** Lines an entry may take before it is cut. */
    public void setItemMaxLines(int lines) {
        setMaxLines(lines);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Fills the list with a server dictionary, after an empty first entry (nothing chosen), and
     * shows the entry at defaultSelection once it is loaded.
     */
    public void loadDictionary(Dictionary dictionary, int defaultSelection) {
        loadingDictionary = dictionary;
        selectionOnLoad = defaultSelection;
        IEventEmitter.eventBus.register(this);
        new DictionaryService(getContext()).getDictionaryAsync(dictionary);
    }

    public void onEvent(DictionaryLoadedEvent event) {
        if (event.getDictionaryType() != loadingDictionary) return;
        IEventEmitter.eventBus.unregister(this);
        List<KeyValuePair<String>> entries = new ArrayList<>();
        entries.add(KeyValuePair.getEmptyKeyPair());
        for (Map.Entry<Integer, String> entry : event.getDictionary().entrySet()) {
            entries.add(new KeyValuePair<>(entry.getKey(), entry.getValue()));
        }
        setItems(entries);
        setSelection(selectionOnLoad);
    }

    public void onEvent(DictionaryLoadedErrorEvent event) {
        if (event.getDictionaryType() == loadingDictionary) IEventEmitter.eventBus.unregister(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setItems(List<KeyValuePair<String>> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        selectedPosition = -1;
        setText("");
    }

    public List<KeyValuePair<String>> getItems() {
        return items;
    }

    public KeyValuePair<String> getSelectedItem() {
        return selectedPosition >= 0 ? items.get(selectedPosition) : null;
    }

    /** Shows the entry at position and tells the listener, as a pick in the dialog does. */
    public void setSelection(int position) {
        if (showSelection(position) && onItemSelectedListener != null) {
            onItemSelectedListener.onDropDownItemSelected(this, items.get(position), position);
        }
    }

    /** Shows the entry at position without telling the listener; false if there is none. */
    protected boolean showSelection(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        selectedPosition = position;
        setText(items.get(position).getValue());
        return true;
    }

    @Override
    public void onClick(View v) {
        if (items.isEmpty()) {
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).getValue();
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> setSelection(which))
                .show();
    }
}
