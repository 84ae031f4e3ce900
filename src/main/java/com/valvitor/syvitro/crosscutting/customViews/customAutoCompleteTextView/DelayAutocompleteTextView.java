/*
 * Debounces typing. Each text change cancels the pending notification, shows the loading indicator
 * and schedules the notification 750 ms later on the main thread, so only the last change of a
 * burst reaches the listener. When the delay ends, the runnable hides the indicator and passes the
 * text as it is at that moment, not at the time of the change. setTextSilently raises the silent
 * flag around setText, so the watcher ignores that change.
 */
package com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * An autocomplete field that reports its text to a listener only once typing pauses, and shows a
 * loading indicator meanwhile. Text set through setTextSilently is not reported.
 */
public class DelayAutocompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * Example: keys typed at 0, 300 and 600 ms leave one notification, at 1350 ms.
     */
    static final long DEFAULT_AUTOCOMPLETE_DELAY = 750;

    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
            }
            if (onTextChangeListener != null) {
                onTextChangeListener.onTextChanged(getText().toString());
            }
        }
    };
    private OnTextChangeListener onTextChangeListener;
    private ProgressBar loadingIndicator;
    private boolean silent;

    public DelayAutocompleteTextView(Context context) {
        this(context, null);
    }

    public DelayAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener nothing is scheduled and the indicator stays as it is. Silent
                // changes also return here, before removeCallbacks, so an already pending
                // notification is left in place.
                if (silent || onTextChangeListener == null) {
                    return;
                }
                handler.removeCallbacks(notifyRunnable);
                if (loadingIndicator != null) {
                    loadingIndicator.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(notifyRunnable, DEFAULT_AUTOCOMPLETE_DELAY);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        this.loadingIndicator = progressBar;
    }

    /** Sets the text without reporting it to the OnTextChangeListener. */
    public void setTextSilently(CharSequence text) {
        // The finally block clears the flag even if setText throws, so later typing is reported
        // again.
        silent = true;
        try {
            setText(text);
            if (text != null) {
                // Puts the cursor after the new text.
                setSelection(text.length());
            }
        } finally {
            silent = false;
        }
    }
}
