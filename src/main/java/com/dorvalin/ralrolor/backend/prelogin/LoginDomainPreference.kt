/*
 * Stores and reads back two login-related URLs as strings.
 */
package com.dorvalin.ralrolor.backend.prelogin

interface LoginDomainPreference {

    val saveDomainUrl: String
    val saveOrgLoginURL: String

    fun saveDomainUrl(value: String)
    fun saveOrgLoginURL(value: String)
}
