/*
 * Resolves a playable audio URL from a path and a base URL.
 */
package com.dorvalin.ralrolor.backend.ticket.controller

import io.reactivex.Single

interface PlaybackPlayerController {
  fun getAudioRecordingUrl(path: String, baseUrl: String): Single<String>
}
