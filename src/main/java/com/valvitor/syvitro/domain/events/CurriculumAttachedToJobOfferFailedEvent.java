package com.valvitor.syvitro.domain.events;

/**
 * Sending a CV with an application failed.
 */
public class CurriculumAttachedToJobOfferFailedEvent {
}
