/*
 * Sets up the comScore analytics library once per process and passes foreground and background
 * changes on to it. The companion holds one shared instance, made on the first getInstance call.
 * The init block reads the customer C2 and portal settings from App.settingsService, applies
 * context, C2, publisher secret, auto-update and app name, and only then starts comScore. Later
 * getInstance calls ignore their context and return the existing instance.
 */
package com.valvitor.syvitro.app.services.analytics

import android.content.Context

import com.comscore.analytics.comScore
import com.valvitor.syvitro.App
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.utils.CLog
import com.valvitor.syvitro.crosscutting.utils.ValidationParams

class ComscoreManager private constructor(context: Context) {

    companion object {
        private var instance: ComscoreManager? = null

        fun getInstance(context: Context): ComscoreManager {
            if (instance == null) {
                instance = ComscoreManager(context)
            }
            return instance!!
        }
    }


    init {

        val appName = getApplicationNameByPortalId(context)

        comScore.setAppContext(context)
        comScore.setCustomerC2(getCustomerC2())
        comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET")
        comScore.enableAutoUpdate()
        comScore.setAppName(appName)
        // start comes last so every setting above is already applied when tracking begins.
        comScore.start()
    }

    fun onEnterForeground() {

        comScore.onEnterForeground()
        CLog.print("COMSCORE", "ON ENTER FOREGROUND")
    }

    fun onEnterBackground() {
        comScore.onExitForeground()                // Notify comScore the application is entering the background.
        CLog.print("COMSCORE", "ON ENTER BACKGROUND")
    }

    // Stored customer C2 setting, or the built-in default when none is stored
    private fun getCustomerC2(): String {
        val customerC2 = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_COMSCORE_CUSTOMER_C2")
        return if (ValidationParams.isEmptyString(customerC2)) "YOUR_COMSCORE_CUSTOMER_C2" else customerC2
    }

    private fun getApplicationNameByPortalId(context: Context): String {

        // Fills the application_screen_name format with the stored portal value; for example, a
        // format "App %s" with portal "x" gives "App x".
        return String.format(context.getString(R.string.application_screen_name), App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"))
    }


}
