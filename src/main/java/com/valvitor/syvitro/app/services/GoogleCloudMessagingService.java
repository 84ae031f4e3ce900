/*
 * Obtains a push-messaging device token for the logged-in user and saves it.
 * registerGoogleCloudMessaging checks the guards and starts this object as an AsyncTask.
 * doInBackground asks the messaging client for a token off the main thread, and onPostExecute
 * passes the result to onDeviceTokenIdReceived on the main thread. A token is stored in settings
 * and sent to the device-token service, and both failure and success are reported as tracking
 * events on the bus. The isActive field marks a run in progress between execute and the result.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;
import android.os.AsyncTask;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;
import com.valvitor.syvitro.domain.users.models.DeviceToken;
import com.valvitor.syvitro.domain.users.services.DeviceTokenService;
import com.valvitor.syvitro.domain.users.services.IDeviceTokenService;

import java.io.IOException;

public class GoogleCloudMessagingService extends AsyncTask<Void, Void, String> implements IGoogleCloudMessagingService, ILoggable{


    static final String TAG = GoogleCloudMessagingService.class.getSimpleName();

    GoogleCloudMessaging googleCloudMessaging;
    IDeviceTokenService deviceTokenIdService;
    Boolean isActive;

    public GoogleCloudMessagingService (Context context) {
        googleCloudMessaging = GoogleCloudMessaging.getInstance(context);
        deviceTokenIdService = new DeviceTokenService();
        isActive = false;
    }

    @Override
    public void registerGoogleCloudMessaging() {
        if (shouldRegisterToGoogleCloud()) {
            registerGoogleCloudMessagingAsync();
        }
    }

    private Boolean shouldRegisterToGoogleCloud() {
        // Registration is skipped while a run is in progress, when a token is already stored, or
        // when no user id is stored.
        return !isActive && googleCloudMessaging != null && !isDeviceTokenSaved() && isUserLogged();
    }

    private boolean isUserLogged () {
        return !ValidationParams.isEmptyString(App.settingsService.getUserId());
    }

    private boolean isDeviceTokenSaved() {
        return !ValidationParams.isEmptyString(App.settingsService.getDeviceTokenId());
    }

    private void registerGoogleCloudMessagingAsync() {
        // An AsyncTask can be executed only once, so after the first execute this instance never
        // registers again and another attempt needs a new instance.
        if (getStatus() != AsyncTask.Status.PENDING) {
            return;
        }
        isActive = true;
        this.execute();
    }

    protected String doInBackground(Void... params) {

        String deviceTokenId;
        try {
            deviceTokenId = googleCloudMessaging.register("YOUR_GCM_SENDER_ID");
        } catch (IOException exIOException) {

            // A failed registration posts its tracking event from the background thread and
            // returns an empty token, which onDeviceTokenIdReceived then ignores.
            sendEventTrack(TrackingEventData.GCMFailedOnLoad, exIOException.getMessage());
            deviceTokenId = "";
            log.i(TAG, "doInBackground", exIOException.getMessage());
        }
        return deviceTokenId;
    }

    @Override
    protected void onPostExecute(String deviceTokenId) {
        onDeviceTokenIdReceived(deviceTokenId);
    }

    protected void onDeviceTokenIdReceived(String deviceTokenId){
        // isActive is cleared for empty and non-empty results alike. Only a non-empty token is
        // tracked, stored and sent with the current user id.
        isActive = false;
        log.i("DEVICE_TOKEN","GoogleCloudMessagingService::onDeviceTokenIdReceived");
        if (!ValidationParams.isEmptyString(deviceTokenId)) {
            sendEventTrack(TrackingEventData.GCMLoadedCorrectly);
            App.settingsService.storeParam("com.readarbor.syvitro.SETTING_DEVICE_TOKEN_ID", deviceTokenId);
            deviceTokenIdService.save(getDeviceTokenIdCredential(deviceTokenId));
        }
    }

    private void sendEventTrack(TrackingEventData eventData) {
        this.sendEventTrack(eventData, null);
    }

    private void sendEventTrack(TrackingEventData eventData, String label) {
        EventTrackingEvent eventTrackingEvent = new EventTrackingEvent(eventData.getCategory(), eventData.getAction(), label);
        eventBus.post(eventTrackingEvent);
    }

    /**
     * Pairs the token with the user id read from settings at call time.
     */
    public DeviceToken getDeviceTokenIdCredential(String deviceTokenId){
        DeviceToken deviceToken= new DeviceToken();
        deviceToken.userId = App.settingsService.getUserId();
        deviceToken.token = deviceTokenId;
        return deviceToken;
    }
}
