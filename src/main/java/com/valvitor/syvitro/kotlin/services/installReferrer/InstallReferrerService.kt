package com.valvitor.syvitro.kotlin.services.installReferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

/**
 * The install referrer of the store. Asking never blocks: it gives the details once the store's
 * answer has arrived (kept for the process), else null and starts asking.
 */
class InstallReferrerService(private val context: Context) {

    companion object {
        private var details: ReferrerDetails? = null
    }

    fun getReferrerDetails(): ReferrerDetails? {
        if (details == null) requestDetails()
        return details
    }

    private fun requestDetails() {
        try {
            val client = InstallReferrerClient.newBuilder(context).build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            details = client.installReferrer
                        }
                        client.endConnection()
                    } catch (e: Exception) {
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        } catch (e: Exception) {
        }
    }
}
