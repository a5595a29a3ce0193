/*
 * Wraps the audio store's redirection lookup in a Single, so the URL is resolved each time a
 * subscriber subscribes.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl

import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore
import io.reactivex.Single

internal class PlaybackPlayerControllerImpl constructor(val audioStore: AudioStore) : PlaybackPlayerController {
    override fun getAudioRecordingUrl(
        url: String,
        authToken: String,
    ): Single<String> = Single.create {
        // The store call runs synchronously on subscription, and an exception it throws reaches
        // the subscriber through onError.
        it.onSuccess(audioStore.getRedirectionUrl(url, authToken))
    }
}
