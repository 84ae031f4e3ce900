package com.valvitor.syvitro.app.services

import android.content.Context
import android.content.Intent
import com.valvitor.syvitro.app.activities.LegalNoticeActivity

/**
 * Opens the legal conditions, for a user who must accept them again before going on.
 */
class LegalService {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LegalNoticeActivity::class.java))
        }
    }
}
