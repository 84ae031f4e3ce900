/*
 * Wraps the support-library calls for READ_EXTERNAL_STORAGE: a check of the current grant, a check
 * of whether a rationale should be shown, and an Activity extension that starts the request.
 */
package com.valvitor.syvitro.app.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsComponent

/**
 * The storage permission that picking a CV file needs.
 */
object PermissionUtils {

    @JvmStatic
    fun isStoragePermissionGranted(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Usually true after the user has denied the request once without blocking further prompts.
     */
    @JvmStatic
    fun shouldShowRequestPermissionRationaleForStorage(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
}

/**
 * Asks for the storage permission; the answer comes to onRequestPermissionsResult with
 * AttachedCvsComponent.STORAGE_PERMISSION_REQUEST_CODE.
 */
fun Activity.requestStoragePermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        AttachedCvsComponent.STORAGE_PERMISSION_REQUEST_CODE)
}
