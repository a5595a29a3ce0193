/*
 * Resolves asynchronously which portal applies to a given product id.
 */
package com.dorvalin.ralrolor.backend.portal.repository

import com.dorvalin.ralrolor.backend.bootstrap.model.account.Portal
import io.reactivex.Single

interface PortalRepository {

    fun getPortalForTicket(productId: Long): Single<Portal>
}
