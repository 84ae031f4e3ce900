package com.valvitor.syvitro.app.screens.curriculum.viewComponents

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvitor.syvitro.app.activities.BaseActivity

/**
 * A section of the CV screen: it makes its view in a container of the screen, which hands it the
 * activity results and permission answers. onDataChangedLVD tells the screen the CV changed.
 */
abstract class CurriculumComponent {

    lateinit var context: BaseActivity<*>
    val onDataChangedLVD = MutableLiveData<Boolean>()

    /**
     * Adds the component's view to the container.
     */
    fun attach(activity: BaseActivity<*>, container: ViewGroup) {
        context = activity
        onCreateView(LayoutInflater.from(activity), container)?.let {
            container.addView(it)
            onViewCreated(it)
        }
    }

    fun getString(resId: Int): String = context.getString(resId)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View? = null

    open fun onViewCreated(view: View) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * A message the screen shows in a snackbar; its action asks the component again with requestCode.
     */
    class ComponentSnackBarData(val msgRes: Int, val requestCode: Int, val component: CurriculumComponent)
}
