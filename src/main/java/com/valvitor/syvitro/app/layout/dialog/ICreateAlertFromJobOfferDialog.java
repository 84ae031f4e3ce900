package com.valvitor.syvitro.app.layout.dialog;

/**
 * "Create an alert from this offer?", asked after applying.
 */
public interface ICreateAlertFromJobOfferDialog extends IDialog {
}
