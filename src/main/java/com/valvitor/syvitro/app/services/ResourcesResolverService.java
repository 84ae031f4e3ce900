/*
 * Keeps the Android Context it is built with and declares no methods of its own.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;

public class ResourcesResolverService implements IResourcesResolverService {

    private final Context context;

    public ResourcesResolverService(Context context) {
        this.context = context;
    }
}
