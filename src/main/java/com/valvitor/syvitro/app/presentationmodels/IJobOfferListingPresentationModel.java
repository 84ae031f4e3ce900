/*
 * Contract for a paginated job-offer list screen: row selection, ordering, the ad view and the
 * initial order. It also covers creating an alert from the current listing, with separate
 * callbacks for alert creation and for missing filters.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.view.View;

import com.valvitor.syvitro.domain.events.AlertCreatedEvent;
import com.valvitor.syvitro.domain.events.AlertMissingFilterErrorEvent;

public interface IJobOfferListingPresentationModel extends IPaginatedListPresentationModel {
    void onClickRow(int rowIndex);

    void onOrderBy(View view);

    void setAdView(View view);

    void setInitialOrderBy(int orderBy);

    void onAlertCreatedEvent(AlertCreatedEvent createdEvent);
    boolean createAlert();

    void onAlertMissingFiltersEvent(AlertMissingFilterErrorEvent alertMissingFilterErrorEvent);
}
