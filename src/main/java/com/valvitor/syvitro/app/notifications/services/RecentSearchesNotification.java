/*
 * Counts new offers for the stored recent searches and notifies about them. onHandleIntent lists
 * the searches, asks the API for per-search totals, writes them back, sums them into totalNewJobs
 * and builds the notification parameters. The received stage is tracked only when the sum is above
 * zero.
 */
package com.valvitor.syvitro.app.notifications.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.notifications.BaseNotification;
import com.valvitor.syvitro.app.notifications.tracking.ITrackingFromNotificationService;
import com.valvitor.syvitro.app.notifications.tracking.TrackingFromNotificationService;
import com.valvitor.syvitro.app.receiver.NotificationDiscardedReceiver;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.services.IRecentSearchesService;
import com.valvitor.syvitro.app.search.services.RecentSearchesService;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;
import com.valvitor.syvitro.domain.enums.NotificationTypeIdConstants;
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters;

import java.util.List;

/**
 * Started by the recent-searches alarm: asks the server how many offers are new for each stored
 * search, stores the counts and, when there are any, shows a notification that opens the search
 * screen, where the recent searches show their counts.
 */
public class RecentSearchesNotification extends BaseNotification {

    /**
     * Set by onHandleIntent and read by canShowNotification, which gates on it.
     */
    private int totalNewJobs;

    public RecentSearchesNotification() {
        super("RecentSearchesNotification");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        IRecentSearchesService recentSearchesService = new RecentSearchesService();
        List<OfferSearch> recentSearches = recentSearchesService.list();
        // No stored searches means no network call and no notification.
        if (recentSearches == null || recentSearches.isEmpty()) {
            return;
        }
        try {
            List<TotalLastSearch> newJobsOnLastSearches = App.restClient.getApiService().getNewJobsOnLastSearches(recentSearches);
            recentSearchesService.updateNewJobsById(newJobsOnLastSearches);
            // Reset before summing so that a count left from an earlier run on this instance is
            // not added. Totals of 2 and 3 give 5.
            totalNewJobs = 0;
            for (TotalLastSearch totalLastSearch : newJobsOnLastSearches) {
                totalNewJobs += totalLastSearch.total;
            }
        } catch (RuntimeException e) {
            log.e("RecentSearchesNotification", "onHandleIntent", e);
            return;
        }
        // The count picks the plural form and is also the format argument, so 5 gives the plural
        // wording with 5 in it.
        String message = getResources().getQuantityString(R.plurals.notification_new_offers_on_recent_searches, totalNewJobs, totalNewJobs);
        // Type and identifier are the same constant. The title argument is null, and the count
        // becomes the notification number.
        notificationParameters = new NotificationParameters(NotificationTypeIdConstants.NEW_OFFERS_ON_RECENT_SEARCHES,
                NotificationTypeIdConstants.NEW_OFFERS_ON_RECENT_SEARCHES, null, message, totalNewJobs, "activities.SearchActivity");
        showNotification(this);
        // The received stage is tracked only for a count above zero, the same test that
        // canShowNotification applies.
        if (canShowNotification()) {
            ITrackingFromNotificationService trackingService = new TrackingFromNotificationService();
            trackingService.sendReceived(notificationParameters.getTypeId(), notificationParameters.getIdentifier());
        }
    }

    @Override
    protected boolean canShowNotification() {
        return totalNewJobs > 0;
    }

    @Override
    protected void initializeNotificationBuilder(Context context) {
        // Auto-cancel removes the notification when it is tapped. The delete intent fires when the
        // user clears it instead.
        notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_stat_notificacion_01)
                .setContentTitle(notificationParameters.getTitle(context))
                .setContentText(notificationParameters.getMessage())
                .setColor(context.getResources().getColor(R.color.notifications_background_lollipop))
                .setNumber(notificationParameters.getNumber())
                .setDeleteIntent(getDeleteIntent(context))
                .setAutoCancel(true);
    }

    private PendingIntent getDeleteIntent(Context context) {
        Intent intent = new Intent(context, NotificationDiscardedReceiver.class);
        intent.setAction(NotificationDiscardedReceiver.ACTION_NOTIFICATION_DISCARDED);
        intent.putExtra("extra_notification_type", notificationParameters.getTypeId());
        intent.putExtra("extra_identifier", notificationParameters.getIdentifier());
        // The identifier is the request code. FLAG_CANCEL_CURRENT replaces an earlier pending
        // intent with that code, so its extras are the current ones.
        return PendingIntent.getBroadcast(context, notificationParameters.getIdentifier(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
