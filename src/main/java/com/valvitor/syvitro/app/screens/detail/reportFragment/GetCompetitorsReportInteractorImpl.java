/*
 * Requests the report with the stored candidate id and hands the result to the bound presenter.
 * cancelTasks does not stop the request; it only drops the presenter, and both callbacks check for
 * that, so a result after cancelling is discarded.
 */
package com.valvitor.syvitro.app.screens.detail.reportFragment;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.JobApplicationReport;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads the report of the candidate's application to an offer; a failure gives the presenter null.
 */
public class GetCompetitorsReportInteractorImpl implements MVP.GetCompetitorsReportInteractor {

    private MVP.CompetitorsReportFragmentPresenter mPresenter;

    @Override
    public void bindPresenter(MVP.CompetitorsReportFragmentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void cancelTasks() {
        mPresenter = null;
    }

    @Override
    public void getReport(RestClient restClient, String offerId) {
        // Uses the API service without its error handler; every failure, whatever its status,
        // reaches the presenter as null.
        restClient.getApiServiceWithoutErrorHandler().getJobApplicationReport(App.settingsService.getCandidateId(), offerId,
                new Callback<JobApplicationReport>() {
                    @Override
                    public void success(JobApplicationReport report, Response response) {
                        if (mPresenter != null) mPresenter.onReportRetrieved(report);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (mPresenter != null) mPresenter.onReportRetrieved(null);
                    }
                });
    }
}
