package com.dorvalin.attachment.util

import android.content.Intent
import android.net.Uri
import android.util.Pair
import androidx.lifecycle.LiveData
import app.errors.ErrorMessage

/**
 * The picked file arrives as android.util.Pair, not kotlin.Pair, so it is read through first and
 * second and cannot be destructured.
 */
interface AttachmentPicker {

    /**
     * Get the current state of the picker
     */
    fun getPickerState(): LiveData<Int>

    /**
     * Reset the picker state
     */
    fun reset()

    /**
     * Get the picked file result
     * LiveData emits a Pair of the file uri and its type
     */
    fun getPickedFile(): LiveData<Pair<Uri, String>>

    /**
     * Get the picker error
     */
    fun getPickerError(): LiveData<ErrorMessage>

    /**
     * Handles the result of the picker activity
     */
    fun onActivityResult(requestCode: Int, data:Intent, callback: ActivityResultCallback)

    /**
     * Registers a callback
     */
    fun registerCallback(callback: ActivityResultCallback)
}
