package com.dorvalin.ralrolor.backend.feedback

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Non-2xx statuses come back inside the Response instead of being thrown, so callers must check
 * it.
 */
interface AppFeedbackApi {
    /**
     * This API is used to submit the feedback.
     * @param form - Feedback form data (subject, description, tags, attachments, etc.)
     */
    @POST("/api/_/product_feedback/")
    suspend fun submitAppFeedback(@Body form: AppFeedbackRequestForm):
            Response<Unit>
}
