package com.valvitor.syvitro.kotlin.services.installReferrer

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The install referrer of the store, asked for while the caller waits (App.onCreate reads it at
 * once): at most WAIT_MS, null when the store is missing or can't tell (and below API 29, where
 * its answer can't arrive while the main thread waits).
 */
class InstallReferrerService(private val context: Context) {

    companion object {
        private const val WAIT_MS = 2000L
    }

    fun getReferrerDetails(): ReferrerDetails? {
        var details: ReferrerDetails? = null
        val answered = CountDownLatch(1)
        try {
            val client = InstallReferrerClient.newBuilder(DirectConnectionContext(context)).build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            details = client.installReferrer
                        }
                        client.endConnection()
                    } catch (e: Exception) {
                    }
                    answered.countDown()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    answered.countDown()
                }
            })
            // Below API 29 the answer is handed over on the main thread, the one App.onCreate would
            // hold: it could only come after the wait, so there is none.
            if (Build.VERSION.SDK_INT >= 29) answered.await(WAIT_MS, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
        }
        return details
    }

    /**
     * Hands the store's service connection over on the binder's thread (API 29 and later) instead
     * of the main thread's queue, since the main thread is the one waiting for it.
     */
    private class DirectConnectionContext(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext(): Context = this

        override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean =
            if (Build.VERSION.SDK_INT >= 29) baseContext.bindService(service, flags, Executor { it.run() }, conn)
            else baseContext.bindService(service, conn, flags)
    }
}
