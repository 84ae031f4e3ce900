package com.valvitor.syvitro.app.alerts.adapters;

import android.app.Activity;

import com.syvitro.library.app.adapters.BaseListAdapter;
import com.valvitor.syvitro.domain.entities.Alert;

import java.util.List;

/**
 * Rows of the candidate's alerts.
 */
public class AlertListAdapter extends BaseListAdapter<Alert, AlertListHolder> {

    public AlertListAdapter(Activity activity, int resourceId, List<Alert> alerts) {
        super(activity, resourceId, alerts);
    }

    @Override
    protected AlertListHolder getHolder() {
        return new AlertListHolder();
    }
}
