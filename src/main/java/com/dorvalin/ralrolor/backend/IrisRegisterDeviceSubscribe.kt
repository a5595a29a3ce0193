/*
 * Runs the iris device registration when a Completable is subscribed: it logs the call, then hands
 * the token to Fdclient.irisRegisterDevice with responders that signal the emitter.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponderWithException

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class IrisRegisterDeviceSubscribe(
    private val fdClientImpl: FdClientImpl,
    private val fcmToken: String
) : CompletableOnSubscribe {
    override fun subscribe(c: CompletableEmitter) {
        // Logging happens before the request, so it is recorded even when the request fails.
        fdClientImpl.logRequest("irisRegisterDevice", fcmToken)
        Fdclient.irisRegisterDevice(
            fcmToken,
            IrisRegisterDeviceByteResponder(this, c),
            CompletableErrorResponderWithException(c, Exception("irisRegisterDevice"))
        )
    }
}
