/*
 * Implementers must also satisfy IEventEmitter and ILoggable, and every method is void. The two
 * applyForAJobOffer overloads differ only in also passing killer-question answers.
 */
package com.valvitor.syvitro.domain.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.entities.KillerQuestion;

import java.util.List;

/**
 * Offer requests; each result is posted as an event.
 */
public interface IJobOfferService extends IEventEmitter, ILoggable {
    void applyForAJobOffer(String candidateId, String jobOfferId);

    void applyForAJobOffer(String candidateId, String jobOfferId, List<KillerQuestion> answers);

    void getTotal();

    void getJobOfferDetailFromApi(String id);

    void getIds(ISearchParams searchParams);

    void List(ISearchParams searchParams);
}
