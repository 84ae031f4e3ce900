package com.valvitor.syvitro.kotlin.services.launchOrigins

/**
 * How the current session started (1 install, 2 notification, 4 deep link; 0 unknown).
 */
class LaunchOriginEvent @JvmOverloads constructor(val origin: Int, val metadata: LaunchOriginMetadata? = null)
