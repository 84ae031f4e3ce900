package com.valvitor.syvitro.domain.entities;

/**
 * An entity shown in a listing: its listing id and its text id.
 */
public interface IEntity {
    String getListingId();

    String getTextId();
}
