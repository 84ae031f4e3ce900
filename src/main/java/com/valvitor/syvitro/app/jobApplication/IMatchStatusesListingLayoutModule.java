package com.valvitor.syvitro.app.jobApplication;

import android.content.Context;
import android.view.View;

/**
 * The state of the candidate's selection process shown in a job-application row.
 */
public interface IMatchStatusesListingLayoutModule {
    void initialize(Context context, View row);

    void load(int candidateProcessId);
}
