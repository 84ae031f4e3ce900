package com.valvitor.syvitro.app.screens.company.candidateRating;

import android.support.v7.app.AppCompatActivity;
import com.valvitor.syvitro.data.entities.RatingCompanyData;

/**
 * The form where the candidate rates a company they worked for.
 */
public class RateCompanyActivity extends AppCompatActivity {
    private final RatingCompanyData data = new RatingCompanyData();

    public RatingCompanyData getData() {
        return data;
    }

    /** "I still work here": the job has no end date. */
    public void onCurrentJobCheckedChanged(boolean checked) {
        data.isCurrentJob = checked;
        if (checked) {
            data.endedOn = null;
        }
    }
}
