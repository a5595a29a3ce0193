/*
 * Holds the marketplace connection settings; every field has a default, so a no-argument instance
 * is empty with marketplaceEnabled false.
 */
package com.dorvalin.ralrolor.backend

data class MarketplaceConfig(
  val apiKey: String = "",
  val region: String = "",
  val authToken: String= "",
  val accountDomain: String= "",
  val accountId: String = "",
  val location: String = "",
  val product: String = "",
  val marketplaceEnabled: Boolean = false,
  val marketplaceDomain: String = ""
)
