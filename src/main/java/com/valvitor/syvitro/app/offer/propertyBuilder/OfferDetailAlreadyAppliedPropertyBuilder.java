package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.JobApplicationStatus;
import com.valvitor.syvitro.data.entities.JobApplication;

/**
 * Fills the "already applied" banner of an application: that the candidate applied and where the
 * application stands in the selection process.
 */
public class OfferDetailAlreadyAppliedPropertyBuilder {

    private final Context context;

    public OfferDetailAlreadyAppliedPropertyBuilder(Context context) {
        this.context = context;
    }

    /**
     * A missing layout is left alone; an unknown process state shows no status line.
     */
    public void build(JobApplication apply, ViewGroup layout) {
        if (layout == null || apply == null) return;
        ((TextView) layout.findViewById(R.id.already_applied_detail_text)).setText(R.string.text_detail_already_applied);
        JobApplicationStatus status = JobApplicationStatus.fromValue(apply.candidateProcessId);
        String name = status == null ? ""
                : context.getResources().getStringArray(R.array.job_application_statuses)[status.ordinal()];
        ((TextView) layout.findViewById(R.id.already_applied_detail_status)).setText(
                name.isEmpty() ? "" : context.getString(R.string.apply_detail_status, name));
    }
}
