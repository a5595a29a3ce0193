/*
 * Declares the multipart upload of one attachment, returned as an RxJava Observable of the upload
 * response.
 */
package com.dorvalin.ralrolor.backend.attachment

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import io.reactivex.Observable

import okhttp3.MultipartBody

interface AttachmentApi {
    /**
     * The part is nullable here, but AttachmentRepositoryImpl only calls this with a built part.
     */
    @Multipart
    @POST("/api/_/attachments")
    fun postAttachment(@Part data: MultipartBody.Part?): Observable<AttachmentUploadResponse>
}
