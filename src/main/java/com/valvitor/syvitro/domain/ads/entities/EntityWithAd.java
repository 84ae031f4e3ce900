package com.valvitor.syvitro.domain.ads.entities;

/**
 * A list item that may carry an ad: 0 none, 1 loading, 2 failed, 3 loaded.
 */
public class EntityWithAd {

    private transient int adStatus;

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public boolean hasAd() {
        return adStatus > 0;
    }

    public boolean isAdLoadFailed() {
        return adStatus == 2;
    }
}
