/*
 * Callback contract for a refresh request and a retry request.
 */
package com.ralrolor.helpdesk

interface RefreshListener {
    fun onRefresh()
    fun onRetry()
}
