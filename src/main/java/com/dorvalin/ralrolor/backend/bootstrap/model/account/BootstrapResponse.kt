/*
 * Top-level wrapper whose single bootstrap field holds the account and portal data.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

data class BootstrapResponse(
    val bootstrap: BootstrapAccountInfo,
)
