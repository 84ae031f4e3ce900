/*
 * Marks the retry service contract used for adding a kpi.
 */
package com.valvitor.syvitro.domain.kpi.services;

import com.valvitor.syvitro.domain.services.IRetryService;

public interface IKpiAddService<T, K> extends IRetryService<T, K> {
}
