/*
 * Builds the ordered list of sender addresses offered for a ticket, along with the requester's
 * address. getFromEmail loads the account info, the email configurations, the ticket and the
 * current agent together. formEmail then asks selectedFromEmail for one config through a chain of
 * fallback lookups and reports where that config sits in the list. The selected config is moved to
 * the front, and each config becomes a FromEmail whose display name depends on the account's
 * personalized replies setting.
 */
package com.dorvalin.ralrolor.backend.ticketField.emailConfig

import com.dorvalin.ralrolor.backend.FromEmail
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig.EmailConfig
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository
import io.reactivex.Single

class EmailUseCaseImpl(
    private val bootstrapRepository: BootstrapRepository,
    private val ticketRepository: TicketRepository,
    private val bootstrapApi: BootstrapApi
) : EmailUseCase {

    /**
     * selected From Email:
     * This method picks the from mail out of the email configurations.
     * The candidates are tried in this order
     *
     * 1) ticketDraftEmailConfig
     * 2) ticketEmailConfig
     * 3) productPrimaryEmail
     * 4) globalPrimaryEmail
     * 5) defaultAccountEmail
     * */

    // first --> ordered from emails
    // - first element always will be the selected from email
    // second --> requester email

    override fun getFromEmail(ticketId: String): Single<Pair<List<FromEmail>, String?>> {
        // zip emits only after all four sources succeed and errors if any one fails. The values
        // are packed as Pair(Triple(account, emailConfig, ticket), agent), so it.first.first is
        // the account and it.second is the agent.
        return Single.zip(
            bootstrapRepository.getAccountInfoRx(bootstrapApi),
            bootstrapRepository.getEmailConfig(bootstrapApi),
            ticketRepository.getTicketRx(ticketId),
            bootstrapRepository.getCurrentAgentRx(bootstrapApi)
        ) { account, emailConfig, ticket, agent ->
            Pair(Triple(account, emailConfig, ticket), agent)
        }.map {
            val getTicketDraftEmail = formEmail(
                emailConfigs = it.first.second.emailConfigs,
                draftEmail = "",
                emailConfigId = it.first.third.emailConfigId,
                productId = it.first.third.productId,
                fullDomain = it.first.first.fullDomain
            )

            // The ticket's sender email wins over its requester's email; both may be null, which
            // gives a null second value.
            val requesterEmail = it.first.third.senderEmail ?: it.first.third.requester?.email
            // Moves the selected config to the front and keeps the others in order: with configs
            // [A, B, C] and index 1, the result is [B, A, C].
            val firstPosItem = getTicketDraftEmail.first[getTicketDraftEmail.second]
            val mutableListOfByDraft = getTicketDraftEmail.first.toMutableList().apply {
                removeAt(getTicketDraftEmail.second)
            }
            mutableListOfByDraft.add(0, firstPosItem)
            // With personalized replies on, every entry shows the current agent's contact name;
            // otherwise each entry keeps its config's name.
            val emails = mutableListOfByDraft.map { service ->
                FromEmail(
                    if (it.first.first.settings.personalizedEmailReplies) it.second.agentDto.contact.name else service.name,
                    service.replyEmail,
                    service.active
                )
            }
            Pair(emails, requesterEmail)
        }
    }

    /**
     * Returns the list to show and the index of the selected config in it. When the list is empty,
     * or no config has the selected id, the list holds only the selected config, at index 0.
     */
    private fun formEmail(
        emailConfigs: List<EmailConfig>, draftEmail: String, emailConfigId: Long?, productId: Long?,
        fullDomain: String
    ): Pair<List<EmailConfig>, Int> {
        val selectedFromEmail = selectedFromEmail(
            emailConfigs = emailConfigs,
            draftEmail = draftEmail,
            emailConfigId = emailConfigId,
            productId = productId,
            domain = fullDomain
        )

        return if (emailConfigs.isEmpty()) {
            return Pair(listOf(selectedFromEmail), 0)
        } else {
            emailConfigs.forEachIndexed { index, s ->
                if (s.id == selectedFromEmail.id) {
                    return Pair(emailConfigs, index)
                }
            }
            return Pair(listOf(selectedFromEmail), 0)
        }
    }


    private fun selectedFromEmail(
        emailConfigs: List<EmailConfig>,
        draftEmail: String,
        emailConfigId: Long?,
        productId: Long?,
        domain: String
    ): EmailConfig {
        // Each lookup returns null to hand over to the next one; defaultAccountEmail never returns
        // null, so a config is always produced.
        return ticketDraftEmailConfig(emailConfigs, draftEmail)
            ?: ticketEmailConfig(emailConfigs, emailConfigId)
            ?: productPrimaryEmail(emailConfigs, productId)
            ?: globalPrimaryEmail(emailConfigs)
            ?: defaultAccountEmail(domain)
    }

    private fun defaultAccountEmail(domain: String): EmailConfig {
        return EmailConfig(
            null, null, null, null,
            "Support",
            null, null,
            "support@$domain",
            null, null
        )
    }

    private fun globalPrimaryEmail(emailConfigs: List<EmailConfig>): EmailConfig? {
        for (emailConfig in emailConfigs) {
            if (emailConfig.productId == null && emailConfig.primaryRole == true) {
                return emailConfig
            }
        }
        // With no global primary, the last config is used, so this returns null only for an empty
        // list.
        if (emailConfigs.isNotEmpty()) {
            return emailConfigs.last()
        }
        return null
    }

    private fun productPrimaryEmail(emailConfigs: List<EmailConfig>, productId: Long?): EmailConfig? {
        for (emailConfig in emailConfigs) {
            // Configs with no product never match, even when the ticket has no product.
            if (emailConfig.productId != null && emailConfig.productId == productId) {
                if (emailConfig.primaryRole == true) {
                    return emailConfig
                }
            }
        }
        return null
    }

    private fun ticketEmailConfig(emailConfigs: List<EmailConfig>, emailConfigId: Long?): EmailConfig? {
        for (emailConfig in emailConfigs) {
            if (emailConfig.id == emailConfigId) {
                return emailConfig
            }
        }
        return null
    }

    private fun ticketDraftEmailConfig(emailConfigs: List<EmailConfig>, draftEmail: String): EmailConfig? {
        for (emailConfig in emailConfigs) {
            if (emailConfig.replyEmail.equals(other = draftEmail, ignoreCase = true)) return emailConfig
        }
        return null
    }


}
