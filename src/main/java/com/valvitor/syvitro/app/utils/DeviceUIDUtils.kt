package com.valvitor.syvitro.app.utils

import android.content.Context
import com.valvitor.syvitro.App
import com.valvitor.syvitro.crosscutting.settings.SettingsService
import java.util.UUID

/**
 * A random id of this installation, made once and stored under "device_uid".
 */
class DeviceUIDUtils {

    companion object {
        const val SETTING_DEVICE_UID = "device_uid"

        fun loadDeviceUID(context: Context): String {
            val settings = SettingsService.getInstance(context)
            var uid = settings.getStoredParamString(SETTING_DEVICE_UID)
            if (uid.isEmpty()) {
                uid = UUID.randomUUID().toString()
                settings.storeParam(SETTING_DEVICE_UID, uid)
            }
            return uid
        }

        /**
         * The id of this installation, made when missing.
         */
        fun getDeviceUID(): String = loadDeviceUID(App.getContext())
    }
}
