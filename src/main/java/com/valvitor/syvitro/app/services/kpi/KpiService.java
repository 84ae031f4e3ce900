package com.valvitor.syvitro.app.services.kpi;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.kpi.services.KpiAddService;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends KPI counters to the server. A KPI whose sending failed is kept pending in settings and
 * sent again at the next start (sendPending).
 */
public class KpiService {

    public static final String SETTING_PENDING_KPIS = "pending_kpis";

    static final int KPI_COMPETENCES_TEST_STARTED = 1210;
    static final int KPI_COMPETENCES_TEST_FINISHED = 1211;
    static final int KPI_COMPETENCES_TEST_STARTED_AGAIN = 1212;
    static final int KPI_COMPETENCES_TEST_FINISHED_AGAIN = 1213;

    private KpiAddService kpiAddService;

    private KpiAddService getKpiAddService() {
        if (kpiAddService == null) kpiAddService = new KpiAddService();
        return kpiAddService;
    }

    public void send(int kpi) {
        getKpiAddService().call(kpi);
    }

    public void sendAction(int kpi) {
        send(kpi);
    }

    /**
     * An apply made from a notification of the given type (1 alert, 2 match, 3 recent searches).
     */
    public void sendApplyFromNotification(int notificationTypeId) {
        send(1300 + notificationTypeId);
    }

    public void sendCompetencesTestStarted() {
        send(KPI_COMPETENCES_TEST_STARTED);
    }

    public void sendCompetencesTestFinished() {
        send(KPI_COMPETENCES_TEST_FINISHED);
    }

    public void sendCompetencesTestStartedAgain() {
        send(KPI_COMPETENCES_TEST_STARTED_AGAIN);
    }

    public void sendCompetencesTestFinishedAgain() {
        send(KPI_COMPETENCES_TEST_FINISHED_AGAIN);
    }

    public static void addPending(int kpi) {
        String pending = App.settingsService.getStoredParamString(SETTING_PENDING_KPIS);
        App.settingsService.storeParam(SETTING_PENDING_KPIS, pending.isEmpty() ? String.valueOf(kpi) : pending + "," + kpi);
    }

    /**
     * Sends the pending KPIs again (each is kept pending again if it fails).
     */
    public void sendPending() {
        String pending = App.settingsService.getStoredParamString(SETTING_PENDING_KPIS);
        App.settingsService.remove(SETTING_PENDING_KPIS);
        List<Integer> kpis = new ArrayList<>();
        for (String kpi : pending.split(",")) {
            if (!kpi.trim().isEmpty()) kpis.add(Integer.parseInt(kpi.trim()));
        }
        for (int kpi : kpis) send(kpi);
    }
}
