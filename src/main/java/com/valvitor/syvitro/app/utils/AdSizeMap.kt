/*
 * Read-only lookup from an integer code to an AdMob AdSize; a code outside 1 to 6 gives null.
 */
package com.valvitor.syvitro.app.utils

import com.google.android.gms.ads.AdSize

/**
 * Banner sizes by the server's size code.
 */
object AdSizeMap {
    val map: Map<Int, AdSize> = mapOf(
        1 to AdSize.BANNER,
        2 to AdSize.LARGE_BANNER,
        3 to AdSize.MEDIUM_RECTANGLE,
        4 to AdSize.FULL_BANNER,
        5 to AdSize.LEADERBOARD,
        6 to AdSize.SMART_BANNER
    )
}
