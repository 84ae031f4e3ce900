package com.valvitor.syvitro.app.events;

/**
 * The advanced search stored a new search: the listing runs it.
 */
public class OnSearchJobOffers {
}
