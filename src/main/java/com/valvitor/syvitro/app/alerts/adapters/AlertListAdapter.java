/*
 * List adapter for alerts. The base adapter builds each row and its AlertListHolder. getView then
 * reads the list's choice mode to show or hide the row's pick box and mirror the list's checked
 * state.
 */
package com.valvitor.syvitro.app.alerts.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syvitro.library.app.adapters.BaseListAdapter;
import com.valvitor.syvitro.domain.entities.Alert;

import java.util.List;

/**
 * Rows of the candidate's alerts; in edit mode (the list picks several rows) each shows whether it
 * is picked.
 */
public class AlertListAdapter extends BaseListAdapter<Alert, AlertListHolder> {

    public AlertListAdapter(Activity activity, int resourceId, List<Alert> alerts) {
        super(activity, resourceId, alerts);
    }

    @Override
    protected AlertListHolder getHolder() {
        return new AlertListHolder();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call builds or reuses the row and leaves its holder in the row's tag, which the
        // cast below relies on.
        View row = super.getView(position, convertView, parent);
        ListView list = (ListView) parent;
        // Multiple-choice mode is taken as edit mode. A row counts as picked only in that mode, so
        // checked states left over from an earlier edit do not show.
        boolean editing = list.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE;
        ((AlertListHolder) row.getTag()).showPicked(editing, editing && list.isItemChecked(position));
        return row;
    }
}
