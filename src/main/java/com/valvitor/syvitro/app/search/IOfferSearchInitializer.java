/*
 * Declares how an OfferSearch is obtained for an OfferSearchEnum value and how an existing one is
 * copied.
 */
package com.valvitor.syvitro.app.search;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;

public interface IOfferSearchInitializer {
    OfferSearch getOfferSearch(OfferSearchEnum offerSearchEnum);

    OfferSearch getCopy(OfferSearch offerSearch);
}
