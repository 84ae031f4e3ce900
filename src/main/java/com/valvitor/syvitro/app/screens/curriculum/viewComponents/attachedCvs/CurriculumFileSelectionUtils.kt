/*
 * Checks a picked CV file by MIME type, by extension and by size, and builds the document picker
 * intent. Each check throws instead of returning a result, so callers treat a normal return as a
 * pass. One map of MIME types to extensions drives both type checks and the picker filter.
 */
package com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs

import android.content.Intent
import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.exceptions.FileLengthExceededException
import java.io.File
import java.security.InvalidKeyException

/**
 * The CV files that can be attached: PDF, Word, RTF or OpenDocument text, up to the portal's limit
 * (setting new_CV_FILE_MB_LIMIT_VISIBLE, in MB).
 */
object CurriculumFileSelectionUtils {

    /**
     * The keys are the accepted MIME types and the values the accepted extensions; both type
     * checks and the picker read from here.
     */
    private val MIMES = mapOf(
        "application/pdf" to "pdf",
        "application/msword" to "doc",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "docx",
        "application/rtf" to "rtf",
        "application/vnd.oasis.opendocument.text" to "odt"
    )

    @Throws(InvalidKeyException::class)
    fun validateMime(mime: String?) {
        // A null MIME type fails the same way as an unknown one.
        if (mime == null || !MIMES.containsKey(mime)) throw InvalidKeyException("mime $mime")
    }

    @Throws(InvalidKeyException::class)
    fun validateFormat(file: File) {
        // The extension is lowercased first, so CV.PDF gives pdf and passes.
        if (!MIMES.containsValue(file.extension.lowercase())) throw InvalidKeyException("format ${file.extension}")
    }

    @Throws(FileLengthExceededException::class)
    fun isValidSize(size: Int) {
        val limitMb = App.settingsService.getStoredParamInt("new_CV_FILE_MB_LIMIT_VISIBLE")
        // The limit is in MB and turned into bytes: a limit of 5 allows 5 * 1024 * 1024 =
        // 5,242,880 bytes, so 5,242,881 throws.
        if (size > limitMb * 1024 * 1024) throw FileLengthExceededException("$size bytes")
    }

    /**
     * The system's document picker, limited to the CV types.
     */
    fun getFileSelectorIntent(): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, MIMES.keys.toTypedArray())
}
