/*
 * Copies each marketplace configuration callback value, null included, into the holder that
 * MarketplaceConfigLookup reads after its request.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig
import kotlin.jvm.internal.Ref

internal class MarketplaceConfigSetter(
  private val response: Ref.ObjectRef<MarketplaceConfig?>
) : (MarketplaceConfig?) -> Unit {
  override fun invoke(element: MarketplaceConfig?) {
    response.element = element
  }
}
