/*
 * Relays CustomRatingBar rating changes, meaning the view and the new float rating, to a shared
 * Listener. Each change is tagged with this instance's source id, so one Listener can serve
 * several rating bars.
 */
package com.valvitor.syvitro.generated.callback;
public final class OnRatingChangeListener implements com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar.OnRatingChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnRatingChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRatingChanged(android.view.View callbackArg_0, float callbackArg_1) {
        mListener._internalCallbackOnRatingChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , android.view.View callbackArg_0, float callbackArg_1);
    }
}
