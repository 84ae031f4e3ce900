package com.valvitor.syvitro.app.services.dialogs;

import android.content.Context;

/**
 * An error message; in "return" mode its button closes the screen's flow (the dismiss listener
 * set by CustomDialogService) and it can't be cancelled.
 */
public class CustomErrorDialog extends CustomMessageDialog implements ICustomErrorDialog {

    public CustomErrorDialog(Context context) {
        super(context);
    }

    public void forceReturn() {
        setCancelable(false);
    }
}
