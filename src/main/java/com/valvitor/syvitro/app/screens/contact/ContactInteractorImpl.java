/*
 * Sends the contact form through the API and tells the bound presenter only whether the request
 * succeeded; the response body is not read.
 */
package com.valvitor.syvitro.app.screens.contact;

import com.valvitor.syvitro.data.entities.request.parameters.ContactFormRequestData;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ContactInteractorImpl implements MVP.Interactor {

    /**
     * Set by bindPresenter, cleared by cancelTasks.
     */
    private MVP.Presenter mPresenter;

    @Override
    public void bindPresenter(MVP.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void cancelTasks() {
        mPresenter = null;
    }

    @Override
    public void sendData(RestClient restClient, ContactFormRequestData data) {
        restClient.getApiServiceWithoutErrorHandler().sendContactForm(data, new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                // The presenter is null after cancelTasks, and the answer is then dropped.
                if (mPresenter != null) mPresenter.onRequestDone(true);
            }

            @Override
            public void failure(RetrofitError error) {
                if (mPresenter != null) mPresenter.onRequestDone(false);
            }
        });
    }
}
