/*
 * Styled contract-type text of an offer. setViewModel precedes build, which OfferPropertyBuilder
 * calls with null.
 */
package com.valvitor.syvitro.app.offer.propertyBuilder;

import android.text.Spanned;

import com.valvitor.syvitro.domain.entities.JobOffer;

public interface IOfferDetailContractTypePropertyBuilder {

    void setViewModel(JobOffer jobOffer);

    Spanned build(Void object);
}
