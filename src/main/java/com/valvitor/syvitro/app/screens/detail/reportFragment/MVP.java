/*
 * Defines the contract for a job application report screen: a View that shows a report, a count of
 * applied candidates and a loading state, a presenter typed on that View, and an interactor typed
 * on the presenter, both fetching by client and offer id.
 */
package com.valvitor.syvitro.app.screens.detail.reportFragment;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.data.entities.JobApplicationReport;
import com.valvitor.syvitro.domain.RestClient;

public interface MVP {

    interface View {
        void populateReport(JobApplicationReport report);

        void populateTotalAppliedCandidates(int total);

        void loadingVisibility(boolean state);
    }

    interface CompetitorsReportFragmentPresenter extends BaseJavaPresenter<View> {
        void getData(RestClient restClient, String offerId);

        void onReportRetrieved(JobApplicationReport report);
    }

    interface GetCompetitorsReportInteractor extends BaseInteractor<CompetitorsReportFragmentPresenter> {

        void getReport(RestClient restClient, String offerId);
    }
}
