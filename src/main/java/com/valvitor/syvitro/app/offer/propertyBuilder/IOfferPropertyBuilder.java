/*
 * Per-offer detail values; the getters read the offer last given to setViewModel.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.text.Spanned;
import android.view.View;

import com.valvitor.syvitro.app.fragments.IDetailFragment;
import com.valvitor.syvitro.domain.entities.JobOffer;

/**
 * The displayed values of an offer's detail.
 */
public interface IOfferPropertyBuilder {

    /**
     * Call first. OfferPropertyBuilder also hands the offer to its contract-type, date and
     * vacancies builders here.
     */
    void setViewModel(JobOffer jobOffer);

    void buildDescriptionSeeMore(IDetailFragment fragment);

    void buildAlreadyApplied(View view);

    boolean hasBoxBeFirstToApply();

    String buildDescription();

    String buildBeFirstToApply();

    Spanned getContractType();

    Spanned getSalary();

    Spanned getUpdateDate();

    Spanned getVacancies();
}
