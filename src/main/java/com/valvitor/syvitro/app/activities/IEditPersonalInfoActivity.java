package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;
import com.valvitor.syvitro.data.entities.Candidate;

public interface IEditPersonalInfoActivity extends IMainEditPersonalInfoActivity {
    DelayAutocompleteTextView getPositionEditText();

    /**
     * Closes the form handing the saved candidate to the screen that opened it.
     */
    void finish(Candidate candidate);
}
