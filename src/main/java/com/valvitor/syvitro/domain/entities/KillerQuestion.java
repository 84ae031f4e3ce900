package com.valvitor.syvitro.domain.entities;

/**
 * A question an offer asks before an application is accepted (the same fields as
 * data.entities.KillerQuestion).
 */
public class KillerQuestion extends com.valvitor.syvitro.data.entities.KillerQuestion {
}
