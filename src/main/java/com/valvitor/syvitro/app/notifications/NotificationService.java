/*
 * Handles incoming Google Cloud Messaging intents on the IntentService worker thread and turns
 * data messages into system notifications. onCreate builds the GCM instance, one
 * NotificationParameters holder and the tracking helpers. onHandleIntent loads the message extras
 * into that holder. showNotification then checks its credentials, builds the notification,
 * attaches tap and dismiss intents, posts it and reports a received event. The single parameters
 * object is shared by all intents and overwritten by each message, so the builder steps depend on
 * setBundle having run first.
 */
package com.valvitor.syvitro.app.notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.notifications.credentials.INotificationParameters;
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters;
import com.valvitor.syvitro.app.notifications.tracking.IKpiFromNotificationFactory;
import com.valvitor.syvitro.app.notifications.tracking.ITrackingFromNotificationService;
import com.valvitor.syvitro.app.notifications.tracking.KpiFromNotificationFactory;
import com.valvitor.syvitro.app.notifications.tracking.TrackingFromNotificationService;
import com.valvitor.syvitro.app.receiver.GoogleCloudMessagingReceiver;
import com.valvitor.syvitro.app.receiver.NotificationDiscardedReceiver;
import com.valvitor.syvitro.app.services.IResourcesResolverService;
import com.valvitor.syvitro.app.services.ResourcesResolverService;

public class NotificationService extends IntentService implements ILoggable {

    public static final String TAG = NotificationService.class.getSimpleName();
    GoogleCloudMessaging googleCloudMessaging;
    INotificationParameters notificationParameters;
    NotificationCompat.Builder notificationBuilder;
    ITrackingFromNotificationService kpiFromNotificationService;
    IKpiFromNotificationFactory kpiFromNotificationFactory;
    IResourcesResolverService resourcesResolverService;

    public NotificationService(){
        super("NotificationService");
    }

    public NotificationService(String name) {
        super(name);
    }


    @Override
    public void onCreate() {
        // All collaborators are created here once per service instance and reused for every queued
        // intent.
        Context context = getBaseContext();

        // Obtención de la instancia de Google Cloud Messaging
        googleCloudMessaging = GoogleCloudMessaging.getInstance(context);
        notificationParameters = new NotificationParameters();
        kpiFromNotificationFactory = new KpiFromNotificationFactory();
        resourcesResolverService = new ResourcesResolverService(context);
        kpiFromNotificationService = new TrackingFromNotificationService();

        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String messageType = googleCloudMessaging.getMessageType(intent);

        // Si hay extras no vacios leemos todos en un Bundle.
        if ( intent != null){
            Bundle extras = intent.getExtras();
            // Only ordinary data messages with non-empty extras reach showNotification. Any other
            // message type, or missing extras, falls straight through to the wake lock release.
            if (extras != null && !extras.isEmpty()) {
                // En este punto podrias tomar una decision dependiendo del tipo de mensaje que hayas recibido.
                if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                    notificationParameters.setBundle(extras);
                    showNotification();
                }
            }
        }
        // Runs on every path that returns normally, including ignored messages, so the wake lock
        // taken by the wakeful receiver is released.
        GoogleCloudMessagingReceiver.completeWakefulIntent(intent);
    }

    private void showNotification() {
        try {
            // If the credentials check fails, nothing is posted and no received event is sent;
            // only a log line is written. The received event is sent only after notify has
            // returned.
            if (notificationParameters.areCredentialsCorrect()) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                initializeNotificationBuilder();
                setPendingIntentOnNotification();
                notificationManager.notify(notificationParameters.getIdentifier(), notificationBuilder.build());
                sendEventNotificationReceived();
                log.i(TAG, "showNotification", "GOOD notification received. " + notificationParameters.toString());
            }
            else {
                log.i(TAG, "showNotification", "BAD notification received. " + notificationParameters.toString());
            }
        }
        catch (SecurityException e){
            log.e(TAG,"showNotification", e);
        }
    }

    private void initializeNotificationBuilder(){
        // Auto-cancel removes the notification when tapped, and sound, vibration and lights
        // defaults are combined into one bitmask. The number and style are optional and applied
        // afterwards.
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_stat_notificacion_01)
                .setContentTitle(notificationParameters.getTitle(this))
                .setContentText(notificationParameters.getMessage())
                .setColor(getResources().getColor(R.color.notifications_background_lollipop))
                .setDefaults(NotificationCompat.DEFAULT_SOUND
                        | NotificationCompat.DEFAULT_VIBRATE
                        | NotificationCompat.DEFAULT_LIGHTS)
                .setDeleteIntent(getDeleteIntent())
                .setAutoCancel(true);

        setNumberOnNotification();

        setStyleOnNotification();
    }

    /**
     * Dismissal is reported by a broadcast to NotificationDiscardedReceiver carrying the type id
     * and identifier. FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same
     * identifier, so the new extras take its place.
     */
    protected PendingIntent getDeleteIntent() {
        Intent intent = new Intent(this, NotificationDiscardedReceiver.class);
        intent.setAction("action_notification_discarded");
        intent.putExtra("extra_notification_type", notificationParameters.getTypeId());
        intent.putExtra("extra_identifier", notificationParameters.getIdentifier());
        return PendingIntent.getBroadcast(this, notificationParameters.getIdentifier(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void setNumberOnNotification(){
        // A count of zero or less leaves the number unset.
        if (notificationParameters.getNumber() > 0)
            notificationBuilder.setNumber(notificationParameters.getNumber());
    }

    private void setStyleOnNotification(){
        NotificationCompat.Style style = notificationParameters.getNotificationStyle();
        // A null style leaves the builder's style untouched.
        if (style != null)
            notificationBuilder.setStyle(style);
    }

    private void setPendingIntentOnNotification() {
        Intent intent= getIntent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationParameters.getIdentifier(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
    }

    private Intent getIntent(){
        // Called before getExtrasToIntent, so whatever it changes in the parameters is in place
        // when they are copied into the intent.
        notificationParameters.setIntentCalledFromNotification();
        Intent intent = notificationParameters.getExtrasToIntent( new Intent(this, notificationParameters.getClassToLaunch(this)));
        // A time-based action keeps each tap intent distinct from earlier ones, so
        // FLAG_UPDATE_CURRENT does not reuse an older pending intent's action.
        intent.setAction("actionstring" + System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private void sendEventNotificationReceived(){
        // Reports receipt with the same type id and identifier pair that the delete intent
        // carries.
        kpiFromNotificationService.sendReceived(notificationParameters.getTypeId(), notificationParameters.getIdentifier());
    }
}
