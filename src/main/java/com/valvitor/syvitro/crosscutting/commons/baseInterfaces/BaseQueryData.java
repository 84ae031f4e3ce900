package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

/**
 * Marker of the search data a listing is queried with (OfferSearch), as chips and filters pass it.
 */
public interface BaseQueryData {
}
