/*
 * Turns a user-supplied FeedbackForm into a request and submits it through the repository. The
 * subject is built from the current agent, fetched from the bootstrap repository. If that lookup
 * fails with a backend error, the subject falls back to a fixed default. Each request carries
 * exactly one fixed tag.
 */
package com.dorvalin.ralrolor.backend.feedback

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FeedbackForm
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import retrofit2.Response

private const val SUPPORT_FEEDBACK_TAG = "FD mobile feedback"
private const val DEFAULT_SUBJECT = "Ralrolor Mobile App feedback"
class AppFeedbackUseCase(
    private val appFeedbackRepository: AppFeedbackRepository,
    private val bootstrapRepository: BootstrapRepository
) {
    private suspend fun getAppFeedbackRequestForm(form: FeedbackForm) = AppFeedbackRequestForm(
        subject = getSubject(),
        description = form.description,
        attachmentIds = form.attachmentIds,
        tags = listOf(SUPPORT_FEEDBACK_TAG),
    )

    /**
     * Only FdBackendException is caught; any other failure from getCurrentAgent propagates out
     * through submitAppFeedback.
     */
    private suspend fun getSubject() = try {
        // The subject reads "Ralrolor Mobile App feedback from <name> <<email>>".
        val currentAgent = bootstrapRepository.getCurrentAgent()
        "$DEFAULT_SUBJECT from ${currentAgent.agentDto.contact.name} <${currentAgent.agentDto.contact.email}>"
    } catch (e: FdBackendException) {
        DEFAULT_SUBJECT
    }

    suspend fun submitAppFeedback(form: FeedbackForm): Response<Unit> {
        return appFeedbackRepository.submitAppFeedback(
            getAppFeedbackRequestForm(form)
        )
    }
}
