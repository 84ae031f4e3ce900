/*
 * Sends the request that attaches a CV file to a candidate's job application, then posts one of
 * two events, neither carrying any data, for the outcome. All four fields of
 * AttachCurriculumToJobOfferParameters are passed as they stand, including fileExtensionId, which
 * is 0 if it was never set.
 */
package com.valvitor.syvitro.domain.services.jobOffer;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.events.CurriculumAttachedToJobOfferCorrectlyEvent;
import com.valvitor.syvitro.domain.events.CurriculumAttachedToJobOfferFailedEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.services.parameters.AttachCurriculumToJobOfferParameters;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobOfferServiceAttachCurriculum implements IJobOfferServiceAttachCurriculum {

    private static final String TAG = JobOfferServiceAttachCurriculum.class.getSimpleName();

    @Override
    public void call(AttachCurriculumToJobOfferParameters parameters) {
        App.restClient.getApiService().attachCurriculumToJobApplication(parameters.candidateId,
                parameters.jobApplicationId, parameters.curriculumFileId, parameters.fileExtensionId,
                new BaseCallback<Boolean>(TAG, "attachCurriculumToJobApplication()") {
                    @Override
                    public void success(Boolean attached, Response response) {
                        // The Boolean body isn't examined, so any successful response posts this
                        // event.
                        eventBus.post(new CurriculumAttachedToJobOfferCorrectlyEvent());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The base failure handling runs first, then the failed event is posted.
                        super.failure(error);
                        eventBus.post(new CurriculumAttachedToJobOfferFailedEvent());
                    }
                });
    }
}
