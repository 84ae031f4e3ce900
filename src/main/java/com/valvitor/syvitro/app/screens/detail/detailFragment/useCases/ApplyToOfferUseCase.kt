/*
 * Submits a job application for an offer through the REST API, tagging it with the current
 * session's launch origin and campaign metadata. Each application id emitted by the API observable
 * passes through saveApply. saveApply stores the application locally, logs analytics events and
 * sends a KPI chosen by the launch origin. The three-argument overload passes null questions,
 * which selects the API call without killer questions.
 */
package com.valvitor.syvitro.app.screens.detail.detailFragment.useCases

import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService
import com.valvitor.syvitro.app.services.analytics.FirebaseBundle
import com.valvitor.syvitro.crosscutting.utils.ValidationParams
import com.valvitor.syvitro.data.entities.JobApplication
import com.valvitor.syvitro.data.entities.KillerQuestion
import com.valvitor.syvitro.domain.RestClient
import rx.Observable

class ApplyToOfferUseCase {
    /**
     * Created once per use case instance and reused by every saveApply call.
     */
    private val jobApplicationService: JobApplicationService

    init {
        jobApplicationService = JobApplicationService()
    }

    fun applyToOffer(
        restClient: RestClient,
        candidateId: String,
        offerId: String,
        questions: List<KillerQuestion>?
    ): Observable<String> {
        // The session origin is read here at call time and read again in sendKpisIfNeeded when an
        // id arrives.
        val launchOriginEvent = App.launchOriginService.currentSessionOriginEvent
        val launchOrigin = launchOriginEvent.origin
        // These stay null when the session has no metadata and are then sent to the API as null.
        var utmRef: String? = null
        var utmSource: String? = null
        var utmCampaign: String? = null
        var utmMedium: String? = null
        var notificationTypeId: Int? = null
        val metadata = launchOriginEvent.metadata
        if (metadata != null) {
            utmRef = metadata.referrer.toString()
            utmMedium = metadata.medium
            utmCampaign = metadata.campaign
            utmSource = metadata.source
            notificationTypeId = metadata.notificationTypeId
        }
        // A non-null list, even an empty one, takes the call that sends questions; only null takes
        // the other call.
        return if (questions != null) {
            restClient.apiService.applyForAJobOfferAsync(
                candidateId,
                offerId,
                questions,
                launchOrigin,
                utmRef,
                utmSource,
                utmCampaign,
                utmMedium,
                notificationTypeId
            ).doOnNext { id -> saveApply(id, offerId) }
        } else {
            restClient.apiService.applyForAJobOfferAsync(
                candidateId,
                offerId,
                launchOrigin,
                utmRef,
                utmSource,
                utmCampaign,
                utmMedium,
                notificationTypeId
            ).doOnNext { id -> saveApply(id, offerId) }
        }
    }

    fun applyToOffer(restClient: RestClient, candidateId: String, offerId: String): Observable<String> {
        return applyToOffer(restClient, candidateId, offerId, null)
    }

    /**
     * Runs through doOnNext for each emitted id, before downstream subscribers receive it.
     */
    private fun saveApply(applyId: String, offerId: String) {
        val jobApplication = JobApplication()
        jobApplication.jobOfferId = offerId
        jobApplication.id = applyId
        jobApplication.title = ""
        // Both the offer id and the returned id must be non-empty; otherwise nothing is saved or
        // logged, but KPIs are still sent below.
        if (isApplyValid(jobApplication)) {
            jobApplicationService.saveJobOfferApplied(jobApplication)
            App.firebaseAnalytics
                .logEvent("match_finished", FirebaseBundle.Builder().build())
            // The flag is stored before the event is logged, so first_apply is logged only while
            // the stored settings lack the key.
            if (!App.settingsService.contains("first_apply")) {
                App.settingsService.storeParam("first_apply", true)
                App.firebaseAnalytics
                    .logEvent("first_apply", FirebaseBundle.Builder().build())
            }
        }
        sendKpisIfNeeded()
    }

    private fun isApplyValid(application: JobApplication?): Boolean {
        return application != null
            && !ValidationParams.isEmptyString(application.jobOfferId)
            && !ValidationParams.isEmptyString(application.id)
    }

    private fun sendKpisIfNeeded() {
        val launchOriginEvent = App.launchOriginService.currentSessionOriginEvent
        // Origins 1, 3 and 4 each send a fixed action code. Origin 2 sends a notification KPI only
        // when both the metadata and its notificationTypeId are present. Any other origin sends
        // nothing.
        when (launchOriginEvent.origin) {
            1 -> App.kpiService
                .sendAction(1032)
            2 -> {
                val metadata = launchOriginEvent.metadata
                if (metadata != null) {
                    val notificationTypeId = metadata.notificationTypeId
                    if (notificationTypeId != null) {
                        App.kpiService.sendApplyFromNotification(notificationTypeId)
                    }
                }
            }
            3 -> App.kpiService
                .sendAction(1033)
            4 -> App.kpiService
                .sendAction(1034)
            else -> {}
        }
    }
}
