package com.valvitor.syvitro.domain.kpi.callbacks;

import com.valvitor.syvitro.app.services.kpi.KpiService;
import com.valvitor.syvitro.domain.services.IRetryService;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * On failure asks the service to try the KPI again; when no attempt is left the KPI stays
 * pending for the next start.
 */
public class KpiAddCallback implements IKpiAddCallback {

    private IRetryService<Void, Integer> service;
    private Integer kpi;

    @Override
    public void setService(IRetryService<Void, Integer> service) {
        this.service = service;
    }

    @Override
    public void withKpi(Integer kpi) {
        this.kpi = kpi;
    }

    @Override
    public void success(Response result, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
        Integer failedKpi = kpi;
        if (failedKpi != null && (service == null || !service.retry(failedKpi))) {
            KpiService.addPending(failedKpi);
        }
    }
}
