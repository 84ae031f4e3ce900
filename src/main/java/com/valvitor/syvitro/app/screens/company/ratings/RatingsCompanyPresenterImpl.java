/*
 * Turns the fragment's filter query into numeric ids, starts loads and reports on its two
 * interactors, and passes their answers back to the bound view. onViewCreated binds the view and
 * both interactors, and onDestroy unbinds them all. After that, answers are dropped and the
 * loading indicator no longer changes.
 */
package com.valvitor.syvitro.app.screens.company.ratings;

import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.RatingsQueryData;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;
import com.valvitor.syvitro.data.entities.response.ReportRatingResponse;
import com.valvitor.syvitro.domain.RestClient;

public class RatingsCompanyPresenterImpl implements RatingsCompanyMVP.RatingsCompanyPresenter {
    private final RatingsCompanyMVP.GetRatingsInteractor mRatingsInteractor = new GetRatingsInteractorImpl();
    /**
     * Receives this presenter in its constructor and again in onViewCreated.
     */
    private final RatingsCompanyMVP.ReportRatingInteractor mReportInteractor = new ReportRatingInteractorImpl(this);
    private RatingsCompanyMVP.RatingsCompanyView mView;

    @Override
    public void onViewCreated(RatingsCompanyMVP.RatingsCompanyView view) {
        mView = view;
        mRatingsInteractor.bindPresenter(this);
        mReportInteractor.bindPresenter(this);
    }

    @Override
    public void onDestroy() {
        mRatingsInteractor.cancelTasks();
        mReportInteractor.cancelTasks();
        mView = null;
    }

    /**
     * A null query, or an empty pair in it, asks for every category or region.
     */
    @Override
    public void getRatings(RestClient restClient, String companyId, String masterId, RatingsQueryData query) {
        if (mView != null) mView.setLoadingVisibility(true);
        mRatingsInteractor.getRatings(restClient, companyId, masterId,
                query == null ? 0 : key(query.getCategory()), query == null ? 0 : key(query.getLocation()));
    }

    private static int key(KeyValuePair<String> pair) {
        // A missing pair or key gives 0; for example, a category pair keyed 5 with no region pair
        // asks for category 5 and region 0.
        return pair == null || pair.getKey() == null ? 0 : pair.getKey();
    }

    @Override
    public void onRatingsRetrieved(CompanyRatingsResponse ratings) {
        if (mView == null) return;
        // The indicator is hidden first, so it goes away whether the list or the error text
        // follows.
        mView.setLoadingVisibility(false);
        mView.populateRatings(ratings);
    }

    @Override
    public void reportRating(RestClient restClient, String ratingId, int reasonId, String masterId) {
        mReportInteractor.reportRating(restClient, ratingId, reasonId, masterId);
    }

    @Override
    public void onRatingReported(ReportRatingResponse response) {
        // A null response counts as a failed report.
        if (mView != null) mView.onRatingReported(response != null);
    }
}
