/*
 * Hides the HTTP feedback API behind an interface, so callers depend only on this contract.
 */
package com.dorvalin.ralrolor.backend.feedback

import retrofit2.Response

interface AppFeedbackRepository {
    suspend fun submitAppFeedback(form: AppFeedbackRequestForm): Response<Unit>
}
