package com.valvitor.syvitro.app.layout.dialog;

/**
 * Keeps the dialog a screen model has open, so only one is shown at a time.
 */
public class DialogManager {
    private android.app.Dialog currentDialog;

    public void show(android.app.Dialog dialog) {
        dismiss();
        currentDialog = dialog;
        dialog.show();
    }

    public void dismiss() {
        if (currentDialog != null && currentDialog.isShowing()) currentDialog.dismiss();
        currentDialog = null;
    }

    public boolean isDialogOnScreen() {
        return currentDialog != null && currentDialog.isShowing();
    }
}
