package com.valvitor.syvitro.kotlin.services.launchOrigins

import android.net.Uri

/**
 * Where a launch came from: the link and its utm_ parameters, and the notification type when it
 * came from a notification.
 */
class LaunchOriginMetadata(val referrer: Uri?) {
    val source: String? = parameter("utm_source")
    val medium: String? = parameter("utm_medium")
    val campaign: String? = parameter("utm_campaign")
    var notificationTypeId: Int? = null

    private fun parameter(name: String): String? =
        if (referrer != null && referrer.isHierarchical) referrer.getQueryParameter(name) else null
}
