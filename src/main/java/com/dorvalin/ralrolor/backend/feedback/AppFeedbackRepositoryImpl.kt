/*
 * Forwards each form unchanged to the Retrofit API and returns its raw response, so callers must
 * check the HTTP status themselves.
 */
package com.dorvalin.ralrolor.backend.feedback

import retrofit2.Response

class AppFeedbackRepositoryImpl(
    private val appFeedbackApi: AppFeedbackApi
): AppFeedbackRepository {
    override suspend fun submitAppFeedback(form: AppFeedbackRequestForm): Response<Unit> {
        return appFeedbackApi.submitAppFeedback(form)
    }
}
