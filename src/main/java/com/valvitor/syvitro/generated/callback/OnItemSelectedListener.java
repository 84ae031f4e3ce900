/*
 * Adapts DropDownDialog's item-selection callback to a shared Listener. It passes on the dialog,
 * the chosen key-value pair and its position, prefixed by the source id fixed at construction.
 */
package com.valvitor.syvitro.generated.callback;
public final class OnItemSelectedListener implements com.valvitor.syvitro.crosscutting.customViews.DropDownDialog.OnItemSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onDropDownItemSelected(com.valvitor.syvitro.crosscutting.customViews.DropDownDialog callbackArg_0, com.valvitor.syvitro.data.entities.KeyValuePair<java.lang.String> callbackArg_1, int callbackArg_2) {
        // Only sourceId is added, so the Listener, not this class, decides what a selection means
        // and which dropdown it came from.
        mListener._internalCallbackOnDropDownItemSelected(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnDropDownItemSelected(int sourceId , com.valvitor.syvitro.crosscutting.customViews.DropDownDialog callbackArg_0, com.valvitor.syvitro.data.entities.KeyValuePair<java.lang.String> callbackArg_1, int callbackArg_2);
    }
}
