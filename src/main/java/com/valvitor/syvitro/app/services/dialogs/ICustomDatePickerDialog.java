/*
 * Date picker contract: an input id kept for the caller, plus the shown date and its bounds.
 */
package com.valvitor.syvitro.app.services.dialogs;

import java.util.Date;

public interface ICustomDatePickerDialog extends ICustomDialog {
    void setInputId(Integer inputId);

    Integer getInputId();

    void setDate(Date date);

    void setMinDate(Date date);

    void setMaxDate(Date date);
}
