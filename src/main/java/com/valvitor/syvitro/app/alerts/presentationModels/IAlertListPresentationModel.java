package com.valvitor.syvitro.app.alerts.presentationModels;

import android.view.View;

import com.valvitor.syvitro.app.presentationmodels.IPaginatedLoggedListPresentationModel;

/**
 * The alert list: open an alert's matches, its popup menu, the master notification switch.
 */
public interface IAlertListPresentationModel extends IPaginatedLoggedListPresentationModel {
    void setDisableNotificationsSwitchChecked(boolean isChecked);

    void goToAlertMatchesActivity(View view);

    void onPopupMenu(View view);
}
