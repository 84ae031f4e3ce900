package com.valvitor.syvitro.app.notifications.credentials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * What a notification shows and which screen it opens, read from a cloud message's extras or set
 * by a local notification.
 */
public interface INotificationParameters {
    void setBundle(Bundle bundle);

    boolean areCredentialsCorrect();

    int getIdentifier();

    int getTypeId();

    int getNumber();

    String getTitle(Context context);

    String getMessage();

    NotificationCompat.Style getNotificationStyle();

    void setIntentCalledFromNotification();

    Intent getExtrasToIntent(Intent intent);

    Class<?> getClassToLaunch(Context context);
}
