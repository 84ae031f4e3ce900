/*
 * Contract between the applies list view and its presenter. The presenter adds a direct status
 * setter and a data count to the shared status base, and the view adds nothing to its base.
 */
package com.valvitor.syvitro.app.screens.appliesList

import com.valvitor.syvitro.crosscutting.annotation.ListStatus
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseStatusActivityPresenter
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseStatusActivityView

interface MVP {
    interface AppliesListActivityPresenter : BaseStatusActivityPresenter<MVP.View> {
        fun setStatus(status: ListStatus)
        fun setTotalData(totalData: Int)
    }

    interface View : BaseStatusActivityView

}
