package com.valvitor.syvitro.app.offer.presentationModel;

import android.content.Context;

import com.valvitor.syvitro.app.fragments.IDetailFragment;

/**
 * The job offer detail page, as BaseJobDetailPresentationModel builds it.
 */
public class JobDetailPresentationModel extends BaseJobDetailPresentationModel {

    public JobDetailPresentationModel(Context context, IDetailFragment fragment) {
        super(context, fragment);
    }
}
