/*
 * Binds one JobOffer to a listing row. loadViews finds the row's text views once, then build fills
 * them for each offer, so loadViews must come first.
 */
package com.valvitor.syvitro.app.offer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvitro.library.app.adapters.BaseListHolder;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.entities.JobOffer;

/**
 * Row of the offer listing. The hidden jobPosition keeps the row's index for the row click.
 */
public class JobViewHolder extends BaseListHolder<JobOffer> {
    private final Context context;
    private TextView title;
    private TextView company;
    private TextView location;
    private TextView newJob;
    private TextView jobPosition;

    public JobViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public void loadViews(View container) {
        title = (TextView) container.findViewById(R.id.title);
        company = (TextView) container.findViewById(R.id.company);
        location = (TextView) container.findViewById(R.id.location);
        newJob = (TextView) container.findViewById(R.id.new_job);
        jobPosition = (TextView) container.findViewById(R.id.jobPosition);
    }

    @Override
    public void build(Context context, JobOffer jobOffer) {
        title.setText(jobOffer.title);
        company.setText(jobOffer.company);
        location.setText(jobOffer.location);
        // When the offer is not new, the new-job badge is removed from the layout, not just
        // hidden.
        newJob.setVisibility(jobOffer.isNewJob ? View.VISIBLE : View.GONE);
        // Stored as text, so position 7 gives "7" and the row click can read it back.
        jobPosition.setText(String.valueOf(jobOffer.position));
    }

    /**
     * Whether an ad goes with this row.
     */
    public boolean shouldLoadAdd(JobOffer jobOffer) {
        // Decided by the offer alone; the row's views play no part.
        return jobOffer.hasAd();
    }
}
