package domainlookup

/**
 * Answer of the mobile login settings lookup (MobileSettingsApi): the helpdesk's full domain, or
 * an empty domain when the name is unknown, with the login options of that helpdesk.
 */
data class DomainLookupResponse(
    val domain: String,
    val orgLoginUrl: String?,
    val product: String?,
    val sessionTimeout: Long?,
    val mobileEnabled: Boolean?,
    val region: String?,
    val ssoEnabled: Boolean?,
    val googleSigninEnabled: Boolean?
)
