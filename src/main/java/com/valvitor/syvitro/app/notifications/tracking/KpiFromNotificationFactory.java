/*
 * Translates a notification type id into the KPI id for its received, opened or discarded event,
 * using one switch per event. Only types 1, 2 and 3 are mapped, and any other type yields 0.
 */
package com.valvitor.syvitro.app.notifications.tracking;

public class KpiFromNotificationFactory implements IKpiFromNotificationFactory {
    @Override
    public int getKpiReceived(int notificationType) {
        // 0 is returned for any unmapped type, so callers always get a number rather than an
        // exception.
        int idKpi = 0;
        switch (notificationType){
            case 1:
                idKpi = 155;
                break;
            case 2:
                idKpi = 161;
                break;
            case 3:
                idKpi = 11;
                break;
        }
        return idKpi;
    }

    @Override
    public int getKpiOpened(int notificationType) {
        // For each of types 1 to 3 the opened id is one above the received id, e.g. type 2 maps to
        // 161 received and 162 opened.
        int idKpi = 0;
        switch (notificationType){
            case 1:
                idKpi = 156;
                break;
            case 2:
                idKpi = 162;
                break;
            case 3:
                idKpi = 12;
                break;
        }
        return idKpi;
    }

    @Override
    public int getKpiDiscarded(int notificationType) {
        // Discarded ids are one above opened ids, e.g. type 3 maps to 12 opened and 13 discarded.
        int idKpi = 0;
        switch (notificationType){
            case 1:
                idKpi = 157;
                break;
            case 2:
                idKpi = 163;
                break;
            case 3:
                idKpi = 13;
                break;
        }
        return idKpi;
    }
}
