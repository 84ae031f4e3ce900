package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.net.Uri;

/**
 * Model of a deep link screen. With listenFromStart it receives its events (dictionaries, portal
 * configuration) from creation on, as the link is opened before any resume.
 */
public abstract class DeepLinkPresentationModelBase extends BasePresentationModel {

    protected DeepLinkPresentationModelBase(Context context, boolean listenFromStart) {
        super(context);
        if (listenFromStart) registerBus();
    }

    /**
     * The host of the uri without its first label ("www.portal.com" gives "portal.com"), or "".
     */
    protected String getHostWithoutSubdomain(Uri uri) {
        String host = uri == null ? null : uri.getHost();
        return host == null ? "" : removeSubdomainFromHost(host);
    }

    /**
     * The same for a host written as a URL ("https://www.portal.com/").
     */
    protected String getHostWithoutSubdomain(String host) {
        if (host != null) {
            host = host.replaceFirst("http[s]?://", "");
            host = host.replaceAll("/.*", "");
        }
        return removeSubdomainFromHost(host);
    }

    private static String removeSubdomainFromHost(String host) {
        return host != null ? host.replaceFirst("^[^\\.]+\\.(?=[^\\.]+\\.[^\\.]+)", "") : null;
    }
}
