/*
 * Wraps the platform DatePickerDialog. The caller stores which input opened it with setInputId and
 * reads it back with getInputId, and Date values are turned into the picker's year, month and day.
 */
package com.valvitor.syvitro.app.services.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date for the input given by its id.
 */
public class CustomDatePickerDialog extends DatePickerDialog implements ICustomDatePickerDialog {

    private Integer inputId;

    public CustomDatePickerDialog(Context context) {
        super(context);
    }

    @Override
    public void setInputId(Integer inputId) {
        this.inputId = inputId;
    }

    @Override
    public Integer getInputId() {
        return inputId;
    }

    @Override
    public void setDate(Date date) {
        // A null date keeps the picker's current date.
        if (date == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are zero-based, as updateDate expects, so a March date passes 2 through
        // unchanged.
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setMinDate(Date date) {
        // Bounds are in epoch milliseconds; a null date leaves the existing bound.
        if (date != null) getDatePicker().setMinDate(date.getTime());
    }

    @Override
    public void setMaxDate(Date date) {
        if (date != null) getDatePicker().setMaxDate(date.getTime());
    }
}
