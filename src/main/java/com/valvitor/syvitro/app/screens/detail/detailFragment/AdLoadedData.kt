package com.valvitor.syvitro.app.screens.detail.detailFragment

/**
 * Which ad slots of the detail have loaded.
 */
data class AdLoadedData(val topLoaded: Boolean, val middleLoaded: Boolean, val bottomLoaded: Boolean)
