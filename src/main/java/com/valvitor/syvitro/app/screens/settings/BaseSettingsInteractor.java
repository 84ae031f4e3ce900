package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.domain.infrastructure.LocalRepository;
import com.valvitor.syvitro.domain.users.models.UserSettings;
import com.valvitor.syvitro.domain.users.models.orm.UserSettingsORM;

/**
 * Holds the presenter of the settings interactors and the local copy of the user's settings.
 */
abstract class BaseSettingsInteractor implements BaseInteractor<MVP.Presenter> {

    protected MVP.Presenter mPresenter;

    @Override
    public void bindPresenter(MVP.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void cancelTasks() {
        mPresenter = null;
    }

    /**
     * Keeps the settings the server answered as the local copy the screen reads.
     */
    protected void storeLocally(UserSettings settings) {
        if (settings != null) {
            new LocalRepository().save(UserSettingsORM.class, App.settingsService.getUserId(), settings);
        }
    }
}
