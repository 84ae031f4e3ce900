package com.valvitor.syvitro.app.interfaces;

import android.view.View;

/**
 * A form view model with a date period: opens the date picker for a date field and takes the "current" check box.
 */
public interface DatePickerViewModel {
    void onDateInputClick(View view);

    void onCurrentCheckBoxChecked(boolean checked);
}
