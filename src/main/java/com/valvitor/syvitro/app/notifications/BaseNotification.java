/*
 * Abstract IntentService base for local notifications. A subclass supplies notificationParameters
 * and decides through canShowNotification whether to post. It also fills notificationBuilder in
 * initializeNotificationBuilder, which does nothing here. showNotification then attaches a tap
 * intent built from the parameters and posts the notification under the parameters' identifier.
 * Both fields must be assigned by the subclass before showNotification runs, since this class
 * never sets them.
 */
package com.valvitor.syvitro.app.notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.app.notifications.credentials.INotificationParameters;

public abstract class BaseNotification extends IntentService implements ILoggable {

    protected INotificationParameters notificationParameters;
    protected NotificationCompat.Builder notificationBuilder;

    public BaseNotification(){
        super("BaseNotification");
    }

    public BaseNotification(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        log.i("ALARM", "BaseNotification", "onReceive");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    /**
     * When canShowNotification returns false the parameters are only logged. A SecurityException
     * from the posting steps is caught and logged instead of propagating.
     */
    protected void showNotification(Context context) {
        try {
            if (canShowNotification()){
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                initializeNotificationBuilder(context);
                setPendingIntentOnNotification();
                notificationManager.notify(notificationParameters.getIdentifier(), notificationBuilder.build());
                log.i("NotificationService", "showNotification", "GOOD notification received. " + notificationParameters.toString());
            }
            else {
                log.i("NotificationService", "showNotification", "BAD notification received. " + notificationParameters.toString());
            }
        }
        catch (SecurityException e){
            log.e("NotificationService","showNotification", e);
        }
    }

    protected abstract boolean canShowNotification();

    protected void initializeNotificationBuilder(Context context){

    }

    private void setPendingIntentOnNotification() {
        Intent intent= getIntent();
        // The parameters' identifier is the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing pending intent with the same identifier.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationParameters.getIdentifier(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
    }

    private Intent getIntent(){
        notificationParameters.setIntentCalledFromNotification();
        Intent intent = notificationParameters.getExtrasToIntent( new Intent(this, notificationParameters.getClassToLaunch(this)));
        // A time-based action makes each intent differ from earlier ones, so a new pending intent
        // is created rather than an older one being matched.
        intent.setAction("actionstring" + System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
