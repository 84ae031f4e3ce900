/*
 * Adapts a list of job applications for display by passing the context, row resource and data to
 * the base adapter and creating a new JobApplicationListHolder whenever one is requested.
 */
package com.valvitor.syvitro.app.jobApplication.adapters;

import android.content.Context;

import com.syvitro.library.app.adapters.BaseListAdapter;
import com.valvitor.syvitro.data.entities.JobApplication;

import java.util.List;

public class JobApplicationListingAdapter extends BaseListAdapter<JobApplication, JobApplicationListHolder> {

    public JobApplicationListingAdapter(final Context context, int resourceId,
            final List<JobApplication>objects) {
        super(context, resourceId, objects);
    }

    /**
     * Built with the adapter's context so the holder can read its string templates.
     */
    @Override protected JobApplicationListHolder getHolder() {
        return new JobApplicationListHolder(getContext());
    }
}
