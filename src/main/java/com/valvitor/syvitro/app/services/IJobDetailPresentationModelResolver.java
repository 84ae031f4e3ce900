/*
 * Hands the detail page its presentation model. The fragment is set first, because
 * JobDetailPresentationModelResolver builds the model from it.
 */
package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.app.fragments.DetailFragment;
import com.valvitor.syvitro.app.offer.presentationModel.IJobDetailPresentationModel;

/**
 * Gives the detail page its presentation model.
 */
public interface IJobDetailPresentationModelResolver {

    void setDetailFragment(DetailFragment detailFragment);

    IJobDetailPresentationModel getPresentationModel();
}
