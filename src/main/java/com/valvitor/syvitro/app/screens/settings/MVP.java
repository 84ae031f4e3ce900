/*
 * Declares the contracts for the settings screen. The view forwards user actions to the presenter,
 * and the presenter hands each request to an interactor that uses a RestClient. The interactor
 * reports back through the presenter's on... callbacks, which the presenter relays to the view.
 * Button and view ids travel through each toggle request so the result can reach the switch that
 * started it.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.RestClient;

public interface MVP {
    /**
     * Request methods take the RestClient from the caller, and the on... methods are the callbacks
     * that interactors invoke when a request ends.
     */
    interface Presenter extends BaseJavaPresenter<View> {
        void onUserSettingsRetrieved();
        void onCVVisibilityChangeRequestSuccess(int viewId);
        void onCVVisibilityChangeRequestFailure(int viewId);
        void onNotificationChangeRequestSuccess(int viewId);
        void onNotificationChangeRequestFailure(int viewId);
        void changeNotificationParamState(SettingsService settingsService, RestClient restClient, int idButton, boolean state);
        void retrieveSettingsFromAPI(RestClient restClient);
        void changeCVVisibilityState(RestClient restClient, boolean state, int buttonId);
        void deleteUserCV(RestClient restClient);
        void onUserCVDeletionRequested(boolean requestSuccess);
    }

    interface View {
        void onChangeNotificationParamRequestSuccess(int viewId);
        void onChangeNotificationParamRequestFailure(int viewId);
        void onUserSettingsRetrieved();
        void onCVVisibilityChanged(boolean success, int viewId);
        void onCVDeletionRequestDone(boolean success);
    }

    /**
     * Each interactor is bound to a Presenter and reports its result through it.
     */
    interface CVVisibilityInteractor extends BaseInteractor<Presenter> {
        void notifyVisibility(RestClient restClient, boolean visibility, int buttonId);
    }

    interface NotificationInteractor extends BaseInteractor<Presenter> {
        void notifyChange(RestClient restClient, int userId, int idNotification, boolean state, String notificationName, int buttonId);
    }

    interface GetUserSettingsInteractor extends BaseInteractor<Presenter> {
        void retrieveSettings(RestClient restClient);
    }

    interface DeleteCVInteractor extends BaseInteractor<Presenter> {
        void deleteCV(RestClient restClient);
    }

}
