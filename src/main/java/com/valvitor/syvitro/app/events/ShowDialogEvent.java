package com.valvitor.syvitro.app.events;

import com.valvitor.syvitro.app.layout.dialog.IDialog;

/** Asks the screen on top to show a dialog. */
public class ShowDialogEvent {
    private final IDialog dialog;

    public ShowDialogEvent(IDialog dialog) {
        this.dialog = dialog;
    }

    public IDialog getDialog() {
        return dialog;
    }
}
