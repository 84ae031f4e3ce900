package com.valvitor.syvitro.app.core.ads;

import android.app.Activity;

public interface IAdLoader {
    /**
     * Starts loading the ad of the place given by the configuration id.
     */
    void preLoadAd(int configuration, Activity activity);
}
