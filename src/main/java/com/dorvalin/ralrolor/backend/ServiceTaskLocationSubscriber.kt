/*
 * Bridges a service task location update into an RxJava Completable. On subscribe it encodes the
 * location with its ADAPTER and passes the bytes to Fdclient, with two responders that wrap the
 * same emitter, so the backend's reply either completes or fails the Completable.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.PostResponseCompletableBytesResponder
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Class that responsible to publish location updates.
 *
 * @param ticketId Ticket Id
 * @param serviceLocation ServiceLocation Object
 */
internal class ServiceTaskLocationSubscriber(
    private val ticketId: String,
    private val serviceLocation: ServiceLocation,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Each call to subscribe sends a fresh update, and nothing is kept between subscriptions.
        Fdclient.updateServiceTaskLocation(
            ticketId,
            ServiceLocation.ADAPTER.encode(serviceLocation),
            PostResponseCompletableBytesResponder(emitter),
            CompletableErrorResponder(emitter)
        )
    }
}
