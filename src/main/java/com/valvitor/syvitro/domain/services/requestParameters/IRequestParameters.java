package com.valvitor.syvitro.domain.services.requestParameters;

/**
 * What a form sends to a service call.
 */
public interface IRequestParameters {
}
