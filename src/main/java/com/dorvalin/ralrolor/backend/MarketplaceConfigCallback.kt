/*
 * Stores the model form of a decoded MarketplaceConfig in the holder, converting via toModel, or
 * null when the decoded config is null.
 */
package com.dorvalin.ralrolor.backend

import kotlin.jvm.internal.Ref

internal class MarketplaceConfigCallback(
    private val response: Ref.ObjectRef<MarketplaceConfig?>
) : (com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig?) -> Unit {
    override fun invoke(config: com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig?) {
        response.element = config?.toModel()
    }
}
