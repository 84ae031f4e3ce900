/*
 * Gives an ad listener the view group it works in and the entity with an ad, and a destroy call.
 */
package com.valvitor.syvitro.app.core.ads;

import android.view.ViewGroup;

import com.valvitor.syvitro.domain.ads.entities.EntityWithAd;

public interface IAdListener {
    void setContainer(ViewGroup container);

    void setEntity(EntityWithAd entity);

    void destroy();
}
