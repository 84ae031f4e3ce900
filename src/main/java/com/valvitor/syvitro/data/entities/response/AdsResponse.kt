/*
 * Holds ad positions as two maps from ad unit id to an integer that is both a size key into
 * AdSizeMap and, for list ads, a sort order. It turns those maps into AdViewLoadController
 * instances kept in companion maps that every instance shares. save() stores this object as JSON
 * under "ads_positions", and reload() and reloadAdDetail() later use the instance maps or, when
 * those are empty, that stored JSON. List ads are rebuilt into ads with only the first few loaded
 * at once. Detail ads are built twice, into detail_ads and other_detail_ads, and only while those
 * maps are empty.
 */
package com.valvitor.syvitro.data.entities.response

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.holders.home.AdListenerController
import com.valvitor.syvitro.app.services.analytics.FirebaseBundle
import com.valvitor.syvitro.app.utils.AdSizeMap
import com.valvitor.syvitro.data.entities.AdViewLoadController
import com.valvitor.syvitro.domain.ads.AdRequestBuilding

class AdsResponse{
    var listAd: MutableMap<String,Int>? = null
    var detailAd: MutableMap<String,Int>? = null

    companion object {
        /**
         * Keyed by ad unit id; buildListAds replaces this whole map on each run, dropping the
         * earlier controllers.
         */
        var ads :MutableMap<String,AdViewLoadController> = mutableMapOf()
        var detail_ads :MutableMap<String,AdViewLoadController> = mutableMapOf()
        var other_detail_ads :MutableMap<String,AdViewLoadController> = mutableMapOf()
        /**
         * Number of list ads, taken from the lowest values first, that request an ad while being
         * built; the rest are stored without a request.
         */
        var TOTAL_OF_ITEMS_TO_FAST_LOAD:Int = 2

        var actual:Int = 0
        var detailServerAdInfo:MutableMap<String,Int>? = null
    }

    fun reload(){
        try{
            buildListAds(getAdList())
        }
        catch(e:Exception){

        }
    }

    fun reloadAdDetail(){
        try{
            // Detail ads are prebuilt only when the settings report the real-time detail ad system
            // as inactive.
            if(!App.settingsService.isRealTimeAdsSystemActiveOnDetail()){
                buildDetailAds(getAdsDetail())
            }
        }
        catch(e:Exception){

        }

    }

    fun save(){
        try{

            // Emptying both detail maps here lets the next reloadAdDetail build them again from
            // the new positions.
            detail_ads = mutableMapOf()
            other_detail_ads = mutableMapOf()
            val currentInfo = App.settingsService.getStoredParamString("ads_positions")
            if(!currentInfo.isNullOrEmpty()){
                // This is a substring test on the stored JSON. If any list ad key is missing,
                // the list ads are rebuilt once before the new positions are stored.
                if(listAd?.keys?.any { !currentInfo.contains(it) } == true){
                    buildListAds(listAd)
                }
            }
            // Only listAd and detailAd reach the JSON, because Gson skips the static fields that
            // back the companion values.
            val object_to_store = Gson().toJson(this)
            App.settingsService.storeParam("ads_positions",object_to_store)
        }
        catch(e:Exception){
            Log.e("AdsResponse",e.toString())
        }
    }

    private fun buildDetailAds(detailAds: MutableMap<String, Int>?) {
        // Each map is filled only while empty, so repeated calls keep the existing controllers;
        // the two maps get separate controllers for the same ad unit ids.
        if(detail_ads.isEmpty()){
            reFillAds(detailAds,detail_ads)
        }
        if(other_detail_ads.isEmpty()){
            reFillAds(detailAds,other_detail_ads)
        }
    }

    private fun canLoad(ad_list:MutableMap<String,AdViewLoadController>):Boolean{
        if(ad_list.isEmpty()){
            return false
        }
        // solo se puede cargar si todos los ads fallaron al cargar
        ad_list.forEach {
            if(!(it.value.state == 2)){
                return false
            }
        }
        return true
    }

