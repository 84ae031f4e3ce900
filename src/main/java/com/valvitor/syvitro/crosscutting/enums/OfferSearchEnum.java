package com.valvitor.syvitro.crosscutting.enums;

/**
 * Which parameters of an offer search are set.
 */
public enum OfferSearchEnum {
    All, Basic, Empty, Extended, MyAccount
}
