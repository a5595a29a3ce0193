/*
 * Declares what the signature screen observes and calls: LiveData for the signature metadata,
 * bitmap, loading state, refresh and error events, plus a callback receiving an uploaded signature
 * id.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.errors.ErrorMessage

interface SignatureViewModel {
    fun fetchSignature(id: String?): LiveData<SignatureController.SignatureInfo?>
    fun uploadSignature(bitmap: Bitmap)
    fun downloadSignature(width: Int, height: Int): LiveData<Bitmap?>
    val isBusy: Boolean
    val loading: LiveData<Boolean>
    val refreshEvent: LiveData<Unit>
    val error: LiveData<ErrorMessage>
    var uploadedSignatureId: (String?) -> Unit

}
