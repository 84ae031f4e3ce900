/*
 * Lists a user's attached CV files and lets them pick a new file from the device to upload.
 * onCreateView inflates the binding; onViewCreated then builds the view model, binds its state and
 * subscribes to its LiveData. The attach event runs selectFile, which checks the storage
 * permission before openFileSelector starts the picker. onActivityResult works out the picked
 * file's MIME type, name and path, and validateCVAndUpload checks format and size before the view
 * model processes the file. A permission denial posts a snackbar with retry code 999, and
 * onActivityResult turns that code back into selectFile.
 */
package com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvitor.syvitro.App
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.exceptions.FileLengthExceededException
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.CurriculumComponent
import com.valvitor.syvitro.app.services.analytics.FirebaseBundle
import com.valvitor.syvitro.app.utils.CLog
import com.valvitor.syvitro.app.utils.PermissionUtils
import com.valvitor.syvitro.app.utils.requestStoragePermission
import com.valvitor.syvitro.app.utils.ViewModelFactoryProvider
import com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus
import com.valvitor.syvitro.crosscutting.settings.SettingsService
import com.valvitor.syvitro.crosscutting.utils.FileUtil
import com.valvitor.syvitro.crosscutting.utils.SimpleDividerItemDecorator
import com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse
import com.valvitor.syvitro.databinding.ComponentAttachedCvsBinding
import com.valvitor.syvitro.domain.RestClient

import java.io.File
import java.security.InvalidKeyException

/**
 * cvFiles seeds the view model's list, and cvUploadEnabled decides whether the empty-list
 * placeholder may show.
 */
class AttachedCvsComponent(val cvFiles: ArrayList<CurriculumResponse.CVFile>, val cvUploadEnabled: Boolean) : CurriculumComponent() {

    private lateinit var viewBinding: ComponentAttachedCvsBinding

