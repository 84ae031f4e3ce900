package com.valvitor.syvitro.domain.events;

/**
 * A CV was sent with an application.
 */
public class CurriculumAttachedToJobOfferCorrectlyEvent {
}
