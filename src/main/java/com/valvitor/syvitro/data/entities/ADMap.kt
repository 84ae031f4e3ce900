package com.valvitor.syvitro.data.entities

import android.view.View
import com.valvitor.syvitro.app.holders.home.AdListenerController
import com.valvitor.syvitro.app.utils.AdSizeMap
import com.valvitor.syvitro.domain.ads.AdRequestBuilding

object ADMap{

    // estructura para almacenar las listas de los ads por lista referenciadas por un name :String
    var ads:MutableMap<String,MutableMap<Int,AdViewLoadController>>? = null
    init {
        ads?.entries?.forEach {
            cleanADList(it.key)
        }
        ads = mutableMapOf()
    }

    // obtener la lista par asociada a un name :String
    fun getAdList(listName: String): MutableMap<Int,AdViewLoadController> {

        // The first request for a name creates its inner map and stores it, so later writes
        // through the returned map stay in ads. When ads is null, the returned map is not kept
        // anywhere.
        ads?.run {
            if (containsKey(listName))
                return get(listName)!!
            else {
                val adList = mutableMapOf<Int,AdViewLoadController>()
                set( listName,adList)
                return adList
            }
        }
        return mutableMapOf()
    }

    // limpieza de la lista
    fun cleanADList(listName: String){
        ads?.run {
            // The inner map is cleared before removal, so any caller still holding it also sees it
            // empty.
            if (containsKey(listName)) {
                val entryAd = get(listName)
                entryAd?.clear()
                remove(listName)
            }
        }
    }

    // al entrar en la lista el sistema determina si debe colocar el ad o no
    fun setAd(listName: String, job: JobOffer){
        job.run {

            // Nothing is created unless the job carries an ad unit id.
            if(adListPreloader != null){
                val adList = getAdList(listName)
                val jobListPosition = adListMapId
                // Keyed by adListMapId, which keeps one controller per list position, so rebinding
                // the same position never repeats the ad request.
                if(adList.containsKey(jobListPosition)){
                    // no realizar ninguna solicitud o configuracion, el elemento ya esta creado
                }
                else{
                    // se coloca la nueva publicidad en la lita con el map
                    adList[jobListPosition] = nativeExpressAdView(this)
                }
            }
        }
    }

    // obtencion del ad adView, se entrega el load controller encapsulado
    fun getAd(listName: String, job: JobOffer):AdViewLoadController?{
        val adUid = job.adListUid
        val adList = getAdList(listName)
        // This works because setAd fills the same map instance that adList refers to. The result
        // is null when the job has no ad unit id and no earlier entry exists.
        setAd(listName,job)
        return adList[job.adListMapId]
    }

    // configuracion y carga del ad
    private fun nativeExpressAdView(job: JobOffer): AdViewLoadController {

        val adLoadController = AdViewLoadController()
        // The size comes from AdSizeMap by adListSize, and the request starts right away, before
        // the view is shown.
        adLoadController.adView?.adSize = AdSizeMap.map[job.adListSize]
        adLoadController.adView?.adUnitId = job.adListPreloader
        adLoadController.adListener = AdListenerController(object : AdListenerController.IAdDisplayController {
            override fun showAd() {
                adLoadController.adView?.visibility = View.VISIBLE
                adLoadController.state = 1
            }
            override fun hideAd() {
                adLoadController.adView?.visibility = View.GONE
                adLoadController.state = 1
            }
        })
        adLoadController.adView?.loadAd(AdRequestBuilding.request)
        return adLoadController
    }


}
