/*
 * Binds its interactor once, when built, and takes the view on each onViewCreated. A send shows
 * the loading dialog, and onRequestDone closes it and tells the view the outcome.
 */
package com.valvitor.syvitro.app.screens.contact;

import android.content.Context;

import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.ContactFormRequestData;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Validates the contact form and sends it through the interactor.
 */
public class ContactPresenter implements MVP.Presenter {

    private MVP.View mView;
    private final MVP.Interactor mInteractor = new ContactInteractorImpl();

    public ContactPresenter() {
        // The interactor is bound only here, and onDestroy unbinds it, so after onDestroy this
        // presenter gets no more results.
        mInteractor.bindPresenter(this);
    }

    @Override
    public void onViewCreated(MVP.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        mView = null;
        mInteractor.cancelTasks();
    }

    /**
     * Every check runs, so every wrong field shows its error at once.
     */
    @Override
    public boolean validateData(String email, ItemDictionary subject, String message, boolean fromClaimCompany) {
        boolean valid = true;
        if (!User.isEmailValid(email)) {
            valid = false;
            if (mView != null) mView.noValidEmail();
        }
        // The subject is not checked for the claim-company form; otherwise a missing subject, or
        // one with a code of 0 or less, fails.
        if (!fromClaimCompany && (subject == null || subject.getCode() <= 0)) {
            valid = false;
            if (mView != null) mView.noValidSubject();
        }
        // A message of only whitespace fails.
        if (message == null || message.trim().isEmpty()) {
            valid = false;
            if (mView != null) mView.noValidMessage();
        }
        return valid;
    }

    @Override
    public void requestToServer(Context context, ContactFormRequestData data) {
        if (mView != null) mView.showLoadingDialog();
        mInteractor.sendData(RestClient.getInstance(context), data);
    }

    @Override
    public void onRequestDone(boolean success) {
        // With no view the answer is dropped, and the loading dialog is not dismissed here.
        if (mView == null) return;
        mView.dismissLoadingDialog();
        if (success) {
            mView.onRequestSuccess();
        } else {
            mView.onRequestFailure();
        }
    }
}
