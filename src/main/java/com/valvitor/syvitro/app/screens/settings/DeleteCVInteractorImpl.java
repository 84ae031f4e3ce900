/*
 * Asks the server to delete the curriculum picked by the candidate and curriculum ids kept in
 * settings, and tells the bound presenter true on success or false on failure. No presenter is
 * called after cancelTasks has cleared it.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeleteCVInteractorImpl extends BaseSettingsInteractor implements MVP.DeleteCVInteractor {

    @Override
    public void deleteCV(RestClient restClient) {
        restClient.getApiServiceWithoutErrorHandler().deleteCV(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId(), new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                if (mPresenter != null) mPresenter.onUserCVDeletionRequested(true);
            }

            @Override
            public void failure(RetrofitError error) {
                if (mPresenter != null) mPresenter.onUserCVDeletionRequested(false);
            }
        });
    }
}
