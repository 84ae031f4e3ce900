package com.valvitor.syvitro.app.layout.dialog;

import android.app.Activity;
import android.view.View;

/**
 * A dialog content that a screen shows when asked on the bus (ShowDialogEvent).
 */
public interface IDialog {
    View renderDialog(Activity activity);
}
