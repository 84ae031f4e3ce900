/*
 * Reuses CustomMessageDialog's message and buttons. The constructor replaces the accept button's
 * dismissing listener with onOk and shows the cancel button, which still only dismisses.
 */
package com.valvitor.syvitro.app.services.dialogs;

import android.content.Context;
import android.view.View;

/**
 * Asks to confirm: accept runs the given listener, cancel closes.
 */
public class CustomConfirmationDialog extends CustomMessageDialog implements ICustomConfirmationDialog {

    public CustomConfirmationDialog(Context context, View.OnClickListener onOk) {
        super(context);
        acceptButton.setOnClickListener(onOk);
        cancelButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonOkStringId(int stringId) {
        // Zero falls back to the platform's OK text; any other value is taken as a string resource
        // id.
        acceptButton.setText(stringId != 0 ? stringId : android.R.string.ok);
    }

    @Override
    public void setButtonCancelStringId(int stringId) {
        cancelButton.setText(stringId != 0 ? stringId : android.R.string.cancel);
    }
}
