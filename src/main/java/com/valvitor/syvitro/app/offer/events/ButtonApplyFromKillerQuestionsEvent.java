package com.valvitor.syvitro.app.offer.events;

/**
 * The killer questions were answered: apply to the offer again.
 */
public class ButtonApplyFromKillerQuestionsEvent {
}
