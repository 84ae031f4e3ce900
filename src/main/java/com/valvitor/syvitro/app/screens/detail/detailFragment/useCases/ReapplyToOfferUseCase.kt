package com.valvitor.syvitro.app.screens.detail.detailFragment.useCases

import com.valvitor.syvitro.domain.RestClient
import rx.Observable

/**
 * Applies again to the offer of an earlier application; gives the new application's id.
 */
class ReapplyToOfferUseCase {

    fun reapplyToMatch(restClient: RestClient, candidateId: String, offerId: String, applyId: String): Observable<String> {
        return restClient.apiService.reapplyToOffer(candidateId, offerId, applyId)
    }
}
