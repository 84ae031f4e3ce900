/*
 * Handles an incoming deep link intent, sending the user either to an offer inside the app or to a
 * web or home fallback. Each resume registers the link with AdWords conversion tracking, logs a
 * launch-origin event and a hit, then calls openDeepLink. If no portal is stored, the Hosts
 * dictionary is requested asynchronously and the link host is mapped to a portal id; a later
 * PortalConfigurationSavedEvent re-runs openDeepLink. Otherwise a hex offer id taken from the path
 * opens offer detail (same portal) or the other-portal screen, each above a Home back stack. Links
 * that cannot be handled in-app fall back to ExternalLinkActivity or Home, and openDeepLink fills
 * the fields the later steps read.
 */
package com.valvitor.syvitro.app.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;
import com.valvitor.syvitro.kotlin.services.launchOrigins.LaunchOriginMetadata;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkOffersParserActivity extends BaseActivity implements IDeepLinkParserActivity {

    protected static final String NAME = "DEEP";
    public static final String ORIGINAL_URI = "originalDeepLink";

    protected static String TAG = DeepLinkOffersParserActivity.class.getSimpleName();
    protected IDictionaryService dictionaryService;
    protected PortalConfigurationDomainService portalConfigurationDomainService;
    protected LaunchOriginMetadata originMetadata;
    protected Uri deepLinkUri;
    protected String analyticsLabel;

    /**
     * Uses the metadata built from the URI when there is one. originMetadata is only ever
     * assigned, never cleared, so a later call without a URI still reports metadata from an
     * earlier link.
     */
    protected void addLaunchOriginEvent() {
        if (originMetadata != null) {
            App.launchOriginService.addLaunchOriginEvent(4, originMetadata);
        } else {
            App.launchOriginService.addLaunchOriginEvent(4);
        }
    }


    @Override
    public void onNetWorkChange(boolean isConnected) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dictionaryService = new DictionaryService(this);
        portalConfigurationDomainService = new PortalConfigurationDomainService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        log.i(NAME, TAG, "onResume");
        // The referrer is only registered for a non-null intent, but openDeepLink still runs and
        // falls back to getIntent() itself.
        Intent intent = getIntent();
        if (intent != null) {
            log.i("TRACKING", TAG, "onResume. Registering referrer to Adwords. Data: " + intent.getData());
            AdWordsConversionReporter.registerReferrer(getApplicationContext(), intent.getData());
        }
        openDeepLink(intent);
    }

    @NonNull
    protected static String extractUtmParams(Uri deepLinkUri) {
        String utm_campaign = deepLinkUri.getQueryParameter("utm_campaign");
        String utm_medium = deepLinkUri.getQueryParameter("utm_medium");
        String analytics_label = "";
        if (utm_campaign != null) {
            analytics_label += utm_campaign;
        }
        if (utm_medium != null) {
            analytics_label += "." + utm_medium;
        }
        return analytics_label;
    }

    @Override
    public boolean isNavigationControllerEnabled() {
        return false;
    }

    @Override
    public void startJobOfferActivity(String offerEncrypted) {
        App.rawLabelMailTrack("Ir al detalle en fila", analyticsLabel);
        ArrayList<String> offerIds = new ArrayList<>() ;
        offerIds.add(offerEncrypted);
        try {
            // The tracking event is sent before the PendingIntent fires, so it is recorded even if
            // send throws CanceledException. startDifferentPortalActivity does the opposite and
            // skips tracking in that case.
            sendEventTrack(TrackingEventData.DeepLinkingSamePortalOffer);
            getPendingIntentToLaunchDetail(offerIds).send(0);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startHomeActivity() {
        activityStarterService.start(this, HomeActivity.class);
    }

    @Override
    public void startDifferentPortalActivity(Uri originalUri) {
        try {
            getPendingIntentToLaunchDifferentPortal(originalUri).send(0);
            sendEventTrack(TrackingEventData.DeepLinkingDifferentPortalOffer);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_deep_link_parsing;
    }

    /**
     * Builds the stack Home then OfferDetail, so Back from the detail returns to Home. The detail
     * receives a one-element id list under "extra2" and pagination data under "extra3".
     * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras, so a newer
     * offer id replaces an older one.
     */
    private PendingIntent getPendingIntentToLaunchDetail(ArrayList<String> offerId) {
        Intent offerDetailActivity = new Intent(this, OfferDetailActivity.class);
        offerDetailActivity.putStringArrayListExtra("extra2", offerId);
        DetailPaginationData paginationData = new DetailPaginationData(0, 0, 1);
        offerDetailActivity.putExtra("extra3", paginationData);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
        stackBuilder.addNextIntent(offerDetailActivity);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getPendingIntentToLaunchDifferentPortal(Uri originalUri) {
        Intent deepLinkOtherPortal = new Intent(this, DeepLinkOtherPortalActivity.class);
        deepLinkOtherPortal.putExtra(ORIGINAL_URI, originalUri);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
        stackBuilder.addNextIntent(deepLinkOtherPortal);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void openDeepLink() {
        openDeepLink(getIntent());
    }

    /**
     * Sets deepLinkUri, originMetadata and analyticsLabel only when the intent carries data.
     * Tracking runs before the portal check, so a link that waits for portal setup is tracked
     * again when openDeepLink re-runs.
     */
    public void openDeepLink(Intent intent) {
        Intent usedIntent = intent == null ? getIntent() : intent;
        deepLinkUri = usedIntent.getData();
        String uriString = "";
        if ( deepLinkUri != null) {
            originMetadata = new LaunchOriginMetadata(deepLinkUri);
            uriString = deepLinkUri.toString();
            analyticsLabel = extractUtmParams(deepLinkUri);
        }
        addLaunchOriginEvent();
        App.hitTrack(uriString);
        if ( shouldAutoSetPortal()) {
            // Activity refresh is handled when PortalConfigurationSavedEvent is received
            return;
        }
        try {
            tryOpenDeepLink();
        } catch (NoSuchMethodException ex) {
            openWebView();
        }
    }

    /**
     * A stored portal id of zero or less means no portal is configured. The Hosts dictionary then
     * arrives through onEvent(DictionaryLoadedEvent).
     */
    protected boolean shouldAutoSetPortal() {
        boolean foundNoPortal = (App.settingsService.getPortalId() <= 0);
        if (foundNoPortal) {
            log.i(NAME, "shouldAutoSetPortal", "Get dictionary Hosts");
            dictionaryService.getDictionaryAsync(Dictionary.Hosts);
        }
        return foundNoPortal;
    }

    @SuppressWarnings("unused")
    public void onEvent(DictionaryLoadedEvent event) {
        log.i(NAME, "onEvent", "DictionaryLoadedEvent");
        // Other dictionary types are ignored, so only the Hosts load started by
        // shouldAutoSetPortal acts here.
        if (event.getDictionaryType().equals(Dictionary.Hosts)) {
            log.i(NAME, "onEvent", "DictionaryLoadedEvent. is Hosts");
            int portalId = getJobOfferPortal(event.getDictionary());
            log.i("DEPP", "openDeepLink", "Portal: " + portalId);
            if (portalId > 0) {
                portalConfigurationDomainService.getConfigurationByPortalId(portalId, null);
            } else {
                openWebView();
            }
        }
    }

    /**
     * Any non-web URI, including null, goes to Home. Web URIs start Home and ExternalLinkActivity
     * together, so Back from the page lands on Home. This activity finishes in both cases.
     */
    private void openWebView() {
        Activity activity = getActivity();

        if (!isWebUri(deepLinkUri)) {
            startHomeActivity();
            activity.finish();
            return;
        }

        Intent intentExternalLink = new Intent(activity, ExternalLinkActivity.class);
        intentExternalLink.putExtra(ExternalLinkActivity.PARAM_URL, deepLinkUri.toString());

        Intent[] activityIntents = new Intent[2];
        activityIntents[0] = new Intent(activity, HomeActivity.class);
        activityIntents[1] = intentExternalLink;

        activity.startActivities(activityIntents);
        activity.finish();
    }

    private static boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @SuppressWarnings("unused")
    public void onEvent(PortalConfigurationSavedEvent event) {
        openDeepLink();
    }


    /**
     * When deepLinkUri is null it returns without navigating or throwing, so this activity stays
     * open.
     */
    private void tryOpenDeepLink() throws NoSuchMethodException {
        log.i(NAME, "tryOpenDeepLink", "Deep Link: " + deepLinkUri);
        if (deepLinkUri != null) {
            String portal = getPortalString();
            String path = deepLinkUri.getPath();
            boolean isSamePortal = isDeepLinkFromThisPortal(portal);
            String offer = getEmbeddedJobOfferIdFromPath(path);
            // The id must be uppercase hex: "3FA9" passes, while "3fa9" fails and throws, leading
            // to the web fallback.
            if (offer != null && offer.length() >= 1 && offer.matches("[A-F0-9]+")) {
                launchNextActivity(isSamePortal, offer);
            } else {
                throw new NoSuchMethodException("Could not open deep link in-app");
            }
        }
    }

    /**
     * Hosts are compared after subdomain stripping, and the first matching entry in the map's
     * iteration order wins. Returns -1 when no host matches, which sends onEvent to the web
     * fallback.
     */
    protected int getJobOfferPortal(Map<Integer, String> hosts) {
        String deepLinkHostName = getHostWithoutSubdomain(deepLinkUri);
        for (Map.Entry<Integer, String> entry : hosts.entrySet()) {
            String portalHost = getHostWithoutSubdomain(entry.getValue());
            if (deepLinkHostName.equals(portalHost)) {
                return entry.getKey();
            }
        }

        return -1;
    }

    protected String getPortalString() {
        return App.settingsService.getStoredParamString("new_com.readarbor.syvitro.SETTING_HTTPHOST");
    }

    protected boolean isDeepLinkFromThisPortal(String portal) {
        String deepLinkHostName = getHostWithoutSubdomain(deepLinkUri);
        String portalHostName = getHostWithoutSubdomain(portal);
        return deepLinkHostName.equals(portalHostName);
    }

    /**
     * Will try to return a valid offerId from url.path. If there is no match, will return null.
     * The offer id is the part after the last '-' of the path segment that follows the deep link prefix.
     */
    private String getEmbeddedJobOfferIdFromPath(String path) {
        String offerId = null;
        if (path != null && path.length() > 0) {
            // The prefix resource is inserted into the pattern unescaped, so any regex characters
            // in it act as regex syntax.
            String deepLink = "*" + getString(R.string.DEEP_LINK_PATH_PREFIX);
            String strJobPattern = String.format("^%1$s([^/]+)-([^/]+)$",deepLink);
            Pattern pattern = Pattern.compile(strJobPattern);
            Matcher matcher = pattern.matcher(path);
            // Group 1 is greedy, so for a final segment such as title-of-job-3FA9 it takes
            // title-of-job and group 2 takes 3FA9.
            if (matcher.find()) {
                if (matcher.groupCount() >= 2) {
                    offerId = matcher.group(2);
                }
            }
        }
        return offerId;
    }

    /**
     * The numbers sent to kpiService are passed through as they stand. finish() always runs last
     * so this parser activity leaves the back stack.
     */
    private void launchNextActivity(boolean isSamePortal, String offerId) {
        boolean foundOffer = !ValidationParams.isEmptyString(offerId);
        log.i(NAME, "launchNextActivity", "Offer: "+offerId+", is This portal: "+isSamePortal);
        if (foundOffer) {
            if(isSamePortal) {
                App.kpiService.send(68);
                startJobOfferActivity(offerId);
            } else {
                App.kpiService.send(69);
                startDifferentPortalActivity(deepLinkUri);
            }
        } else {
            App.kpiService.send(70);
            startHomeActivity();
        }
        finish();
    }

    /**
     * Gets host name of uri, if has one, and removes its subdomain part.
     * @return String  Returns the host name without subdomain
     */
    public static String getHostWithoutSubdomain( Uri uri ) {
        String host = uri == null ? null : uri.getHost();
        // If no valid host, will simply return an empty string.
        return host == null ? "" : removeSubdomainFromHost(host);
    }

    public static String getHostWithoutSubdomain( String host ) {
        if (host != null) {
            host = host.replaceFirst("http[s]?://", "");
            host = host.replaceAll("/.*", "");
        }
        return removeSubdomainFromHost(host);
    }

    /**
     * Removes the first label only when at least two dot-separated labels follow it.
     * "a.b.example.com" becomes "b.example.com", while "example.com" is unchanged because nothing
     * would remain after the first dot.
     */
    public static String removeSubdomainFromHost(String host) {
        return ( host != null ) ? host.replaceFirst("^[^\\.]+\\.(?=[^\\.]+\\.[^\\.]+)", "" ) : host;
    }


}
