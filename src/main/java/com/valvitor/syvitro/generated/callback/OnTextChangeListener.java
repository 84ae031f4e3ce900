/*
 * Relays the text reported by DelayAutocompleteTextView to a shared Listener with this instance's
 * source id. The Listener method ends in 1, which keeps it apart from the one in OnTextChanged.
 */
package com.valvitor.syvitro.generated.callback;
public final class OnTextChangeListener implements com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView.OnTextChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnTextChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnTextChanged1(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged1(int sourceId , java.lang.String callbackArg_0);
    }
}
