package com.valvitor.syvitro.domain.entities;

/**
 * An education of the CV, as the legacy editor handles it (the same fields as the data entity).
 */
public class Education extends com.valvitor.syvitro.data.entities.Education {
}
