package com.valvitor.syvitro.data.entities.response;

import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

/**
 * A page of offers, such as the matches of an alert.
 */
public class OffersPaginatedListResult extends PaginatedListResult<JobOffer> {
}
