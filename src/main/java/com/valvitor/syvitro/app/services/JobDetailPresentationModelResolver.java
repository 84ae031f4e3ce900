/*
 * Builds one JobDetailPresentationModel from the stored context and fragment on the first request,
 * then returns that same instance on every later call.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;

import com.valvitor.syvitro.app.fragments.DetailFragment;
import com.valvitor.syvitro.app.offer.presentationModel.IJobDetailPresentationModel;
import com.valvitor.syvitro.app.offer.presentationModel.JobDetailPresentationModel;

/**
 * One presentation model per detail page, made on first request and kept for the later ones.
 */
public class JobDetailPresentationModelResolver implements IJobDetailPresentationModelResolver {

    private final Context context;
    private DetailFragment detailFragment;
    private IJobDetailPresentationModel presentationModel;

    public JobDetailPresentationModelResolver(Context context) {
        this.context = context;
    }

    @Override
    public void setDetailFragment(DetailFragment detailFragment) {
        // Setting a fragment after the model exists does not rebuild it, so the model keeps the
        // fragment it was created with.
        this.detailFragment = detailFragment;
    }

    @Override
    public IJobDetailPresentationModel getPresentationModel() {
        // If setDetailFragment was never called, the model is created with a null fragment.
        if (presentationModel == null) {
            presentationModel = new JobDetailPresentationModel(context, detailFragment);
        }
        return presentationModel;
    }
}
