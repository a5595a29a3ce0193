/*
 * Enumerates the client platforms as UNKNOWN_CLIENT, IOS and ANDROID.
 */
package com.dorvalin.ralrolor.backend

enum class ClientType {
    UNKNOWN_CLIENT, IOS, ANDROID,
}
