package com.valvitor.syvitro.app.events;

/** Asks the screen on top to close its dialogs. */
public class DismissAllDialogEvent {

}
