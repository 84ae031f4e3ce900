package com.valvitor.syvitro.kotlin.services.launchOrigins

/**
 * Keeps how the current session started; API calls report it.
 */
class LaunchOriginService {

    var currentSessionOriginEvent: LaunchOriginEvent = LaunchOriginEvent(0)
        private set

    fun setAppInstallOrigin(event: LaunchOriginEvent) {
        currentSessionOriginEvent = event
    }

    @JvmOverloads
    fun addLaunchOriginEvent(origin: Int, metadata: LaunchOriginMetadata? = null) {
        currentSessionOriginEvent = LaunchOriginEvent(origin, metadata)
    }
}
