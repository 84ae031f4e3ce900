/*
 * Sends one kpi value to the API through the RetryService base class, which is given
 * NUMBER_INTENTS in the constructor. callService starts an asynchronous request and returns null
 * at once. The outcome goes to the single KpiAddCallback built in the constructor.
 */
package com.valvitor.syvitro.domain.kpi.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.kpi.callbacks.IKpiAddCallback;
import com.valvitor.syvitro.domain.kpi.callbacks.KpiAddCallback;

public class KpiAddService extends RetryService<Void, Integer> implements IKpiAddService<Void, Integer> {

    private static final int NUMBER_INTENTS = 1;
    IKpiAddCallback kpiAddCallback;

    public KpiAddService() {
        super(NUMBER_INTENTS);
        kpiAddCallback = new KpiAddCallback();
        // The callback keeps a reference back to this service, set once.
        kpiAddCallback.setService(this);
    }

    @Override
    protected Void callService(Integer kpi) {
        // The same callback instance serves every request, so each call hands it the current kpi
        // before sending.
        kpiAddCallback.withKpi(kpi);
        IAPIService apiService = App.restClient.getApiServiceWithoutErrorHandler();
        apiService.addKpi(kpi, kpiAddCallback);
        return null;
    }
}
