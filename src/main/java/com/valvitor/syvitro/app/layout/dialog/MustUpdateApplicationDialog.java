/*
 * A mandatory update prompt built on the shared update dialog. It uses its own message, hides the
 * negative button so only Update remains, and makes Update post an event that opens the store
 * listing URI in a new activity, followed by a tracking event. Any failure in the click handler is
 * logged and does not propagate.
 */
package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.events.StartActivityEvent;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

public class MustUpdateApplicationDialog extends UpdateApplicationDialog implements IMustUpdateApplicationDialog {

    @Override
    protected void buildResources(Activity activity) {
        super.buildResources(activity);
        // Set after super so it overrides the message used by the base getMessageText.
        messageText = activity.getString(R.string.dialog_message_must_update_application);
    }

    @Override
    protected void inflateNegativeButton() {
        // INVISIBLE keeps the button's layout space while making it unusable, so the dialog offers
        // no way to decline.
        negativeButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setPositiveOnClickListener() {
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI));
                    // The activity is started through the event bus rather than directly from the
                    // dialog.
                    eventBus.post(StartActivityEvent.withIntent(browserIntent));
                    // Tracking runs only after the start event has been posted, because both are
                    // in the same try block.
                    sendEventTrack(
                            TrackingEventData.MustUpdateApplicationFromServerButtonClick.getCategory()
                            , TrackingEventData.MustUpdateApplicationFromServerButtonClick.getAction()
                            , (String.valueOf(223))
                    );
                }
                catch (Exception ex) {

                    // Errors are logged under this class name and the method name, so they can be
                    // told apart from the optional dialog's errors.
                    ILoggable.log.e(MustUpdateApplicationDialog.class.getSimpleName(), "setPositiveOnClickListener", ex);
                }
            }
        });

    }
}
