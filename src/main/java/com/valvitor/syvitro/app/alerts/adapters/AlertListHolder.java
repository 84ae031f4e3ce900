package com.valvitor.syvitro.app.alerts.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvitro.library.app.adapters.BaseListHolder;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.alertList.AlertListActivity;
import com.valvitor.syvitro.crosscutting.enums.AlertNotificationFrequency;
import com.valvitor.syvitro.databinding.RowAlertBinding;
import com.valvitor.syvitro.domain.entities.Alert;

/**
 * A row of the alert list (the row_alert binding): the alert's title, whether it notifies, its menu
 * button and, in edit mode, whether it is picked.
 */
public class AlertListHolder extends BaseListHolder<Alert> {
    private RowAlertBinding binding;
    private TextView title;
    private TextView subtitle;
    private View menuButton;

    @Override
    public void loadViews(final View container) {
        binding = RowAlertBinding.bind(container);
        title = binding.tagTitle;
        subtitle = binding.tagSubtitle;
        menuButton = container.findViewById(R.id.alert_list_menu_button);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertListActivity) v.getContext()).onClickAlertMenu(container);
            }
        });
    }

    @Override
    public void build(Context context, Alert alert) {
        title.setText(alert.title);
        AlertNotificationFrequency frequency = AlertNotificationFrequency.fromValue(alert.frequencyId);
        boolean silent = frequency == AlertNotificationFrequency.Never || frequency == AlertNotificationFrequency.NeverDefault;
        subtitle.setText(silent ? R.string.alert_notifications_off : R.string.alert_notifications_on);
    }

    /**
     * In edit mode the row's check box shows whether the row is picked; out of it, it is hidden.
     */
    void showPicked(boolean editing, boolean picked) {
        binding.checkbox.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.checkbox.setChecked(picked);
    }
}
