/*
 * Holds the state of the killer-question screen. loadQuestions fetches the offer detail and
 * publishes a copy of its killer questions. onApplyBtnClick checks every answer and sends them
 * through ApplyToOfferUseCase. Progress, request failure, validation failure, apply error and the
 * new application id each go out in their own LiveData for KillerQuestionsActivity to observe.
 * Applying uses the offer id stored by loadQuestions, so loading must come first.
 */
package com.valvitor.syvitro.app.screens.killerQuestions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailFragment;
import com.valvitor.syvitro.app.screens.detail.detailFragment.useCases.ApplyToOfferUseCase;
import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.KillerQuestion;
import com.valvitor.syvitro.data.entities.JobOffer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads an offer's killer questions and applies with the answers once all are given.
 */
public class KillerQuestionsViewModel extends ViewModel {

    private final MutableLiveData<List<KillerQuestion>> questions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> requestError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> validationError = new MutableLiveData<>();
    private final MutableLiveData<ApiErrorApplyJobOffer> applyError = new MutableLiveData<>();
    private final MutableLiveData<String> applicationId = new MutableLiveData<>();
    private String offerId;
    /**
     * The request in flight, unsubscribed in onCleared.
     */
    private Subscription subscription;

    public void loadQuestions(String offerId) {
        this.offerId = offerId;
        loading.setValue(true);
        subscription = App.restClient.getApiService().getOfferDetail(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOfferLoaded, error -> {
                    loading.setValue(false);
                    requestError.setValue(true);
                });
    }

    private void onOfferLoaded(JobOffer offer) {
        loading.setValue(false);
        // A success clears any earlier request error, so a retry that works hides the error.
        requestError.setValue(false);
        // A null question list becomes an empty list; otherwise the questions are copied into a
        // new list, though the question objects themselves are shared.
        questions.setValue(offer.killerQuestions == null
                ? new ArrayList<KillerQuestion>() : new ArrayList<KillerQuestion>(offer.killerQuestions));
    }

    /**
     * Every question needs an answer before the application is sent.
     */
    public void onApplyBtnClick() {
        List<KillerQuestion> answered = questions.getValue();
        // Nothing is loaded yet, so the click is ignored.
        if (answered == null) {
            return;
        }
        for (KillerQuestion question : answered) {
            // Stops at the first empty answer. With three questions where the second has none,
            // validationError becomes true and no request is sent. An empty list passes at once
            // and applies.
            if (ValidationParams.isEmptyString(question.answer)) {
                validationError.setValue(true);
                return;
            }
        }
        validationError.setValue(false);
        loading.setValue(true);
        subscription = new ApplyToOfferUseCase().applyToOffer(App.restClient, App.settingsService.getCandidateId(), offerId, answered)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    loading.setValue(false);
                    // loading is cleared before the id is published, so the activity sees loading
                    // stop before it moves on to the applied screen.
                    applicationId.setValue(id);
                }, error -> {
                    loading.setValue(false);
                    // The failure is mapped through OfferDetailFragment.body and
                    // ApiErrorApplyJobOffer.fromErrorMessage into the value the activity hands to
                    // ApplyErrorManager.
                    applyError.setValue(ApiErrorApplyJobOffer.fromErrorMessage(OfferDetailFragment.body(error)));
                });
    }

    public LiveData<List<KillerQuestion>> getQuestions() {
        return questions;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getRequestError() {
        return requestError;
    }

    public LiveData<Boolean> getValidationError() {
        return validationError;
    }

    public LiveData<ApiErrorApplyJobOffer> getApplyError() {
        return applyError;
    }

    public LiveData<String> getApplicationId() {
        return applicationId;
    }

    @Override
    protected void onCleared() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
