/*
 * Carries a nullable collision URL, hash and channel, plus a contact's name, id and avatar.
 */
package com.dorvalin.ralrolor.backend

data class SocketAuth(val collisionUrl: String?, val collisionHash: String?,
                      val collisionChannel: String?, val contactName: String?,
                      val contactId: String?, val contactAvatarUrl: String?)
