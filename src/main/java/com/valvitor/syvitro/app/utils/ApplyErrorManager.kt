/*
 * Maps each ApiErrorApplyJobOffer status from a failed job-offer application to a Callable that
 * reacts to it. The reaction is an error dialog, one of two incomplete-profile callables, a logout
 * followed by the login screen, or the killer-questions screen. The constructor fills the map once
 * through configureApiErrorApplyCallable, and only when the Activity is non-null. parseErrorStatus
 * then looks up and runs the matching action. The offer id, title and related offers passed in are
 * carried into the killer-questions intent.
 */
package com.valvitor.syvitro.app.utils

import android.app.Activity
import android.content.Intent
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.LoginBoxActivity
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailFragment
import com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsActivity
import com.valvitor.syvitro.app.services.ActivityStarterService
import com.valvitor.syvitro.app.services.CustomDialogService
import com.valvitor.syvitro.app.services.actions.ILogoutService
import com.valvitor.syvitro.app.services.actions.LogoutService
import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer
import com.valvitor.syvitro.data.entities.JobOffer
import java.io.Serializable
import java.util.concurrent.Callable

/**
 * Class used to parse the ApiErrorApplyJobOffer status and call a procedure related to a given status
 */
class ApplyErrorManager(val context: Activity?, val jobOfferId: String, val applyTitle: String, val relatedOffers: ArrayList<JobOffer>) {

    var mCustomDialogService: CustomDialogService? = null
    /**
     * The map holds ten statuses. The three CURRICULUM statuses share the incomplete-CV kind of
     * callable and the two CANDIDATE statuses share the incomplete-candidate kind, each built as
     * its own instance.
     */
    var onErrorActions: MutableMap<ApiErrorApplyJobOffer, Callable<*>> = mutableMapOf()
    val logoutService : ILogoutService = LogoutService()
    val mActivityStartService: ActivityStarterService = ActivityStarterService()

    init {
        configureApiErrorApplyCallable()
    }

    private fun configureApiErrorApplyCallable() {
        // With a null Activity, neither the dialog service nor any action is set up, so the map
        // stays empty.
        if(context!=null) {
            this.mCustomDialogService = CustomDialogService(context)
            onErrorActions.put(ApiErrorApplyJobOffer.JOB_OFFER_ALREADY_APPLIED, this.getErrorCallable(R.string.error_apply_job_offer_already_applied_for_this_job_offer))
            onErrorActions.put(ApiErrorApplyJobOffer.JOB_OFFER_NOT_FOUND, this.getErrorCallable(R.string.error_apply_job_offer_job_offer_not_found))
            onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_PENDING, getIncompleteCandidateCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_NOT_ACTIVE, getIncompleteCandidateCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.CANDIDATE_NOT_FOUND, getCandidateNotFoundCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_PENDING, getIncompleteCvCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_NOT_ACTIVE, getIncompleteCvCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.CURRICULUM_NOT_FOUND, getIncompleteCvCallable())
            onErrorActions.put(ApiErrorApplyJobOffer.UNEXPECTED_ERROR, this.getErrorCallable(R.string.error_apply_job_offer_unexpected_error))
            onErrorActions.put(ApiErrorApplyJobOffer.JOB_WITH_KILLER_QUESTIONS, getJobHasKillerQuestionsCallable())
        }
    }

    fun parseErrorStatus(apiErrorApplyJobOffer: ApiErrorApplyJobOffer) {
        // A status with no entry falls back to the UNEXPECTED_ERROR action, which shows the
        // generic error dialog. For example, CANDIDATE_NOT_FOUND has its own entry, so it logs out
        // instead.
        var callable = onErrorActions.get(apiErrorApplyJobOffer)
        if(callable == null){
            callable = onErrorActions.get(ApiErrorApplyJobOffer.UNEXPECTED_ERROR)
        }

        // If the map is empty, the fallback is null too and the !! throws. That exception, and any
        // exception thrown by the action, is caught here and only printed.
        try{
            callable!!.call()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getErrorCallable(resourceId: Int): Callable<*> {
        // The message is resolved from the resource id only when the callable runs, not when the
        // map is built.
        return Callable<Unit?> {
            this@ApplyErrorManager.mCustomDialogService?.showErrorDialog(context?.getString(resourceId))
        }
    }

    private fun getIncompleteCandidateCallable(): Callable<*> {
        return IncompleteCandidateCallable(this)
    }

    private fun getCandidateNotFoundCallable(): Callable<*> {
        return Callable<Unit?> {
            this@ApplyErrorManager.logoutService.doLogout()
            val loginActivityIntent = Intent(this@ApplyErrorManager.context, LoginBoxActivity::class.java)
            loginActivityIntent.putExtra("com.readarbor.syvitro.ListingViewPagerActivity.RETURN_ON_LOGIN", true)
            loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(loginActivityIntent)
        }
    }


    private fun getIncompleteCvCallable(): Callable<*> {
        return IncompleteCvCallable(this)
    }

    private fun getJobHasKillerQuestionsCallable(): Callable<*> {
        return Callable<Unit?> {
                val killerQuestionsIntent = Intent(this@ApplyErrorManager.context, KillerQuestionsActivity::class.java)
                killerQuestionsIntent.putExtra("extra_intent_job_offer_id", jobOfferId)
                killerQuestionsIntent.putExtra("extra_intent_job_offer_title", applyTitle)
                killerQuestionsIntent.putExtra("extra_intent_job_application_id", "")
                // The cast selects the Serializable overload of putExtra, and the ArrayList itself
                // is Serializable.
                killerQuestionsIntent.putExtra("extra_intent_related_offers", relatedOffers as Serializable)
                // The result comes back to this Activity's onActivityResult under the
                // REQUEST_KILLER_QUESTIONS request code.
                context?.startActivityForResult(killerQuestionsIntent, OfferDetailFragment.REQUEST_KILLER_QUESTIONS)
        }
    }

}
