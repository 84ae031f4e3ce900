/*
 * Requests the portal configuration from the API in two forms. One is a callback version that
 * reports through a shared PortalConfigurationCallback and can send, as JSON, the configurations
 * already available. The other is an Observable version that always sends an empty string in their
 * place. Both read the new-install flag, the stored configuration hash and the candidate id from
 * settings, replace missing values with defaults, and pass the same fixed numeric and string
 * values to the API.
 */
package com.valvitor.syvitro.domain.services;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.PortalConfigurationResponse;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.configurations.entities.AvailableConfiguration;
import com.valvitor.syvitro.domain.services.callbacks.IPortalConfigurationCallback;
import com.valvitor.syvitro.domain.services.callbacks.PortalConfigurationCallback;

import java.util.List;

import rx.Observable;

public class PortalConfigurationDomainService implements IPortalConfigurationDomainService {

    /**
     * One callback instance receives the results of every callback-style request made through this
     * service object.
     */
    private final IPortalConfigurationCallback portalConfigurationCallback
            = new PortalConfigurationCallback();

    @Override
    public void getConfigurationByPortalId(final int portalId
            , final List<AvailableConfiguration> availableConfigurations) {

        Gson gson;
        gson = new Gson();

        IAPIService apiService = App.restClient.getApiService();

        String availableConfigurationJson = "";
        // A null or empty list sends an empty string rather than the JSON "[]".
        if (availableConfigurations != null && availableConfigurations.size() > 0) {
            availableConfigurationJson = gson.toJson(availableConfigurations);
        }

        // Defaults to true when the key was never stored, so an install that has no saved flag
        // reports 1 (as a short) and one stored as false reports 0.
        boolean sendNewInstall = true;
        if (App.settingsService.contains("send_new_install_at_portal_config"))
            sendNewInstall = App.settingsService.getStoredParamBoolean(
                    "send_new_install_at_portal_config");

        String hash = App.settingsService
                .getStoredParamString("portal_config_hash");
        // A missing hash is sent as an empty string, never null.
        if (hash == null)
            hash = "";

        // Never null: getCandidateId turns a missing id into an empty string.
        String candidateId = getCandidateId();

        // version code, platform id and app id
        apiService.getPortalConfiguration(portalId, 223
                , "1", 12
                , availableConfigurationJson, (short)(sendNewInstall ? 1 : 0)
                , candidateId, hash, portalConfigurationCallback);

    }

    @NonNull
    private String getCandidateId() {
        // Reads the candidate id from settings, and a null id becomes an empty string, matching
        // the @NonNull promise.
        String candidateId = App.settingsService.getCandidateId();

        if (candidateId == null) {
            candidateId = "";
        }
        return candidateId;
    }

    public Observable<PortalConfigurationResponse> getConfigurationByPortalId(int portalId) {
        IAPIService apiService = App.restClient.getApiService();

        String availableConfigurationJson = "";

        boolean sendNewInstall = true;
        if (App.settingsService.contains("send_new_install_at_portal_config"))
            sendNewInstall = App.settingsService.getStoredParamBoolean(
                    "send_new_install_at_portal_config");

        String hash = App.settingsService
                .getStoredParamString("portal_config_hash");
        if (hash == null)
            hash = "";

        // Unlike the callback version, this overload never sends available configurations and
        // hands the result back as an Observable instead of a callback.
        return apiService.getPortalConfiguration(portalId
                , 223
                , "1", 12
                , availableConfigurationJson
                , (short) (sendNewInstall ? 1 : 0)
                , hash, getCandidateId());
    }

}
