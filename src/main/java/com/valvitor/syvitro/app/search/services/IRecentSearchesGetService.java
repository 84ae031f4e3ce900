package com.valvitor.syvitro.app.search.services;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public interface IRecentSearchesGetService {
    OfferSearch get(int id);

    /**
     * The stored search with the same text and filters, or null.
     */
    OfferSearch get(OfferSearch likeThis);

    /**
     * The oldest of the searches still shown, or null while fewer are stored.
     */
    OfferSearch getLastSearchToShow();
}
