/*
 * Holds the starting and ending dates of a two-date form and mirrors each one into its text input.
 * The constructor finds both inputs in the given activity and makes a tap on either open a date
 * dialog. That dialog starts on the input's current date, or today when none is set. A picked day
 * goes through the same setters the owner uses, so the stored date, its text and the cleared error
 * stay in step. The throw methods set errors on the inputs, and the next set on that input clears
 * them.
 */
package com.valvitor.syvitro.app.presentationmodels.items;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the two dates of a form in their inputs; tapping an input opens a date dialog (no date
 * after today) and clears its error.
 */
public class DatesPeriodPresentationModel implements IDatesPeriodPresentationModel {
    private final IBaseActivity view;
    private final EditText startingInput;
    private final EditText endingInput;
    /**
     * Null until set or picked; the getters return null then.
     */
    private Date startedOn;
    private Date endedOn;

    public DatesPeriodPresentationModel(IBaseActivity view, int startingInputId, int endingInputId) {
        this.view = view;
        // The ids must name EditText views, or this cast throws.
        this.startingInput = (EditText) view.findViewById(startingInputId);
        this.endingInput = (EditText) view.findViewById(endingInputId);
        startingInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(true);
            }
        });
        endingInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(false);
            }
        });
    }

    private void pickDate(final boolean starting) {
        Calendar calendar = Calendar.getInstance();
        // Opens the dialog on the date already held for the tapped input.
        Date shown = starting ? startedOn : endedOn;
        if (shown != null) calendar.setTime(shown);
        DatePickerDialog dialog = new DatePickerDialog(view.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // clear drops the time fields, so a pick of 2020, 0, 15 becomes 15 January at
                // midnight local time. The month is zero-based in both DatePicker and Calendar, so
                // it passes through unchanged.
                picked.clear();
                picked.set(year, month, day);
                if (starting) setStartedOn(picked.getTime());
                else setEndedOn(picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void throwStartingDateErrorMessage(String message) {
        startingInput.setError(message);
    }

    @Override
    public void throwEndingDateErrorMessage(String message) {
        endingInput.setError(message);
    }

    @Override
    public void setStartedOn(Date startedOn) {
        this.startedOn = startedOn;
        // A new date removes any error shown for the old one.
        startingInput.setError(null);
        startingInput.setText(DateUtils.getFormattedDate(startedOn));
    }

    @Override
    public void setEndedOn(Date endedOn) {
        this.endedOn = endedOn;
        endingInput.setError(null);
        endingInput.setText(DateUtils.getFormattedDate(endedOn));
    }

    @Override
    public Date getStartedOn() {
        return startedOn;
    }

    @Override
    public Date getEndedOn() {
        return endedOn;
    }
}
