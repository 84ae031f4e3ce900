/*
 * Connects the settings view to four interactors: each request method forwards to one interactor,
 * and each interactor calls back into a matching method here that passes the result on to the
 * view. The constructor binds itself to every interactor, and onViewCreated must supply the view
 * before results can be shown; results that arrive while no view is set are dropped. onDestroy
 * clears the view and has each interactor drop this presenter, so answers still in flight reach
 * neither.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Settings presenter: hands each request to its interactor and each outcome to the view.
 */
public class SettingsPresenter implements MVP.Presenter {

    // Notification ids and names the server knows, one per switch.
    static final int NOTIFICATION_ALERTS = 1;
    static final int NOTIFICATION_STATES = 2;
    static final int NOTIFICATION_RECENT_SEARCHES = 3;
    static final int NOTIFICATION_CHAT = 4;
    static final int NOTIFICATION_FOLLOW_COMPANY = 5;

    /**
     * Null before onViewCreated and after onDestroy; every callback checks it before use.
     */
    private MVP.View mView;
    private final MVP.GetUserSettingsInteractor mGetUserSettingsInteractor = new GetUserSettingsInteractorImpl();
    private final MVP.CVVisibilityInteractor mCVVisibilityInteractor = new CVVisibilityInteractorImpl();
    private final MVP.NotificationInteractor mNotificationInteractor = new NotificationInteractorImpl();
    private final MVP.DeleteCVInteractor mDeleteCVInteractor = new DeleteCVInteractorImpl();

    /**
     * Bound here rather than in onViewCreated, so a request sent early still reports back, though
     * its result is dropped until a view is set.
     */
    public SettingsPresenter() {
        mGetUserSettingsInteractor.bindPresenter(this);
        mCVVisibilityInteractor.bindPresenter(this);
        mNotificationInteractor.bindPresenter(this);
        mDeleteCVInteractor.bindPresenter(this);
    }

    @Override
    public void onViewCreated(MVP.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        mView = null;
        // cancelTasks clears each interactor's presenter reference, so answers to requests still
        // running go nowhere.
        mGetUserSettingsInteractor.cancelTasks();
        mCVVisibilityInteractor.cancelTasks();
        mNotificationInteractor.cancelTasks();
        mDeleteCVInteractor.cancelTasks();
    }

    @Override
    public void retrieveSettingsFromAPI(RestClient restClient) {
        mGetUserSettingsInteractor.retrieveSettings(restClient);
    }

    @Override
    public void onUserSettingsRetrieved() {
        if (mView != null) mView.onUserSettingsRetrieved();
    }

    @Override
    public void changeCVVisibilityState(RestClient restClient, boolean state, int buttonId) {
        mCVVisibilityInteractor.notifyVisibility(restClient, state, buttonId);
    }

    @Override
    public void onCVVisibilityChangeRequestSuccess(int viewId) {
        // Success and failure share one view method, told apart by the flag, with the button id to
        // find the switch.
        if (mView != null) mView.onCVVisibilityChanged(true, viewId);
    }

    @Override
    public void onCVVisibilityChangeRequestFailure(int viewId) {
        if (mView != null) mView.onCVVisibilityChanged(false, viewId);
    }

    @Override
    public void changeNotificationParamState(SettingsService settingsService, RestClient restClient, int idButton, boolean state) {
        int idNotification;
        String name;
        // Maps the switch's view id to the server's notification id and name, e.g. the
        // recent-searches switch sends id 3 with "recentSearches".
        if (idButton == R.id.alerts_bsw) {
            idNotification = NOTIFICATION_ALERTS;
            name = "alerts";
        } else if (idButton == R.id.recent_bsw) {
            idNotification = NOTIFICATION_RECENT_SEARCHES;
            name = "recentSearches";
        } else if (idButton == R.id.chat_bsw) {
            idNotification = NOTIFICATION_CHAT;
            name = "chat";
        } else if (idButton == R.id.states_bsw) {
            idNotification = NOTIFICATION_STATES;
            name = "states";
        } else if (idButton == R.id.follow_company_bsw) {
            idNotification = NOTIFICATION_FOLLOW_COMPANY;
            name = "followCompany";
        } else {
            // An unknown button id sends nothing and produces no callback, so the view gets
            // neither success nor failure for it.
            return;
        }
        // The button id travels with the request so the answer can be matched to its switch.
        mNotificationInteractor.notifyChange(restClient, getUserIdNumber(settingsService), idNotification, state, name, idButton);
    }

    /**
     * The stored user id is a string; one that does not parse, such as "abc" or null, yields 0 and
     * the request goes out with user id 0.
     */
    private int getUserIdNumber(SettingsService settingsService) {
        try {
            return Integer.parseInt(settingsService.getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onNotificationChangeRequestSuccess(int viewId) {
        if (mView != null) mView.onChangeNotificationParamRequestSuccess(viewId);
    }

    @Override
    public void onNotificationChangeRequestFailure(int viewId) {
        if (mView != null) mView.onChangeNotificationParamRequestFailure(viewId);
    }

    @Override
    public void deleteUserCV(RestClient restClient) {
        mDeleteCVInteractor.deleteCV(restClient);
    }

    @Override
    public void onUserCVDeletionRequested(boolean requestSuccess) {
        if (mView != null) mView.onCVDeletionRequestDone(requestSuccess);
    }
}
