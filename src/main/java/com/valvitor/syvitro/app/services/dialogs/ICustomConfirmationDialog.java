package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomConfirmationDialog extends ICustomDialog {
    void setMessage(String message);

    /** 0 keeps the default text. */
    void setButtonOkStringId(int stringId);

    /** 0 keeps the default text. */
    void setButtonCancelStringId(int stringId);
}
