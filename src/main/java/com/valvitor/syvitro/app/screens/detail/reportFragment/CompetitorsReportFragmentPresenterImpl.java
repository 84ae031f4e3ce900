/*
 * Sits between the report fragment and its interactor. onViewCreated binds both sides; getData
 * shows the loader and starts the request; onReportRetrieved hides the loader and fills the view.
 * onDestroy unbinds both sides, so a report that arrives later is ignored.
 */
package com.valvitor.syvitro.app.screens.detail.reportFragment;

import com.valvitor.syvitro.data.entities.JobApplicationReport;
import com.valvitor.syvitro.domain.RestClient;

public class CompetitorsReportFragmentPresenterImpl implements MVP.CompetitorsReportFragmentPresenter {

    private final MVP.GetCompetitorsReportInteractor mInteractor = new GetCompetitorsReportInteractorImpl();
    private MVP.View mView;

    @Override
    public void onViewCreated(MVP.View view) {
        mView = view;
        mInteractor.bindPresenter(this);
    }

    @Override
    public void onDestroy() {
        mInteractor.cancelTasks();
        mView = null;
    }

    @Override
    public void getData(RestClient restClient, String offerId) {
        if (mView != null) mView.loadingVisibility(true);
        mInteractor.getReport(restClient, offerId);
    }

    /**
     * A null report (the load failed) leaves the total unset.
     */
    @Override
    public void onReportRetrieved(JobApplicationReport report) {
        // Drops answers that arrive after onDestroy.
        if (mView == null) return;
        mView.loadingVisibility(false);
        mView.populateReport(report);
        if (report != null) mView.populateTotalAppliedCandidates(report.totalApplied);
    }
}
