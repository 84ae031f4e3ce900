package com.valvitor.syvitro.app.screens.company.ratings;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.data.entities.RatingsQueryData;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;
import com.valvitor.syvitro.data.entities.response.ReportRatingResponse;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Contract of a company's ratings (the ratings tab): the ratings of the filter chosen are loaded,
 * and a rating can be reported; the presenter hears of a reported rating (null when the report
 * failed) from the report interactor.
 */
public interface RatingsCompanyMVP {

    interface RatingsCompanyView {
        void setLoadingVisibility(boolean visible);

        /** The ratings found, or null when they could not be loaded. */
        void populateRatings(CompanyRatingsResponse ratings);

        void onRatingReported(boolean reported);
    }

    interface RatingsCompanyPresenter extends BaseJavaPresenter<RatingsCompanyView> {
        void getRatings(RestClient restClient, String companyId, String masterId, RatingsQueryData query);

        void onRatingsRetrieved(CompanyRatingsResponse ratings);

        void reportRating(RestClient restClient, String ratingId, int reasonId, String masterId);

        void onRatingReported(ReportRatingResponse response);
    }

    interface GetRatingsInteractor extends BaseInteractor<RatingsCompanyPresenter> {
        void getRatings(RestClient restClient, String companyId, String masterId, int categoryId, int locationId);
    }

    interface ReportRatingInteractor {
        void bindPresenter(RatingsCompanyPresenter presenter);

        void cancelTasks();

        void reportRating(RestClient restClient, String id, int reasonId, String masterId);
    }
}
