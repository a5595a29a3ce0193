/*
 * Pairs the account data with its portal data from a bootstrap payload.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model.account

data class BootstrapAccountInfo(
    val account: Account,
    val portal: Portal,
)
