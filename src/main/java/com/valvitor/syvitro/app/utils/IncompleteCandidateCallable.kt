/*
 * Callable that shows the incomplete-profile confirmation through the manager's dialog service.
 * Confirming closes the dialog and starts EditPersonalInfoActivity through the manager's activity
 * start service.
 */
package com.valvitor.syvitro.app.utils

import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity
import java.util.concurrent.Callable

/**
 * "Your profile is incomplete": on OK the personal data screen opens.
 */
class IncompleteCandidateCallable(private val manager: ApplyErrorManager) : Callable<Unit> {
    override fun call() {
        // Without a dialog service, the call shows nothing.
        val dialogService = manager.mCustomDialogService ?: return
        dialogService.showConfirmationDialog(manager.context?.getString(R.string.error_apply_job_offer_your_profile_is_incomplete)) {
            dialogService.dismissConfirmationDialog()
            manager.mActivityStartService.start(manager.context, EditPersonalInfoActivity::class.java)
        }
    }
}
