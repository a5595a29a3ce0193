/*
 * Validates a helpdesk domain and records it for later use. validateDomain signs the current time
 * with HMAC-SHA512. It sends the hex signature and the timestamp as a one-line JSON body to the
 * repository, together with the domain passed through stripScheme, and rejects an empty returned
 * domain. On success it stores the returned domain and org login URL in LoginDomainPreference,
 * points FdClient at that domain over https, and maps the response into LoginDomainInfo.
 */
package com.ralrolor.helpdesk.presentation.loginDomain

import com.ralrolor.helpdesk.stripScheme
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.LoginDomainInfo
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class LoginDomainUseCase(
    private val loginDomainRepository: LoginDomainRepository,
    private val loginDomainPreference: LoginDomainPreference,
    private val fdClient: FdClient
) {
    // Hex-encoded HMAC-SHA512 of the message, paired with the message itself
    private fun signWithHmac(
        message: String = System.currentTimeMillis().toString(),
        key: String = "YOUR_HMAC_SECRET_KEY"
    ): HmacValue {
        val sha512HMAC = Mac.getInstance("HmacSHA512")
        val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA512")
        sha512HMAC.init(secretKeySpec)
        val mac = sha512HMAC.doFinal(message.toByteArray())
        sha512HMAC.doFinal(message.toByteArray())
        return HmacValue(mac.toHex(), message)
    }

    /**
     * Writes each byte as two lowercase hex digits, so 0x0a becomes "0a" and a 64-byte SHA-512 MAC
     * gives 128 characters.
     */
    private fun ByteArray.toHex(): String =
        Formatter().let { formatter -> forEach { formatter.format("%02x", it) }; formatter }.toString()

    @Throws(FdBackendException::class)
    suspend fun validateDomain(domain: String): LoginDomainInfo {
        val hmacValue = signWithHmac()
        val body = """
  {
     "id": "${hmacValue.id}",
     "times": "${hmacValue.times}"
  }
  """
        // Only newlines are dropped, so the indentation spaces stay inside the single-line JSON.
        val response = loginDomainRepository.fetchDomainInfo(body.replace("\n", ""), domain.stripScheme())
        if (response.domain =="") {
            throw FdBackendException("Invalid domain", 2115)
        }
        loginDomainPreference.saveDomainUrl(response.domain)
        if (response.orgLoginUrl != null) {
            loginDomainPreference.saveOrgLoginURL(response.orgLoginUrl)
        } else {
            // A null org login URL is stored as an empty string.
            loginDomainPreference.saveOrgLoginURL("")
        }
        fdClient.setHost("https://${response.domain}")
        return LoginDomainInfo(
            isMessagingUrl = response.product == "messaging",
            fullDomain = response.domain,
            orgLoginUrl = response.orgLoginUrl,
            isSSOEnabled = response.ssoEnabled,
            region = response.region,
            isGoogleSignInEnabled = response.googleSigninEnabled
        )
    }
}
