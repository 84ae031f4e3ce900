/*
 * Turns a successful portal-configuration response into stored settings, then announces it; a
 * missing body or configuration is handled like a failure. store finishes before any event is
 * posted, so listeners that read settings on PortalConfigurationLoadedEvent already see the new
 * values. The hash is written near the end, after the configurations, the ads positions and the
 * alarm.
 */
package com.valvitor.syvitro.domain.services.callbacks;

import com.google.gson.Gson;
import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.notifications.services.RecentSearchesAlarm;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.data.entities.PortalConfigurationResponse;
import com.valvitor.syvitro.domain.configurations.StoredConfigurations;
import com.valvitor.syvitro.domain.configurations.entities.InternalNotificationConfiguration;
import com.valvitor.syvitro.domain.entities.PortalConfiguration;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Stores the portal configuration the server sent (name, hosts, tracking, configurations, the
 * hash to send next time) and tells the app: PortalConfigurationLoadedEvent then
 * PortalConfigurationSavedEvent, or PortalConfigurationLoadedErrorEvent.
 */
public class PortalConfigurationCallback implements IPortalConfigurationCallback, IEventEmitter, ILoggable {

    /**
     * Key under which the whole configuration is kept as Gson JSON.
     */
    public static final String SETTING_PORTAL_CONFIGURATION = "portal_configuration";

    @Override
    public void success(PortalConfigurationResponse response, Response rawResponse) {
        // A null response and a response without a configuration both end in the error event, with
        // nothing stored.
        PortalConfiguration configuration = response != null ? response.portalConfiguration : null;
        if (configuration == null) {
            eventBus.post(new PortalConfigurationLoadedErrorEvent());
            return;
        }
        // Every settings write completes before the two events, which are always posted in this
        // order: loaded, then saved.
        store(App.settingsService, response, configuration);
        eventBus.post(new PortalConfigurationLoadedEvent(configuration));
        eventBus.post(new PortalConfigurationSavedEvent());
    }

    private void store(ISettingsService settings, PortalConfigurationResponse response, PortalConfiguration configuration) {
        // The full configuration is serialised first; the writes below duplicate some of its
        // fields under their own keys.
        settings.storeParam(SETTING_PORTAL_CONFIGURATION, new Gson().toJson(configuration));
        // A portal chosen from a link (no portal stored yet) becomes the app's portal.
        settings.storeParam(SettingsService.SETTING_PORTAL_ID, configuration.portalId);
        settings.storeParam(SettingsService.SETTING_PORTAL, configuration.name);
        settings.storeParam(SettingsService.SETTING_HTTPHOST, configuration.httpHostName);
        // The HTTP host is written under two keys, both with the same value.
        settings.storeParam(SettingsService.SETTING_NEW_HTTPHOST, configuration.httpHostName);
        settings.storeParam(SettingsService.SETTING_API_HTTPHOST, configuration.apiHttpHostName);
        // These literal keys are used as they stand; code that reads them must spell them exactly
        // the same way.
        settings.storeParam("com.readarbor.syvitro.SETTING_COMSCORE_CUSTOMER_C2", configuration.customerC2);
        settings.storeParam("com.valvitor.syvitro.COUNTRY_CODE", response.countryCode);
        settings.storeParam("new_compuadvisor_enabled", response.compuadvisorEnabled);
        settings.storeParam("new_follow_enabled", response.followEnabled);
        settings.storeParam(SettingsService.SETTING_REAPPLY_FROM_MATCHES, response.reapplyFromMatchesEnabled);
        settings.storeParam("new_recent_visible_elements", response.recentVisibleElements);
        settings.storeParam("new_CV_FILE_MB_LIMIT_VISIBLE", response.cvFileMbLimitVisible);
        StoredConfigurations.store(settings, configuration.configurations);
        // Ads positions are optional in the response; when present they are persisted by their own
        // save call.
        if (response.adsPositions != null) {
            response.adsPositions.save();
        }
        // Only schedules when the task is enabled; a disabled or missing task leaves any existing
        // alarm untouched here.
        scheduleRecentSearchesTask(configuration.recentSearchesTaskConfiguration);
        // The hash is stored late, so if an earlier step throws, the previously stored hash
        // remains.
        settings.storeParam("portal_config_hash", response.hash);
        settings.storeParam("send_new_install_at_portal_config", false);
    }

    /**
     * The periodic look for new offers on the recent searches, when the portal has it on.
     */
    private void scheduleRecentSearchesTask(InternalNotificationConfiguration task) {
        // notifyPeriodMinutes is passed straight to the alarm; its range is not checked here.
        if (task != null && task.enabled) {
            new RecentSearchesAlarm(App.getContext()).createAlarm(task.notifyPeriodMinutes);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Logs with a fixed tag of its own, then posts the same error event as an empty response
        // does, so listeners handle both cases alike.
        log.e("PortalConfigurationCallback", "failure", error);
        eventBus.post(new PortalConfigurationLoadedErrorEvent());
    }
}
