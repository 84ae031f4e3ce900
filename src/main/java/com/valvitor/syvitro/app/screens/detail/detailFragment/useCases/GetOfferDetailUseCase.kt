package com.valvitor.syvitro.app.screens.detail.detailFragment.useCases

import com.valvitor.syvitro.data.entities.JobOffer
import com.valvitor.syvitro.domain.RestClient
import rx.Observable

/**
 * The offer's detail once an application to it is new; nothing when no new application is
 * available. The candidate and the portal travel in the request's headers (RestClient).
 */
class GetOfferDetailUseCase {

    @Suppress("UNUSED_PARAMETER")
    fun getDetail(restClient: RestClient, candidateId: String, offerId: String, portalId: Int,
                  newAppliedAvailable: Boolean): Observable<JobOffer> {
        return if (newAppliedAvailable) restClient.apiService.getOfferDetail(offerId) else Observable.empty()
    }
}
