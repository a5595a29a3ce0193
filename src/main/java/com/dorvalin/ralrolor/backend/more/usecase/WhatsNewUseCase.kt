package com.dorvalin.ralrolor.backend.more.usecase

import com.dorvalin.ralrolor.backend.WhatsNew
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.more.repository.WhatsNewRepository
import javax.inject.Inject

class WhatsNewUseCase @Inject constructor(
    private val whatsNewRepository: WhatsNewRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val domainUrlStore: DomainUrlStore
) {
    /**
     * The feed URL and unread count of the current agent. Agent ids are unique only within one
     * helpdesk, so the Beamer user id is the agent id qualified by the stored domain, e.g.
     * "acme.example.com:42". A failed agent or feed request throws FdBackendException.
     */
    suspend fun getWhatsNew(): WhatsNew {
        val agent = bootstrapRepository.getCurrentAgent().agentDto
        val userId = "${domainUrlStore.getDomain()}:${agent.id}"
        val email = agent.contact.email
        return WhatsNew(
            url = whatsNewRepository.getFeedUrl(userId, email, agent.contact.name),
            unreadCount = whatsNewRepository.getUnreadCount(userId, email)
        )
    }
}
