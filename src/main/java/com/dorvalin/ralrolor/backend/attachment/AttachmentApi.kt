package com.dorvalin.ralrolor.backend.attachment

import hi.l_2
import hi.o_2
import hi.q_2

import lf.n_2

import okhttp3.w_2

/**
 * Sends one multipart request per file; the files are uploaded one at a time.
 */
interface AttachmentApi {
    @l_2
    @o_2("/api/_/attachments")
    fun postAttachment(@q_2 data: w_2.c_2?): n_2<AttachmentUploadResponse>
}
