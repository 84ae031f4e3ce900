package com.valvitor.syvitro.app.events;

/** Asks the screen on top to close the dialog shown through ShowDialogEvent. */
public class DismissDialogEvent {

}
