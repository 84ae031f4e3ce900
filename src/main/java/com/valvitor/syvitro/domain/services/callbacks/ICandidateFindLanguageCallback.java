package com.valvitor.syvitro.domain.services.callbacks;

import com.valvitor.syvitro.domain.entities.Language;

import java.util.List;

import retrofit.Callback;

/**
 * Receives the languages of a CV and posts them on the bus.
 */
public interface ICandidateFindLanguageCallback extends Callback<List<Language>> {
}
