/*
 * An optional update prompt built on the shared update dialog. It shows its own message and a "not
 * now" negative button. Update posts an event that opens the store listing URI and then sends a
 * tracking event. Not now sends its own tracking event and then posts a dismiss event. Both
 * handlers catch and log any exception, so a click never throws into the view system.
 */
package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.events.DismissDialogEvent;
import com.valvitor.syvitro.app.events.StartActivityEvent;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

public class ShouldUpdateApplicationDialog extends UpdateApplicationDialog implements IShouldUpdateApplicationDialog {

    /**
     * Filled in buildResources and applied in inflateNegativeButton, so resources must be built
     * before the buttons are inflated.
     */
    private String negativeTextButton;

    @Override
    protected void buildResources(Activity activity) {
        super.buildResources(activity);
        // Both strings are loaded after super, so the base resources are ready first and this
        // message replaces any earlier value.
        messageText = activity.getString(R.string.dialog_message_should_update_application);
        negativeTextButton = activity.getString(R.string.not_now);
    }

    @Override
    protected void inflateNegativeButton() {
        // The base inflation runs first so that negativeButton exists before its label is set.
        super.inflateNegativeButton();
        negativeButton.setText(negativeTextButton);
    }

    @Override
    protected void setPositiveOnClickListener() {
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI));
                    // Like the mandatory dialog, the store activity is started through the event
                    // bus.
                    eventBus.post(StartActivityEvent.withIntent(browserIntent));
                    sendEventTrack(
                            TrackingEventData.ShouldUpdateApplicationFromServerButtonClick.getCategory()
                            , TrackingEventData.ShouldUpdateApplicationFromServerButtonClick.getAction()
                            , (String.valueOf(223))
                    );
                }
                catch (Exception ex) {

                    ILoggable.log.e(ShouldUpdateApplicationDialog.class.getSimpleName(), "setPositiveOnClickListener", ex);
                }
            }
        });
    }

    @Override
    protected void setNegativeOnClickListener() {
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tracking comes before the dismiss post in the same try block, so an
                    // exception while tracking also skips the dismiss and is only logged.
                    sendEventTrack(
                            TrackingEventData.ShouldUpdateApplicationFromServerButtonCancelClick.getCategory()
                            , TrackingEventData.ShouldUpdateApplicationFromServerButtonCancelClick.getAction()
                            , (String.valueOf(223))
                    );
                    // The dialog is closed by posting an event rather than by dismissing it here.
                    eventBus.post(new DismissDialogEvent());
                }
                catch (Exception ex) {
                    // Logged separately from the positive handler by method name.
                    ILoggable.log.e(ShouldUpdateApplicationDialog.class.getSimpleName(), "setNegativeOnClickListener", ex);
                }
            }
        });
    }
}
