/*
 * Inflates the shared dialog layout and runs a fixed sequence of hooks on it. The two buttons are
 * looked up first, then buildResources runs, then button setup and click listeners, and the
 * message text is set last. Subclasses override only the hooks they need. The defaults show both
 * buttons and attach no clicks.
 */
package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;

/**
 * Renders the common dialog layout: content area, message and two buttons. Subclasses read their
 * resources in buildResources, then set up each button and its click.
 */
public abstract class BaseDialog implements IDialog, IEventEmitter {

    protected Button positiveButton;
    protected Button negativeButton;

    @Override
    public View renderDialog(Activity activity) {
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_base, null);
        positiveButton = (Button) root.findViewById(R.id.dialog_positive_button);
        negativeButton = (Button) root.findViewById(R.id.dialog_negative_button);
        // Runs after the buttons are found and before getMessageText is read. A subclass can
        // therefore load its message here and use the buttons in later hooks.
        buildResources(activity);
        inflatePositiveButton();
        inflateNegativeButton();
        setPositiveOnClickListener();
        setNegativeOnClickListener();
        ((TextView) root.findViewById(R.id.dialog_message)).setText(getMessageText());
        return root;
    }

    protected void buildResources(Activity activity) {
    }

    protected void inflatePositiveButton() {
        positiveButton.setVisibility(View.VISIBLE);
    }

    protected void inflateNegativeButton() {
        negativeButton.setVisibility(View.VISIBLE);
    }

    protected void setPositiveOnClickListener() {
    }

    protected void setNegativeOnClickListener() {
    }

    protected abstract String getMessageText();

    /**
     * Posts on the bus inherited from IEventEmitter.
     */
    protected void sendEventTrack(String category, String action, String label) {
        eventBus.post(new EventTrackingEvent(category, action, label));
    }
}
