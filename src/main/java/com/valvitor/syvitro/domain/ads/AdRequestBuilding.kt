package com.valvitor.syvitro.domain.ads

import com.google.android.gms.ads.AdRequest

/**
 * The ad request every banner loads with.
 */
object AdRequestBuilding {
    val request: AdRequest by lazy { AdRequest.Builder().build() }
}