    private fun reFillAds(detailAds: MutableMap<String, Int>?,detail_ad :MutableMap<String,AdViewLoadController>){
        // Se construyen y cargan todos los ads
        detailAds?.forEach {

            try{
                val adLoadController = nativeExpressAdView(it)
                val bundle = getBundle(it)
                App.firebaseAnalytics.logEvent("ct_ad_called",bundle)
                adLoadController.adView?.loadAd(AdRequestBuilding.request)
                detail_ad?.put(it.key.toString(),adLoadController)
            }
            catch(e:Exception){

            }
        }
    }

    private fun getBundle(it: Map.Entry<String, Int>): Bundle? {
        return FirebaseBundle
                .Builder()
                .put("item_id", it.key)
                .build()
    }

    private fun buildListAds(listAds: MutableMap<String, Int>?) {
        ads = mutableMapOf()
        var itemsToLoad = TOTAL_OF_ITEMS_TO_FAST_LOAD
        // Entries are sorted by value ascending: for {"a":3,"b":1,"c":2} with a limit of 2, b and
        // c request ads and a is stored without a request.
        listAds?.entries?.sortedBy { it.value }?.forEach {

            try{
                val adLoadController = nativeExpressAdView(it)
                if(itemsToLoad > 0){
                    itemsToLoad--
                    val bundle = getBundle(it)
                    App.firebaseAnalytics.logEvent("ct_ad_called", bundle)
                    adLoadController.adView?.loadAd(AdRequestBuilding.request)
                }
                ads?.put(it.key.toString(),adLoadController)
            }
            catch(e:Exception){

            }

        }
    }

    private fun getAdList(): MutableMap<String, Int>? {
        // The stored JSON is read only when listAd is null or empty, and its list map is kept in
        // listAd for later calls; with nothing stored the result is null.
        if(listAd.isNullOrEmpty()){
            val currentInfo = App.settingsService.getStoredParamString("ads_positions")
            if(currentInfo.isNullOrEmpty()){
                return null
            }
            val object_to_use = Gson().fromJson(currentInfo,AdsResponse::class.java) as AdsResponse
            listAd = object_to_use.listAd?.toMutableMap()
        }
        return listAd
    }

    private fun getAdsDetail(): MutableMap<String, Int>? {
        if(detailAd.isNullOrEmpty()){
            val currentInfo = App.settingsService.getStoredParamString("ads_positions")
            if(currentInfo.isNullOrEmpty()){
                return null
            }
            try{
                val object_to_use = Gson().fromJson(currentInfo,AdsResponse::class.java) as AdsResponse
                detailAd = object_to_use.detailAd?.toMutableMap()
                detailServerAdInfo = object_to_use.detailAd?.toMutableMap()
            }
            catch(e:Exception){
                // After a parse failure both maps are empty, so the next call reads the stored
                // JSON again.
                detailAd = mutableMapOf()
                detailServerAdInfo = mutableMapOf()
            }
        }
        return detailAd
    }

    private fun nativeExpressAdView(it: Map.Entry<String, Int>): AdViewLoadController {
        val adUnitId = it.key
        val adLoadController = AdViewLoadController()
        // A value missing from AdSizeMap.map gives a null size. No ad is requested here; each
        // caller decides whether to load it.
        adLoadController.adView?.adSize = AdSizeMap.map[it.value]
        adLoadController.adView?.adUnitId = adUnitId
        val adController = object : AdListenerController.IAdDisplayController {
            override fun showAd() {
                adLoadController.adView?.visibility = View.VISIBLE
                adLoadController.state = 1
            }
            override fun hideAd() {
                adLoadController.adView?.visibility = View.GONE
                adLoadController.state = 1
            }
        }
        adLoadController.adListener = AdListenerController(adController)
        return adLoadController
    }
}
