/*
 * Configured through chained with calls on one instance. doLogout then removes each key in
 * USER_SETTINGS from App.settingsService, deletes the AppliedJobOffer rows through ActiveAndroid,
 * and resets App.userSettingsAlreadyRetrieved. The settings made by the with calls stay on the
 * instance after doLogout.
 */
package com.valvitor.syvitro.app.services.actions;

import android.content.Intent;

import com.activeandroid.query.Delete;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.jobApplication.entitiesORM.AppliedJobOffer;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

/**
 * Forgets the signed-in user (the values UserCredentialsService stores and the offers applied to
 * kept on the device), then optionally starts a screen and closes the current one.
 */
public class LogoutService implements ILogoutService {

    /**
     * Keys removed on logout; any per-user setting not listed here is kept after the user signs
     * out.
     */
    private static final String[] USER_SETTINGS = {
            SettingsService.SETTING_AUTH_TOKEN, "setting_stored_ip", SettingsService.SETTING_USER_ID,
            SettingsService.SETTING_CANDIDATE_ID, SettingsService.SETTING_LOGIN_EMAIL,
            SettingsService.SETTING_USER_CONTACT_NAME, SettingsService.SETTING_PHOTO,
            SettingsService.SETTING_DESIRED_POSITION, SettingsService.SETTING_USER_MAIL_VERIFIED,
            SettingsService.SETTING_CURRICULUM_ID, SettingsService.SETTING_CANDIDATE_PRODUCT,
            "non_viewed_messages"};

    private Class<?> redirectToActivity;
    private IBaseActivity activity;
    private boolean finish;

    @Override
    public ILogoutService withRedirectToActivity(Class<?> activityClass) {
        this.redirectToActivity = activityClass;
        return this;
    }

    @Override
    public ILogoutService withActivity(IBaseActivity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ILogoutService withFinish() {
        this.finish = true;
        return this;
    }

    @Override
    public void doLogout() {
        for (String key : USER_SETTINGS) {
            App.settingsService.remove(key);
        }
        // Deletes every row of the table, not only the current user's rows.
        new Delete().from(AppliedJobOffer.class).execute();
        // Cleared along with the stored values, so code that checks this flag sees the user
        // settings as not yet retrieved.
        App.userSettingsAlreadyRetrieved = false;
        // Without an activity, the redirect and finish settings have no effect. The redirect is
        // started before the current screen finishes.
        if (activity != null) {
            if (redirectToActivity != null) {
                activity.startActivity(new Intent(activity.getActivity(), redirectToActivity));
            }
            if (finish) {
                activity.finish();
            }
        }
    }
}
