/*
 * Declares the contact screen's contract. The View reports outcomes, field errors and loading
 * state. The Presenter validates input and sends it. The Interactor posts the data through a
 * RestClient and reports back through onRequestDone.
 */
package com.valvitor.syvitro.app.screens.contact;

import android.content.Context;

import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.data.entities.request.parameters.ContactFormRequestData;
import com.valvitor.syvitro.domain.RestClient;

interface MVP
{
    interface View
    {
        void onRequestSuccess();
        void onRequestFailure();
        void noValidEmail();
        void noValidSubject();
        void noValidMessage();
        void showLoadingDialog();
        void dismissLoadingDialog();
    }

    interface Presenter extends BaseJavaPresenter<View>
    {
        /**
         * ContactActivity sends only when this returns true. In claim mode it passes a null
         * subject with fromClaimCompany set.
         */
        boolean validateData(String email, ItemDictionary subject, String message, boolean fromClaimCompany);
        void requestToServer(Context context, ContactFormRequestData data);
        void onRequestDone(boolean success);
    }

    interface Interactor extends BaseInteractor<Presenter>
    {
        void sendData(RestClient restClient, ContactFormRequestData data);
    }
}
