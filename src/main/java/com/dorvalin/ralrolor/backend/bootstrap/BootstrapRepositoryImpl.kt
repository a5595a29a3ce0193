/*
 * Keeps the bootstrap account, current agent and email config in memory after their first
 * successful fetch and serves later reads from there until clearBootStrapCache resets them. The
 * suspend and Rx readers of the same data share one field, so whichever runs first fills it for
 * both. Rx methods call the BootstrapApi passed in, which shadows the constructor property.
 */
package com.dorvalin.ralrolor.backend.bootstrap

import com.dorvalin.ralrolor.backend.bootstrap.model.account.AccountInfo
import com.dorvalin.ralrolor.backend.bootstrap.model.account.BootstrapResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.account.EmailFonts
import com.dorvalin.ralrolor.backend.bootstrap.model.account.toAccountInfo
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.AgentResponse
import com.dorvalin.ralrolor.backend.bootstrap.model.emailConfig.EmailConfigResponse

import io.reactivex.Single

class BootstrapRepositoryImpl(
    private val bootStrapApi: BootstrapApi
) : BootstrapRepository {

    /**
     * Each field is null until its first successful fetch, and again after clearBootStrapCache.
     */
    var bootstrapResponse: BootstrapResponse? = null
    var currentAgentResponse: AgentResponse? = null
    var emailConfigResponse: EmailConfigResponse? = null

    override fun clearBootStrapCache() {
        bootstrapResponse = null
        currentAgentResponse = null
        emailConfigResponse = null
    }

    override fun getBootStrapResponse(bootStrapApi: BootstrapApi): Single<BootstrapResponse> {
        // A cached value is wrapped in Single.just; otherwise map stores the response only on
        // success, so a failed call leaves the cache empty.
        return bootstrapResponse?.let { Single.just(it) } ?: bootStrapApi.getAccountRx()
            .map {
                bootstrapResponse = it
                it
            }
    }

    override suspend fun getAccount(): AccountInfo {
        // Fills the same bootstrapResponse field the Rx readers use, and converts the account
        // again on every call.
        return bootstrapResponse?.let { it.bootstrap.account.toAccountInfo() } ?: bootStrapApi.getAccount().also {
            bootstrapResponse = it
        }.bootstrap.account.toAccountInfo()
    }

    override fun getAccountInfoRx(bootStrapApi: BootstrapApi): Single<AccountInfo> {
        return bootstrapResponse?.let { Single.just(it.bootstrap.account.toAccountInfo()) } ?: bootStrapApi.getAccountRx()
            .map {
                bootstrapResponse = it
                it.bootstrap.account.toAccountInfo()
            }
    }

    override fun getEmailConfig(bootStrapApi: BootstrapApi): Single<EmailConfigResponse> {
        // onErrorReturn covers only the fetch branch, and the empty config it yields is not
        // cached, so the next call retries.
        return emailConfigResponse?.let { Single.just(it) } ?: bootStrapApi.getEmailConfig()
            .map {
                emailConfigResponse = it
                it
            }
            .onErrorReturn {
                EmailConfigResponse(emptyList())
            }
    }

    override suspend fun getCurrentAgent(): AgentResponse {
        return currentAgentResponse ?: bootStrapApi.getCurrentAgent().also {
            currentAgentResponse = it
        }
    }

    override fun getCurrentAgentRx(bootStrapApi: BootstrapApi): Single<AgentResponse> {
        return currentAgentResponse?.let { Single.just(it) } ?: bootStrapApi.getCurrentAgentRx()
            .map {
                currentAgentResponse = it
                it
            }
    }

    override suspend fun updateAgentAvailability(bootStrapApi: BootstrapApi, agentId: String, available: Boolean) {
        // The cached agent changes only after the PUT returns, so if it throws the cache keeps its
        // old value; nothing is cached when no agent was loaded.
        bootStrapApi.updateAgentAvailability(agentId, TicketAssignmentRequest(AvailabilityRequest(available)))
        currentAgentResponse?.agentDto?.copy(available = available)?.let {
            currentAgentResponse = currentAgentResponse?.copy(agentDto = it)
        }
    }

    override fun getHtmlBodyWithDefaultFont(bootStrapApi: BootstrapApi, body: String): Single<String> {
        // Any error while getting the account makes the result the original body, unwrapped.
        return getAccountInfoRx(bootStrapApi)
            .map {
                val emailFont: EmailFonts = it.emailFonts
                // These font families are replaced by the system font stack
                when (emailFont.fontFamily) {
                    "tahoma, arial, sans-serif", "arial narrow, sans-serif", "arial black, sans-serif" -> {
                        // The replacement is assigned onto the emailFonts object in place.
                        emailFont.fontFamily =
                            "-apple-system, BlinkMacSystemFont, Segoe UI, Roboto, Helvetica Neue, Arial, sans-serif"
                    }
                }
                var htmlBody: String = body
                // An empty body is returned as is; otherwise family "arial, sans-serif", size
                // "14px" and body "<p>Hi</p>" give <div style="font-family:arial, sans-serif;
                // font-size:14px;"><p>Hi</p></div>.
                if (body.isNotEmpty()) {
                    val startStringBuilder =
                        """<div style="font-family:${emailFont.fontFamily}; font-size:${emailFont.fontSize};">"""
                    htmlBody = startStringBuilder + body + "</div>"
                }
                return@map htmlBody
            }.onErrorResumeNext { Single.just(body) }
    }
}
