/*
 * Callable that shows the incomplete-CV confirmation through the manager's dialog service.
 * Confirming dismisses it and starts EditCurriculumActivity with the manager's context.
 */
package com.valvitor.syvitro.app.utils

import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.EditCurriculumActivity
import java.util.concurrent.Callable

/**
 * "Your CV is incomplete": on OK the CV screen opens.
 */
class IncompleteCvCallable(private val manager: ApplyErrorManager) : Callable<Unit> {
    override fun call() {
        // A missing dialog service makes the call do nothing.
        val dialogService = manager.mCustomDialogService ?: return
        // A null context gives a null message.
        dialogService.showConfirmationDialog(manager.context?.getString(R.string.error_apply_job_offer_your_cv_is_incomplete_please_complete_it)) {
            dialogService.dismissConfirmationDialog()
            manager.mActivityStartService.start(manager.context, EditCurriculumActivity::class.java)
        }
    }
}
