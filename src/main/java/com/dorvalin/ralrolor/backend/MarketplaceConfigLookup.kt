/*
 * Fetches the marketplace configuration through the client. A null-initialised holder is filled by
 * MarketplaceConfigSetter via a byte responder decoding with MarketplaceConfig.ADAPTER.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig
import com.dorvalin.ralrolor.backend.common.CoroutineByteResponder
import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import kotlin.jvm.internal.Ref

internal class MarketplaceConfigLookup {
  fun load(): MarketplaceConfig? {
    val response: Ref.ObjectRef<MarketplaceConfig?> = Ref.ObjectRef()
    response.element = null

    val responder: CoroutineByteResponder<MarketplaceConfig> =
        CoroutineByteResponder(MarketplaceConfig.ADAPTER, MarketplaceConfigSetter(response))
    Fdclient.getMarketplaceConfig(responder, CoroutineErrorResponder(Exception("getMarketplaceConfig")))

    // The holder is read right after the call returns, and, unlike the current-agent lookup, an
    // absent value yields null instead of an exception.
    return response.element
  }
}
