/*
 * Drives the alert list screen. It loads the candidate's alerts page by page, deletes alerts,
 * switches their notification frequency and saves the global alert-notification setting. Each
 * action starts an asynchronous call on AlertService or UserService, and the result comes back
 * through an onEvent handler that updates listItems, the adapter and the view. Deleting several
 * alerts runs one request at a time, with pendingRemovals holding the positions still to go. User
 * settings are fetched on resume when logged in and held in userSettings until the switch changes
 * them.
 */
package com.valvitor.syvitro.app.alerts.presentationModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseLoggedListActivity;
import com.valvitor.syvitro.app.activities.IAlertListActivity;
import com.valvitor.syvitro.app.activities.IBaseListActivity;
import com.valvitor.syvitro.app.activities.MatchesListingActivity;
import com.valvitor.syvitro.app.alerts.adapters.AlertListAdapter;
import com.valvitor.syvitro.app.presentationmodels.PaginatedListingLoggedPresentationModel;
import com.valvitor.syvitro.app.services.OnClickMenuAction;
import com.valvitor.syvitro.app.services.PopupMenuBuilder;
import com.valvitor.syvitro.crosscutting.enums.AlertNotificationFrequency;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.alerts.services.AlertService;
import com.valvitor.syvitro.domain.entities.Alert;
import com.valvitor.syvitro.domain.entities.request.parameters.AlertNotificationFrequencyParameters;
import com.valvitor.syvitro.domain.events.AlertListLoadedEvent;
import com.valvitor.syvitro.domain.events.NotificationFrequencyEvent;
import com.valvitor.syvitro.domain.events.RemoveAlertEvent;
import com.valvitor.syvitro.domain.services.IAlertService;
import com.valvitor.syvitro.domain.users.events.OnUserSettingsLoaded;
import com.valvitor.syvitro.domain.users.models.UserSettings;
import com.valvitor.syvitro.domain.users.services.IUserService;
import com.valvitor.syvitro.domain.users.services.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlertListPresentationModel
        extends PaginatedListingLoggedPresentationModel<AlertListAdapter> implements IAlertListPresentationModel {

    private final IAlertService alertService = new AlertService();
    private final IUserService userService =  new UserService();
    /**
     * Starts as an empty UserSettings and is replaced by the settings from OnUserSettingsLoaded.
     * setDisableNotificationsSwitchChecked saves only once the settings are valid.
     */
    public UserSettings userSettings = new UserSettings();
    /**
     * Positions still to be deleted, in descending order. One is consumed for each successful
     * RemoveAlertEvent.
     */
    private final List<Integer> pendingRemovals = new ArrayList<>();

    //region Constructor

    public AlertListPresentationModel(Context context) {
        super(context);
    }

    //endregion

    @Override
    public void onResumedActivity() {
        super.onResumedActivity();
        if(isLogged()){
            // The result arrives through onEvent(OnUserSettingsLoaded). Nothing is fetched for a
            // logged-out user.
            userService.getSettingsAsync(App.settingsService.getUserId());
        }
    }

    @Override
    protected void createAdapter() {
        itemAdapter = new AlertListAdapter((Activity) view, R.layout.row_alert, listItems);
    }

    @Override
    protected void doLoadPageFromApi(int pageNumber) {
        // Requests pages of 20 alerts. Each page arrives through onEvent(AlertListLoadedEvent).
        alertService.findByCandidateId(App.settingsService.getCandidateId(), pageNumber, 20);
    }

    @Override
    protected void itemsAdded() {
        ((IBaseListActivity) view).showHeaderTotalResultsCounter();
    }

    @Override
    protected void itemRemoved(int position) {
        updateList();
        // the header counts the alerts left
        if (!listItems.isEmpty()) {
            ((BaseLoggedListActivity<?>) view).notifyNotEmptyList();
            itemsAdded();
        }
    }

    /**
     * Deletes the alerts at the positions picked in edit mode, one after another from the last (so
     * each position still names its alert); false when none is picked.
     */
    public boolean removeAlerts(List<Integer> positions) {
        pendingRemovals.clear();
        pendingRemovals.addAll(positions);
        // For positions [2, 5, 3] the queue becomes [5, 3, 2]. Position 5 is requested here, and 3
        // and then 2 follow from onEvent(RemoveAlertEvent).
        Collections.sort(pendingRemovals, Collections.<Integer>reverseOrder());
        // An empty list returns false before any request is sent, leaving the queue empty.
        if (pendingRemovals.isEmpty()) return false;
        // remove(0) uses the index overload, so it pops the head of the queue rather than removing
        // a value 0.
        removeAlertRequest(pendingRemovals.remove(0));
        return true;
    }

    @Override
    public void setDisableNotificationsSwitchChecked(boolean isChecked) {
        if(userSettings != null && userSettings.isValid() ){
            // The switch state is stored as the alerts-enabled flag and saved as is. With null or
            // invalid settings, the change is dropped.
            userSettings.notifications.alerts.enabled = isChecked;
            userService.saveSettingsAsync(userSettings);
        }
    }

    @Override
    public void goToAlertMatchesActivity(View view){
        int position = getPositionOfClickedView(view);
        // A negative position is skipped, and nothing opens.
        if(position >= 0){
            Alert alert = itemAdapter.getItem(position);
            Intent intent = new Intent((Activity) this.view,  MatchesListingActivity.class);
            intent.putExtra("extra_alert_id", alert.id);
            this.view.startActivity(intent);
        }
    }

    @Override
    public void onPopupMenu(View view) {
        int position = getPositionOfClickedView(view);
        // Each menu action captures the row position at the moment the menu opens.
        PopupMenu popupMenu = new PopupMenuBuilder(getActivity(), view.findViewById(R.id.alert_list_menu_button), getMenuId(position))
                .withAction(R.id.delete, getMenuActionRemove(position))
                .withAction(R.id.disable_notifications, getMenuActionDisableNotification(position))
                .withAction(R.id.enable_notifications, getMenuActionEnableNotification(position))
                .build();

        popupMenu.show();
    }

    private int getMenuId(int position) {
        Alert alert = itemAdapter.getItem(position);
        AlertNotificationFrequency alertNotificationFrequency = AlertNotificationFrequency.fromValue(alert.frequencyId);
        int alertMenu = R.menu.alert_list_item_menu_disable;
        // For example, an alert whose frequency maps to Never or NeverDefault gets the enable
        // menu. Instantly or any other value gets the disable menu.
        if (alertNotificationFrequency == AlertNotificationFrequency.NeverDefault
                || alertNotificationFrequency == AlertNotificationFrequency.Never) {
            alertMenu = R.menu.alert_list_item_menu_enable;
        }
        return alertMenu;
    }

    private OnClickMenuAction getMenuActionRemove(final int position) {
        return new OnClickMenuAction() {
            @Override
            public void start() {
                removeAlertRequest(position);
            }
        };
    }

    private void removeAlertRequest(int alertPosition) {
        // An invalid position makes the call do nothing: no dialog and no request.
        if (isPositionClickedValid(alertPosition)) {
            Alert alert = itemAdapter.getItem(alertPosition);
            customDialogService.showLoadingDialog();
            // Passes the row position along with the alert id. onEvent(RemoveAlertEvent) later
            // removes the row at the position the event returns.
            alertService.delete(App.settingsService.getCandidateId(), alertPosition, alert.id);
        }
    }

    private OnClickMenuAction getMenuActionDisableNotification(final int position) {
        return new OnClickMenuAction() {
            @Override
            public void start() {
                changeAlertNotificationFrequency(position, AlertNotificationFrequency.Never);
            }
        };
    }

    private OnClickMenuAction getMenuActionEnableNotification(final int position) {
        return new OnClickMenuAction() {
            @Override
            public void start() {
                changeAlertNotificationFrequency(position, AlertNotificationFrequency.Instantly);
            }
        };
    }

    private void changeAlertNotificationFrequency(int alertPosition, AlertNotificationFrequency alertNotificationFrequency) {
        if (isPositionClickedValid(alertPosition)) {
            Alert alert = itemAdapter.getItem(alertPosition);
            customDialogService.showLoadingDialog();
            AlertNotificationFrequencyParameters parameters = new AlertNotificationFrequencyParameters();
            parameters.candidateId = App.settingsService.getCandidateId();
            parameters.alertId = alert.id;
            parameters.alertTitle = alert.title;
            // Both the name and the numeric id of the new frequency are sent. On success the id is
            // written to the row, and the name is used for tracking.
            parameters.frequencyString = alertNotificationFrequency.getFrequency();
            parameters.frequencyId = alertNotificationFrequency.getValue();
            // Kept so the handler can find the row again when the response arrives.
            parameters.position = alertPosition;
            alertService.notificationFrequency(parameters);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the list from the first page.
        loadPage(1);
    }

    @SuppressWarnings("unused")
    public void onEvent(OnUserSettingsLoaded onUserSettingsLoaded){
        // Invalid settings are ignored, so userSettings and the switch stay as they were.
        if(onUserSettingsLoaded.isValid()){
            userSettings = onUserSettingsLoaded.settings;
            ((IAlertListActivity) this.view).setCheckedAlertNotifications(userSettings.notifications.alerts.enabled);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(AlertListLoadedEvent alertListLoadedEvent) {
        onLoadItemsPerPage(alertListLoadedEvent.getPaginatedListingResult());
    }

    @SuppressWarnings("unused")
    public void onEvent(RemoveAlertEvent removeAlertEvent) {
        if (removeAlertEvent.isRemoved()) {
            // The row is removed before the next request starts, so the next queued position,
            // which is lower than this one, still points at its alert.
            removeItemFromList(removeAlertEvent.getPosition());
            sendEventTrack(TrackingEventData.AlertDelete);
            if (!pendingRemovals.isEmpty()) removeAlertRequest(pendingRemovals.remove(0));
        } else {
            // One failure drops the remaining queued deletions. Rows already deleted stay gone,
            // and the rest stay in the list.
            pendingRemovals.clear();
            ((IAlertListActivity) view).showRemoveErrorDialog();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(NotificationFrequencyEvent notificationFrequencyEvent) {
        // Dismissed first on every path, including a null event.
        customDialogService.dismissLoadingDialog();
        if (notificationFrequencyEvent != null) {
            if (notificationFrequencyEvent.isCorrect()) {
                showNotificationModifiedCorrectly(notificationFrequencyEvent.getAlertTitle());
                changeNotificationFrequencyOnAlert(notificationFrequencyEvent.getAlertParameters());
                sendEventTrack(TrackingEventData.AlertItemNotification, getFrequencyString(notificationFrequencyEvent.getAlertParameters()));
            } else {
                showNotificationModifiedError(notificationFrequencyEvent.getAlertTitle());
                sendEventTrack(TrackingEventData.AlertItemNotificationError);
            }
        } else {
            // With no event there is no title, so a generic error message is shown.
            showNotificationModifiedErrorWithoutAlertTitle();
            sendEventTrack(TrackingEventData.AlertItemNotificationError);
        }
    }

    private String getFrequencyString(AlertNotificationFrequencyParameters parameters) {
        // For example, null parameters or an empty frequencyString give "" for tracking; otherwise
        // the frequency name itself is used.
        return (parameters == null || ValidationParams.isEmptyString(parameters.frequencyString)) ? "" : parameters.frequencyString;
    }

    private void changeNotificationFrequencyOnAlert(AlertNotificationFrequencyParameters alertNotificationFrequencyParameters) {
        // The position is checked again because the list may have changed while the request was in
        // flight. The row is updated in place without a reload, and shown again at once.
        if (isPositionClickedValid(alertNotificationFrequencyParameters.position)) {
            Alert alert = (Alert) listItems.get(alertNotificationFrequencyParameters.position);
            alert.frequencyId = alertNotificationFrequencyParameters.frequencyId;
            itemAdapter.notifyDataSetChanged();
        }
    }
    
    private void showNotificationModifiedCorrectly(String alertTitle) {
        // The localised message is a format string whose placeholder takes the alert title.
        customDialogService.showInformationDialog(String.format(
                view.getResources().getString(R.string.message_alert_notification_changed_successfully),
                alertTitle));
    }

    private void showNotificationModifiedError(String alertTitle) {
        customDialogService.showErrorDialog(String.format(
                view.getResources().getString(R.string.message_alert_notification_changed_failed),
                alertTitle));
    }

    private void showNotificationModifiedErrorWithoutAlertTitle() {
        customDialogService.showErrorDialog(
                view.getResources().getString(R.string.message_alert_notification_changed_failed_without_alert_title));
    }
}
