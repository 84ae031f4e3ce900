/*
 * Routes an incoming deep link to the right screen. openDeepLink records a tracking hit and then
 * either opens the link at once or, when no portal is configured yet, asks for the Hosts
 * dictionary. The DictionaryLoadedEvent handler maps the link's host to a portal id and requests
 * that portal's configuration, and the PortalConfigurationSavedEvent handler then resumes with
 * tryOpenDeepLink. tryOpenDeepLink hands links from another portal away, then matches the path
 * against resource regexes to pick an offer list, a candidate CV view, a company screen, a single
 * offer or home. The link Uri and analytics label are kept in fields because later steps run from
 * event handlers and network callbacks.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.IDeepLinkParserActivity;
import com.valvitor.syvitro.app.entities.CompanyMeta;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.offers.OffersListActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.kpi.KpiService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeepLinkGoParserPresentationModel  extends DeepLinkPresentationModelBase implements IDeepLinkParserPresentationModel {
     /**
      * Set by openDeepLink and read by the event handlers and tryOpenDeepLink, so openDeepLink
      * must run first. It holds the link as received, not the campaign-tagged URL sent to
      * tracking.
      */
     private Uri deepLinkUri;
     private IDictionaryService dictionaryService;
     private PortalConfigurationDomainService portalConfigurationDomainService;
     private KpiService mKpiService;
     /**
      * Built from the link's utm parameters in tryOpenDeepLink and read later inside the
      * asynchronous company lookup callbacks.
      */
     private String analyticsLabel;

     public DeepLinkGoParserPresentationModel(Context ctx) {
         super(ctx, true);
         this.dictionaryService = new DictionaryService(ctx);
         this.portalConfigurationDomainService = new PortalConfigurationDomainService();
         mKpiService = new KpiService();
     }

     public void openDeepLink() {
         final Intent incomingIntent = view.getIntent();
         // Assigns both the field and a local; the field is what the later asynchronous steps
         // read.
         final Uri deepLinkUri = this.deepLinkUri = incomingIntent.getData();

         // With no intent data the URL stays empty, and the else branch below turns it into
         // "?utm_campaign=android_no_campaign".
         String deepLinkUrl = "";
         if (deepLinkUri != null) {
             deepLinkUrl = deepLinkUri.toString();
         }
         // Tag the campaign as coming from Android, or add a default campaign when there is none
         if (deepLinkUrl.matches(".*[&\\?]utm_campaign=.*")) {
             deepLinkUrl = deepLinkUrl.replaceAll("(?:utm_campaign=([^&=]+))", "utm_campaign=$1.android");
         } else {
             deepLinkUrl = deepLinkUrl + (deepLinkUrl.matches(".*\\?.*") ? "&" : "?") + "utm_campaign=android_no_campaign";
         }
         App.hitTrack(deepLinkUrl);

         // When shouldAutoSetPortal has started the dictionary request, opening waits for the
         // events below instead.
         if (false == shouldAutoSetPortal()) {
             tryOpenDeepLink();
         }

     }

     private boolean shouldAutoSetPortal() {
         // A portal id of zero or less means none is configured. The Hosts dictionary is then
         // loaded asynchronously, and true tells the caller to wait.
         if (App.settingsService.getPortalId() <= 0) {
             log.i("DEEP", "DeepLinkGoParserPresentationModel::shouldAutoSetPortal", "Get dictionary Hosts");
             this.dictionaryService.getDictionaryAsync(Dictionary.Hosts);
             return true;
         }
         return false;
     }

     /**
      * Listening to DictionaryLoadedEvent.
      * @param dictionaryLoadedEvent The dictionary loaded event
      */
     public void onEvent (DictionaryLoadedEvent dictionaryLoadedEvent) {
         log.i("DEEP", "DeepLinkGoParserPresentationModel::onEvent", "DictionaryLoadedEvent");
         // Other dictionary types are ignored.
         if (dictionaryLoadedEvent.getDictionaryType().equals(Dictionary.Hosts)) {
             log.i("DEEP", "DeepLinkGoParserPresentationModel::onEvent", "DictionaryLoadedEvent. is Hosts");
             final Map<Integer, String> hostsDictionary = dictionaryLoadedEvent.getDictionary();
             final int jobOfferPortal = getJobOfferPortal(hostsDictionary);
             log.i("DEPP", "DeepLinkGoParserPresentationModel::openDeepLink", "Portal: " + jobOfferPortal);
             // getJobOfferPortal gives -1 when no host matches; then no configuration is requested
             // and the link opens home.
             if (jobOfferPortal > 0) {
                 portalConfigurationDomainService.getConfigurationByPortalId(jobOfferPortal, null);
             } else {
                 launchNextActivity(null);
             }
         }
     }

     /**
      * Fires after the configuration requested above is saved, so tryOpenDeepLink now compares the
      * link against the newly stored portal host.
      */
     public void onEvent (PortalConfigurationSavedEvent portalConfigurationSavedEvent) {
         log.i("DEEP", "DeepLinkGoParserPresentationModel::onEvent", "PortalConfigurationSavedEvent");
         tryOpenDeepLink();
     }

     private void tryOpenDeepLink() {

         log.i("DEEP", "DeepLinkGoParserPresentationModel::tryOpenDeepLink", "Deep Link: " + this.deepLinkUri);
         // With no link nothing is launched, and the view is not finished here.
         if (this.deepLinkUri == null) {

             return;
         }

         // Must come before path parsing: links whose host differs from the stored portal host are
         // handed to the different-portal screen.
         if (redirectDifferentPortalActivity()) {

             return;
         }
         // A "url" query parameter carries the target path; without it the whole link string is
         // matched.
         String deepLinkPath = this.deepLinkUri.getQueryParameter("url");
         if (deepLinkPath == null) {

             deepLinkPath = this.deepLinkUri.toString();
         }
         deepLinkPath.replaceFirst(getActivity().getString(R.string.REGEX_DOMAIN_MATCHER), "");
         // For example, utm_campaign=spring and utm_medium=email give "spring.email".
         analyticsLabel = extractUtmParams(this.deepLinkUri);
         String jobOfferId = null;
         Intent offersActivity;
         // The matcher patterns are string resources, so what each branch accepts depends on their
         // values.
         if (deepLinkPath.matches(getActivity().getString(R.string.OFFERS_MATCHER))) {
             jobOfferId = deepLinkPath.replaceFirst(getActivity().getString(R.string.OFFER_JOB_ID_EXTRACTOR), "$1");
             // String.matches needs the whole id to be uppercase letters and digits. "ABC123" is
             // taken as an offer id and falls through to launchNextActivity, while "" or "abc"
             // opens the offers list for the path instead.
             if (!jobOfferId.matches("^[A-Z0-9]+")) {
                 offersActivity = new Intent(getActivity(), OffersListActivity.class);
                 offersActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 final OfferSearch offerSearch = new OfferSearch();
                 offerSearch.setUrl(deepLinkPath);
                 Toast.makeText(getActivity(), "Url: " + deepLinkPath, Toast.LENGTH_LONG).show();

                 final Intent[] hierarchicalActivities;
                 final Bundle extras = new Bundle();
                 extras.putParcelable("param1", offerSearch);
                 extras.putInt("param2", 0);
                 extras.putString("param3", deepLinkPath);
                 offersActivity.putExtras(extras);
                 // startActivities places HomeActivity beneath the list, so Back from the list
                 // returns home.
                 hierarchicalActivities = new Intent[]{new Intent(getActivity(), HomeActivity.class), offersActivity};
                 App.rawLabelMailTrack("Ver ofertas", analyticsLabel);
                 getActivity().startActivities(hierarchicalActivities);
                 return;
             }
         } else {
             final Intent companyOffers;
             final Intent[] hierarchicalActivities;
             // A CV link is opened through ACTION_VIEW only when its host belongs to the current
             // portal; otherwise home opens.
             if (deepLinkPath.matches(getActivity().getString(R.string.CANDIDATE_CV))) {
                 final Uri candidateCvUri = Uri.parse(deepLinkPath);
                 if (!isUriFromThisPortal(candidateCvUri)) {
                     launchNextActivity(null);
                     return;
                 }
                 companyOffers = new Intent(Intent.ACTION_VIEW);
                 companyOffers.setData(candidateCvUri);
                 companyOffers.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 hierarchicalActivities = new Intent[]{new Intent(getActivity(), HomeActivity.class), companyOffers};

                 getActivity().startActivities(hierarchicalActivities);
                 return;
             } else {
                 // Shared by the three company branches below, each of which fills in its extras
                 // before the stack starts.
                 companyOffers = new Intent(getActivity(), CompanyActivity.class);
                 companyOffers.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 hierarchicalActivities = new Intent[]{new Intent(getActivity(), HomeActivity.class), companyOffers};
             }

             if (deepLinkPath.matches(getActivity().getString(R.string.OFFERS_NAMED_COMPANY_MATCHER))) {
                 final String companyName = deepLinkPath.replaceFirst(getActivity().getString(R.string.OFFERS_NAMED_COMPANY_MATCHER), "$1");
                 companyOffers.putExtra("initial_view", "frg_offers");
                 resolveCompanyAndStartActivity(companyName, companyOffers, hierarchicalActivities);
                 return;
             } else if (deepLinkPath.matches(getActivity().getString(R.string.COMPANY_IDMATCHER))) {
                 final String companyId = deepLinkPath.replaceFirst(getActivity().getString(R.string.COMPANY_IDMATCHER), "$1");
                 // The id comes straight from the path, so no lookup is needed.
                 companyOffers.putExtra("company_id", companyId);
                 getActivity().startActivities(hierarchicalActivities);
                 return;
             } else if (deepLinkPath.matches(getActivity().getString(R.string.COMPANY_NAME_MATCHER))) {
                 // Evaluations links open the ratings tab; without that match, CompanyActivity
                 // gets no initial_view extra.
                 if (deepLinkPath.matches(getActivity().getString(R.string.EVALUATIONS))) {
                     companyOffers.putExtra("initial_view", "frg_ratings");
                 }
                 final String companyName = deepLinkPath.replaceFirst(getActivity().getString(R.string.COMPANY_NAME_MATCHER), "$1");
                 resolveCompanyAndStartActivity(companyName, companyOffers, hierarchicalActivities);
                 return;
             }
         }
         // Reached when an offer path has a valid id, or when no company pattern matched. In the
         // second case jobOfferId is still null, which leads home.
         launchNextActivity(jobOfferId);
     }

     /**
      * Looks up the company by "/" + name. On success the ids are added and the whole stack
      * starts; on failure only HomeActivity starts. Both run after tryOpenDeepLink has returned;
      * the view, noHistory in the manifest, is finished once they cover it.
      */
     private void resolveCompanyAndStartActivity(final String companyName, final Intent companyOffers, final Intent[] hierarchicalActivities) {

         // The name taken from the path is looked up with a leading "/" added. The result arrives
         // later in one of the callbacks below.
         RestClient.getInstance(getActivity()).getApiService().getCompanyId("/" + companyName,
                 new Callback<CompanyMeta>() {
                     @Override
                     public void success(CompanyMeta c, Response response) {
                         companyOffers.putExtra("company_id", c.id);
                         companyOffers.putExtra("company_master_id", c.masterId);
                         companyOffers.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         getActivity().startActivities(hierarchicalActivities);
                         App.rawLabelMailTrack("Ver ofertas de una empresa", analyticsLabel);
                     }

                     @Override
                     public void failure(RetrofitError error) {
                         final Intent launchHome = new Intent(getActivity(), HomeActivity.class);
                         launchHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         getActivity().startActivity(launchHome);
                         App.rawLabelMailTrack("Listar ofertas", analyticsLabel);
                     }
                 }
         );
     }

     private boolean redirectDifferentPortalActivity() {
         final String portalString;
         // The link counts as this portal's when getHostWithoutSubdomain gives the same result for
         // it and for the stored host setting.
         if (!isDeepLinkFromThisPortal(portalString = getPortalString())) {
             // Records KPI event 66 before the activity is told to show the link as belonging to
             // another portal.
             mKpiService.send(66);
             ((IDeepLinkParserActivity) view).startDifferentPortalActivity(deepLinkUri);
             return true;
         }
         return false;
     }

     @NonNull
     private static String extractUtmParams(final Uri deepLinkUrl) {
         String analyticsLabel = "";
         final String deepLinkUtmCampaign = deepLinkUrl.getQueryParameter("utm_campaign");
         final String deepLinkUtmMedium = deepLinkUrl.getQueryParameter("utm_medium");
         if (deepLinkUtmCampaign != null) {
             analyticsLabel += deepLinkUtmCampaign;
         }
         if (deepLinkUtmMedium != null) {
             analyticsLabel += "." + deepLinkUtmMedium;
         }
         return analyticsLabel;
     }

     /**
      * Returns the key of the first dictionary entry, in the map's iteration order, whose host
      * matches the link's, or -1 when none match. The caller treats only positive ids as found.
      */
     private int getJobOfferPortal(final Map<Integer, String> hostsDictionary) {
         final String jobOfferDeepLinkDomain = getHostWithoutSubdomain(this.deepLinkUri);
         int portalId;
         for (Map.Entry<Integer, String> dictionaryEntry : hostsDictionary.entrySet()) {
             if (getHostWithoutSubdomain(dictionaryEntry.getValue()).equals(jobOfferDeepLinkDomain)) {
                 portalId = dictionaryEntry.getKey();
                 return portalId;
             }
         }
         return -1;
     }

     /**
      * Reads the stored HTTP host setting, which serves as the current portal's host for every
      * comparison here.
      */
     private String getPortalString() {
         String portalString;
         portalString = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_HTTPHOST");
         return portalString;
     }

     private boolean isDeepLinkFromThisPortal(final String portalString) {
         return (getHostWithoutSubdomain(this.deepLinkUri).equals(getHostWithoutSubdomain(portalString)));
     }

     private boolean isUriFromThisPortal(final Uri uri) {
         // A Uri parsed from a path without scheme and host has no host, so it is treated as
         // foreign.
         if (uri == null || uri.getHost() == null) {
             return false;
         }
         return getHostWithoutSubdomain(uri).equals(getHostWithoutSubdomain(getPortalString()));
     }

     private void launchNextActivity(String jobOfferId) {
         log.i("DEEP", "launchNextActivity", "Offer: " + jobOfferId);
         // Callers pass null when there is no offer id, which opens home; in both branches the
         // view is finished afterwards.
         if (!ValidationParams.isEmptyString(jobOfferId)) {
             mKpiService.send(65);
             ((IDeepLinkParserActivity) view).startJobOfferActivity(jobOfferId);
         } else {
             mKpiService.send(67);
             ((IDeepLinkParserActivity) view).startHomeActivity();
         }
         view.finish();
     }

}
