/*
 * Exposes marketplace app events as observable id-and-action pairs.
 */
package com.ralrolor.helpdesk.marketplace

import androidx.lifecycle.LiveData

/**
 * (id, action)
 */
interface MarketplaceEvents {
    val events: LiveData<Pair<String, String>>
}
