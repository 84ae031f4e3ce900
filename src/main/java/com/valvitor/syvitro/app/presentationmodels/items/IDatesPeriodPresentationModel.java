package com.valvitor.syvitro.app.presentationmodels.items;

import java.util.Date;

/**
 * The starting and ending dates of a form, each picked in a date dialog.
 */
public interface IDatesPeriodPresentationModel {
    void throwStartingDateErrorMessage(String message);

    void throwEndingDateErrorMessage(String message);

    void setStartedOn(Date startedOn);

    void setEndedOn(Date endedOn);

    Date getStartedOn();

    Date getEndedOn();
}
