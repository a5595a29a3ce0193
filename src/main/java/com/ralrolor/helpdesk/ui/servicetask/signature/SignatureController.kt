/*
 * Declares signature operations as RxJava Singles: fetch metadata by id, upload a bitmap under a
 * file name, and load a remote image at a given size.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Single

interface SignatureController {

    data class SignatureInfo(
        val name: String,
        val size: String,
        val url: String,
        val id: String
    )

    fun fetchSignature(id: String): Single<SignatureInfo>

    fun uploadSignature(fileName: String, bitmap: Bitmap): Single<SignatureInfo>

    fun downloadSignature(context: Context, url: String, width: Int, height: Int): Single<Bitmap>

}
