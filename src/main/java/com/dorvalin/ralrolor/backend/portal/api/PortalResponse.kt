/*
 * Body of the portals call: the portals listed for the account.
 */
package com.dorvalin.ralrolor.backend.portal.api

import com.dorvalin.ralrolor.backend.bootstrap.model.account.Portal

data class PortalResponse(
    val portals: List<Portal>
)