    private lateinit var viewModel: AttachedCvsViewModel
    /**
     * Posts a snackbar request to whatever observes this component; it is set only when storage
     * permission is not granted.
     */
    val showSnackBarLVD = MutableLiveData<CurriculumComponent.ComponentSnackBarData>()
    /**
     * Null until observeViewModel runs, after which it is the view model's own loading LiveData.
     */
    var loadingLVD: MutableLiveData<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View? {
        viewBinding = ComponentAttachedCvsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * initViewModel must run first because viewModel is lateinit and the adapter and observers
     * below read it.
     */
    override fun onViewCreated(view: View) {
        initViewModel()
        viewBinding.selectionStatus = AttachedCvsListStatus.STATUS_IDLE
        viewBinding.empty = cvFiles.isEmpty()
        // Fills the size-limit text with the stored megabyte limit, the same setting used by the
        // size error dialog.
        viewBinding.root.findViewById<TextView>(R.id.uploadcv_info)?.text =
            String.format(
                getString(R.string.attach_cv_limitations),
                App.settingsService.getStoredParamInt("new_CV_FILE_MB_LIMIT_VISIBLE")
            )
        viewBinding.cvUploadEnabled = cvUploadEnabled
        // The placeholder shows only when the initial list is empty and uploads are enabled.
        viewBinding.isEmptyCvPlaceholderVisible = viewBinding.empty && cvUploadEnabled
        view.findViewById<RecyclerView>(R.id.attached_cvs_recycler).run {
            layoutManager = LinearLayoutManager(this@AttachedCvsComponent.context, LinearLayoutManager.VERTICAL, false)
            adapter = viewModel.adapter
            isNestedScrollingEnabled = false
            addItemDecoration(SimpleDividerItemDecorator(this@AttachedCvsComponent.context, 50))
        }
        observeViewModel()
    }

    fun initViewModel() {
        val viewModelFactory = ViewModelFactoryProvider.AttachedCvs(
            cvFiles,
            context.getString(R.string.do_not_attach_cv_file),
            RestClient.getInstance(context),
            SettingsService.getInstance(context)
        )

        // The view model is scoped to the hosting activity, so an existing instance is reused and
        // this factory is used only when none exists yet.
        viewModel = ViewModelProviders.of(context as FragmentActivity, viewModelFactory)
            .get(AttachedCvsViewModel::class.java)
        viewBinding.viewModel = viewModel
    }

    fun observeViewModel() {
        loadingLVD = viewModel.loadingLVD

        viewModel.onAttachNewCVLVD.observe(context as LifecycleOwner, Observer { selectFile() })

        viewModel.editStatusLVD.observe(context as LifecycleOwner, Observer {
            it?.let {
                viewBinding.selectionStatus = it
            }
        })

        viewModel.deleteFileLVD.observe(context as LifecycleOwner, Observer {
            it?.let {
                showDeleteDialog(it)
            }
        })

        viewModel.filesLVD.observe(context as LifecycleOwner, Observer {
            it?.let {
                // The list counts as empty when it has one entry or none. An empty list resets the
                // selection mode to idle and shows the placeholder if uploads are enabled.
                viewBinding.empty = it.size < 2
                if (viewBinding.empty) {
                    viewBinding.selectionStatus = AttachedCvsListStatus.STATUS_IDLE
                    viewBinding.isEmptyCvPlaceholderVisible = cvUploadEnabled
                }
            }
        })

        // Any emission shows the generic error dialog; the emitted value is not read.
        viewModel.showDefaultErrorLVD.observe(context as LifecycleOwner, Observer {
            context.customDialogService.showErrorDialog(context.getString(R.string.an_unexpected_error_occurred))
        })
    }

    /**
     * Confirming closes the dialog first and then asks the view model to delete the file with this
     * id.
     */
    fun showDeleteDialog(id: String) {
        App.track("Adjuntar CV", "Eliminar en detalle")
        context.customDialogService.showConfirmationDialog(context.getString(R.string.confirm_delete_cv_file),
            View.OnClickListener {
                context.customDialogService.dismissConfirmationDialog()
                viewModel.deleteCvFile(id)
            })
    }

    /**
     * ActivityNotFoundException means no app could handle the picker intent. Any other exception
     * from the permission or picker step gets the extension error instead.
     */
    fun selectFile() {
        try {
            handleStoragePermission()
        } catch (ex: Exception) {
            if (ex is ActivityNotFoundException) {
                context.customDialogService.showErrorDialog(context.getString(R.string.not_found_activity_error))
            } else {
                context.customDialogService.showErrorDialog(context.getString(R.string.unexpected_extension_app))
            }
        }
    }

    companion object {
        const val PICKFILE_KITKAT_REQUEST_CODE = 100
        const val PICKFILE_REQUEST_CODE = 101
        const val STORAGE_PERMISSION_REQUEST_CODE = 102
        const val PICKFILE_Q_REQUEST_CODE = 103
        const val EXTRA_MIME = "mime"
    }

    /**
     * With the permission granted, the picker opens at once. Otherwise the permission is
     * requested, and the answer arrives in onRequestPermissionResult.
     */
    private fun handleStoragePermission() {
        context?.let { mActivity ->
            when {
                PermissionUtils.isStoragePermissionGranted(mActivity) -> {
                    openFileSelector()
                }
                PermissionUtils.shouldShowRequestPermissionRationaleForStorage(mActivity) -> {
                    mActivity.requestStoragePermission()
                }
                else -> {
                    mActivity.requestStoragePermission()
                }

            }
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Stops unless the result is OK, comes from one of the three picker codes, and carries a
        // data URI.
        if (resultCode != Activity.RESULT_OK || (requestCode != PICKFILE_REQUEST_CODE && requestCode != PICKFILE_KITKAT_REQUEST_CODE && requestCode != PICKFILE_Q_REQUEST_CODE) || data == null || data.data == null) {
            // 999 is the retry code sent with the permission snackbar
            if (requestCode == 999) {
                selectFile()
            }
            return
        }

        // This keeps only the persistable-grant and read-grant bits of the returned flags. The
        // takeFlags computed below read this masked value.
        data.flags = data.flags and (Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // mime is taken from the "mime" extra when present. Otherwise it comes from the resolver's
        // stream types, with getType as the fallback.
        val uri = data.data
        var mime: String? = null

        if (data.hasExtra(EXTRA_MIME)) {
            data.getStringExtra(EXTRA_MIME)?.let {
                mime = it
            }
        } else if (uri != null) {
            try {
                val possibleFileMimes = context.contentResolver.getStreamTypes(uri, "*/*")
                // The last stream type that passes validateMime is kept. A throw ends the loop and
                // leaves mime at the last accepted type, or null if none was accepted.
                possibleFileMimes?.forEach {
                    CurriculumFileSelectionUtils.validateMime(it)
                    mime = it
                }
            } catch (e: Exception) {
                // Fall back to the content resolver type below
            }
            if (mime == null) {
                mime = context.contentResolver.getType(uri)
            }
        }

        // The display name is resolved before the path because getPath takes it as an argument.
        val filename = FileUtil.getFileName(context, uri, mime)

        /* On KitKat or higher use the document provider to get the file path */
        var path: String? = null
        when (requestCode) {

            PICKFILE_KITKAT_REQUEST_CODE, PICKFILE_Q_REQUEST_CODE -> {
                // Because of the masking above, takeFlags is either the read-grant bit or 0.
                val takeFlags = data.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION
                if (uri != null) {
                    context.contentResolver.takePersistableUriPermission(uri, takeFlags)
                    path = FileUtil.getPath(context, uri, filename, mime)
                }
            }
            PICKFILE_REQUEST_CODE -> {
                // Below KitKat, the path is resolved with the application context and no URI
                // permission is taken.
                path = FileUtil.getPath(App.getContext(), uri, filename, mime)
            }
        }

        //If the file path can not be resolved, use the uri path instead
        if (path == null) {
            path = uri?.path
        }

        // The name is set on the view model even when no path is found.
        viewModel.setFileName(filename)
        CLog.print("Component on activity result requestcode: $requestCode  resultcode: $resultCode  data: ${data.toString()}.toString()")
        // With no path, a KPI event is sent and a listing error dialog is shown; nothing is
        // uploaded.
        when (path) {
            null -> {
                App.kpiService.send(1202)
                context.customDialogService.showErrorDialog(context.getString(R.string.message_job_offer_applied_error_when_listing_cv))
            }
            else -> {
                viewModel.setFilePathToUpload(path)
                val file = File(path)
                // An empty or null mime makes validateCVAndUpload check the file's format instead
                // of a MIME type.
                if (mime.isNullOrEmpty()) {
                    validateCVAndUpload(file, null)
                } else {
                    validateCVAndUpload(file, mime)
                }
            }
        }
    }

    /**
     * Only a first grant result of GRANTED with the storage request code opens the picker. An
     * empty result array, a denial or another code posts the snackbar with retry code 999.
     */
    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            openFileSelector()
        } else {
            showSnackBarLVD.value = CurriculumComponent.ComponentSnackBarData(
                R.string.error_permission_rationale_attach_cv,
                999,
                this
            )
        }
    }

    /**
     * The size comes from File.length, which is 0 for an empty or missing file, so such files get
     * the extension error before any other check.
     */
    private fun validateCVAndUpload(file: File, forcedMime: String?) {
        val size = file.length().toInt()
        if (size < 1) {
            context.customDialogService.showErrorDialog(context.getString(R.string.unexpected_extension_app))
        } else {
            try {
                if (forcedMime.isNullOrEmpty()) {
                    CurriculumFileSelectionUtils.validateFormat(file)
                } else {
                    CurriculumFileSelectionUtils.validateMime(forcedMime)
                }
                // The size check runs after the format check, so a file with a bad type and too
                // large a size reports only the type error.
                CurriculumFileSelectionUtils.isValidSize(size)

                // The data-changed flag is set only after all checks pass, and just before the
                // view model starts processing the file.
                onDataChangedLVD.value = true
                viewModel.processFile()
            } catch (invalidKeyException: InvalidKeyException) {
                context.customDialogService.showErrorDialog(context.getString(R.string.unexpected_extension_app))
            } catch (fileLengthExceededException: FileLengthExceededException) {
                context.customDialogService.showErrorDialog(
                    String.format(
                        context.getString(R.string.exceeded_cv_file_size),
                        App.settingsService.getStoredParamInt("new_CV_FILE_MB_LIMIT_VISIBLE")
                    )
                )
            }
        }
    }

    private fun openFileSelector() {
        App.firebaseAnalytics.logEvent(
            "cv_try_document_upload",
            FirebaseBundle.Builder()
                .build()
        )
        // The request code follows the API level, for example 103 on API 29 and up, 100 on 19 to
        // 28, and 101 below 19. onActivityResult uses it to choose how the path is resolved.
        val requestCode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                PICKFILE_Q_REQUEST_CODE
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                PICKFILE_KITKAT_REQUEST_CODE
            }
            else -> {
                PICKFILE_REQUEST_CODE
            }
        }

        startActivityForResult(CurriculumFileSelectionUtils.getFileSelectorIntent(), requestCode)
    }
}
