/*
 * A Retrofit callback for KPI submissions that is given its retry service and KPI value through
 * setters.
 */
package com.valvitor.syvitro.domain.kpi.callbacks;

import com.valvitor.syvitro.domain.services.IRetryService;

import retrofit.Callback;
import retrofit.client.Response;

public interface IKpiAddCallback extends Callback<Response> {
    void setService(IRetryService<Void, Integer> service);

    void withKpi(Integer kpi);
}
