/*
 * Gathers build, host, storage, user agent, version, client type, encryption key and Beamer
 * settings into one immutable value.
 */
package com.dorvalin.ralrolor.backend

data class ClientConfiguration(
    val buildType: String,
    val host: String,
    val storagePath: String,
    val userAgent: String,
    val appVersion: String,
    val clientType: ClientType,
    val encryptionKey: String,
    val beamerConfig: BeamerConfig
)
