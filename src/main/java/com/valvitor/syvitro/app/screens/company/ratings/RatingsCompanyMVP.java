package com.valvitor.syvitro.app.screens.company.ratings;

import com.valvitor.syvitro.data.entities.response.ReportRatingResponse;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Contract of a company's ratings: the presenter hears of a reported rating (null when the report
 * failed) from the report interactor.
 */
public interface RatingsCompanyMVP {

    interface RatingsCompanyPresenter {
        void onRatingReported(ReportRatingResponse response);
    }

    interface ReportRatingInteractor {
        void bindPresenter(RatingsCompanyPresenter presenter);

        void cancelTasks();

        void reportRating(RestClient restClient, String id, int reasonId, String masterId);
    }
}
