/*
 * Opens an offer deep link in-app when its path ends in a job offer id, and shows it in a web view
 * otherwise. openDeepLink tracks the URL and either tries the link at once or first loads the
 * Hosts dictionary to configure the portal, resuming from the PortalConfigurationSavedEvent
 * handler. tryOpenDeepLink signals a link with no usable id by throwing NoSuchMethodException,
 * which both of its callers turn into openWebView. launchNextActivity then picks the offer screen,
 * the different-portal screen or home, depending on whether the link's host matches the stored
 * portal host.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ExternalLinkActivity;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.IDeepLinkParserActivity;
import com.valvitor.syvitro.app.services.kpi.KpiService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkOffersParserPresentationModel  extends DeepLinkPresentationModelBase implements IDeepLinkParserPresentationModel {
    /**
     * Set in openDeepLink and read by every later step, including the event handlers and
     * openWebView.
     */
    private Uri deepLinkUri;
    private IDictionaryService dictionaryService;
    private PortalConfigurationDomainService portalConfigurationDomainService;
    private KpiService mKpiService;

    public DeepLinkOffersParserPresentationModel(Context ctx) {
        super(ctx, true);
        this.dictionaryService = new DictionaryService(ctx);
        this.portalConfigurationDomainService = new PortalConfigurationDomainService();
        mKpiService = new KpiService();
    }

    public void openDeepLink() {
        deepLinkUri = view.getIntent().getData();
        // Without intent data, a fixed string is tracked instead of a URL.
        final String deeplinkUrl = deepLinkUri != null ? deepLinkUri.toString() : "wtf";
        App.hitTrack(deeplinkUrl);

        // When the portal must first be configured, opening is left to the event handlers below.
        if (false == shouldAutoSetPortal()) {
            try {
                tryOpenDeepLink();
            } catch (NoSuchMethodException ex) {
                openWebView();
            }
        }

    }

    private boolean shouldAutoSetPortal() {
        // A positive stored portal id means the link can be handled now; otherwise the Hosts
        // dictionary is requested and the caller waits.
        if (App.settingsService.getPortalId() > 0) {
            return false;
        }
        log.i("DEEP", "shouldAutoSetPortal", "Get dictionary Hosts");
        this.dictionaryService.getDictionaryAsync(Dictionary.Hosts);
        return true;
    }

    /**
     * Listening to DictionaryLoadedEvent.
     * @param dictionaryLoadedEvent The dictionary loaded event
     */
    public void onEvent (DictionaryLoadedEvent dictionaryLoadedEvent) {
        log.i("DEEP", "onEvent", "DictionaryLoadedEvent");
        if (dictionaryLoadedEvent.getDictionaryType().equals(Dictionary.Hosts)) {
            log.i("DEEP", "onEvent", "DictionaryLoadedEvent. is Hosts");
            final Map<Integer, String> hostsDictionary = dictionaryLoadedEvent.getDictionary();
            int jobOfferPortal = getJobOfferPortal(hostsDictionary);
            log.i("DEPP", "openDeepLink", "Portal: " + jobOfferPortal);
            // When no host matches (-1), no configuration is requested, so the handler that
            // resumes opening is not triggered from here.
            if (jobOfferPortal > 0) {
                portalConfigurationDomainService.getConfigurationByPortalId(jobOfferPortal, null);
            }
        }
    }

    private void openWebView() {
        Activity deeplinkActivity = getActivity();
        final Intent externalWebViewActivity = new Intent(deeplinkActivity, ExternalLinkActivity.class);
        // ExternalLinkActivity receives the full link string as "param1", and HomeActivity sits
        // beneath it in the started stack.
        externalWebViewActivity.putExtra("param1", deepLinkUri.toString());

        Intent[] backStack = {
                new Intent(deeplinkActivity, HomeActivity.class),
                externalWebViewActivity
        };

        deeplinkActivity.startActivities(backStack);
        // Finishing the parser activity means Back from the web view lands on HomeActivity.
        deeplinkActivity.finish();
    }

    /**
     * Called when a portal configuration is saved; continues opening the deep link.
     * @param portalConfigurationSavedEvent The portal configuration saved event
     */
    public void onEvent (PortalConfigurationSavedEvent portalConfigurationSavedEvent) {
        log.i("DEEP", "onEvent", "PortalConfigurationSavedEvent");
        try {
            tryOpenDeepLink();
        } catch (NoSuchMethodException ex) {
            openWebView();
        }
    }

    /**
     * If the given URI is from current portal, tries open offer directly in app.
     * Otherwise, start another activity to manage different portal link.
     * @throws NoSuchMethodException if no job offer id can be extracted from the link
     */
    private void tryOpenDeepLink() throws NoSuchMethodException {

        log.i("DEEP", "tryOpenDeepLink", "Deep Link: " + this.deepLinkUri);
        // A null link returns normally, so neither the web view nor any other screen is started.
        if (this.deepLinkUri == null) {
            return;
        }

        final String portalString = getPortalString();
        // Only the Uri path is examined, not the query string.
        final String deepLinkPath = deepLinkUri.getPath();
        // The portal check does not decide whether the link opens in-app; it only picks the screen
        // in launchNextActivity.
        final boolean isOfferFromThisPortal = isDeepLinkFromThisPortal(portalString);
        final String jobOfferId = getEmbeddedJobOfferIdFromPath(deepLinkPath);
        // The id must be uppercase hexadecimal, e.g. "1A2B". A lowercase id or any other text
        // throws, and the callers then open the web view.
        if (jobOfferId != null && jobOfferId.length() >= 1 && jobOfferId.matches("[A-F0-9]+")) {
            launchNextActivity(isOfferFromThisPortal, jobOfferId);
        } else {
            throw new NoSuchMethodException("Could not open deep link in-app");
        }
    }

    private int getJobOfferPortal(final Map<Integer, String> hostsDictionary) {
        final String jobOfferDeepLinkDomain = getHostWithoutSubdomain(deepLinkUri);
        // Returns the key of the first entry in iteration order whose host matches the link's, or
        // -1 when none does.
        for (Map.Entry<Integer, String> dictionaryEntry : hostsDictionary.entrySet()) {
            if (getHostWithoutSubdomain(dictionaryEntry.getValue()).equals(jobOfferDeepLinkDomain)) {
                return dictionaryEntry.getKey();
            }
        }
        return -1;
    }

    private String getPortalString() {
        String portalString;
        portalString = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_HTTPHOST");
        return portalString;
    }

    private boolean isDeepLinkFromThisPortal(final String portalString) {
        return (getHostWithoutSubdomain(deepLinkUri).equals(getHostWithoutSubdomain(portalString)));
    }

    private String getEmbeddedJobOfferIdFromPath(String deepLinkPath) {
        // Null or empty paths yield null, which makes tryOpenDeepLink throw.
        if (deepLinkPath == null || deepLinkPath.length() <= 0) {
            return null;
        }

        final String deepLinkPrefix = view.getString(R.string.DEEP_LINK_PATH_PREFIX);
        final String jobOfferIdExpression;
        // After the prefix, the rest of the path must be slash-free, with two groups split by a
        // hyphen. Because the first group is greedy, group 2 is the text after the last hyphen: a
        // remainder "sales-manager-1A2B" yields "1A2B".
        String fullPathExpression = String.format("^%1$s([^/]+)-([^/]+)$", "*" + deepLinkPrefix);
        final Pattern jobOfferPathPattern = Pattern.compile(fullPathExpression);
        final Matcher jobOfferPathMatcher = jobOfferPathPattern.matcher(deepLinkPath);
        if (jobOfferPathMatcher.find() && jobOfferPathMatcher.groupCount() >= 2) {
            jobOfferIdExpression = jobOfferPathMatcher.group(2);
            return jobOfferIdExpression;
        }

        return null;
    }

    private void launchNextActivity(boolean isThisPortal, String jobOfferId) {
        log.i("DEEP", "launchNextActivity", "Offer: " + jobOfferId + ", is This portal: " + isThisPortal);

        // An offer id from this portal sends KPI 68 and opens the offer screen. An id from another
        // portal sends 69 and opens the different-portal screen. Anything else sends 70 and opens
        // home, and the view is finished in every case.
        boolean hasJobOfferId = !ValidationParams.isEmptyString(jobOfferId);
        if (hasJobOfferId && isThisPortal) {
            mKpiService.send(68);
            ((IDeepLinkParserActivity) view).startJobOfferActivity(jobOfferId);
        } else if (hasJobOfferId && !isThisPortal) {
            mKpiService.send(69);
            ((IDeepLinkParserActivity) view).startDifferentPortalActivity(deepLinkUri);
        } else {
            mKpiService.send(70);
            ((IDeepLinkParserActivity) view).startHomeActivity();
        }
        view.finish();
    }
}
