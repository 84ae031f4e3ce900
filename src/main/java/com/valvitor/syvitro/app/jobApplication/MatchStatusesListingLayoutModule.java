/*
 * Shows the name of a candidate's process state in a job-application row. initialize must run
 * before load, because load uses the status view and the names that initialize caches.
 */
package com.valvitor.syvitro.app.jobApplication;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.JobApplicationStatus;

/**
 * Names the process state (JobApplicationStatus of the candidate's process id) in the row.
 */
public class MatchStatusesListingLayoutModule implements IMatchStatusesListingLayoutModule {
    private TextView statusView;
    private String[] statusNames;

    @Override
    public void initialize(Context context, View row) {
        statusView = row.findViewById(R.id.application_match_status);
        statusNames = context.getResources().getStringArray(R.array.job_application_statuses);
    }

    @Override
    public void load(int candidateProcessId) {
        JobApplicationStatus status = JobApplicationStatus.fromValue(candidateProcessId);
        // Names are indexed by enum ordinal, so job_application_statuses must list them in
        // JobApplicationStatus declaration order. An unknown id shows empty text.
        statusView.setText(status == null ? "" : statusNames[status.ordinal()]);
    }
}
