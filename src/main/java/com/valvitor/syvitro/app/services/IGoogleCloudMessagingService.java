package com.valvitor.syvitro.app.services;

import com.syvitro.library.crosscutting.IEventEmitter;

/**
 * Event emitter that registers the device for cloud messaging.
 */
public interface IGoogleCloudMessagingService extends IEventEmitter {
    void registerGoogleCloudMessaging();
}
