/*
 * Asks whether to create an alert from an offer. Either button posts a dismiss event and then the
 * answer, which is true for the positive button and false for the negative one.
 */
package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.events.CreateAlertFromJobOfferEvent;
import com.valvitor.syvitro.app.events.DismissDialogEvent;

/**
 * Posts the user's answer as a CreateAlertFromJobOfferEvent and closes.
 */
public class CreateAlertFromJobOfferDialog extends BaseDialog implements ICreateAlertFromJobOfferDialog {

    /**
     * Null until renderDialog runs buildResources, which fills it before the message is read.
     */
    private String message;

    @Override
    protected void buildResources(Activity activity) {
        message = activity.getString(R.string.dialog_create_alert_from_offer_when_applied_message);
    }

    @Override
    protected String getMessageText() {
        return message;
    }

    @Override
    protected void setPositiveOnClickListener() {
        positiveButton.setOnClickListener(v -> answer(true));
    }

    @Override
    protected void setNegativeOnClickListener() {
        negativeButton.setOnClickListener(v -> answer(false));
    }

    private void answer(boolean createAlert) {
        // The dismiss event is posted before the answer event.
        eventBus.post(new DismissDialogEvent());
        eventBus.post(new CreateAlertFromJobOfferEvent(createAlert));
    }
}
