/*
 * Fetches collision socket credentials for a ticket as an Rx Single. Fdclient is called with the
 * ticket id. The returned protobuf bytes are decoded with SocketAuth.ADAPTER and mapped to the
 * backend SocketAuth model, which the Single emits. Backend errors reach the emitter through
 * SingleErrorResponder, while decode IOExceptions are logged under tag and emitted as errors.
 */
package com.dorvalin.ralrolor.backend.collision.controller

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.agentcollision.model.SocketAuth
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import timber.log.Timber
import io.reactivex.Single
import java.io.IOException

open class AgentCollisionControllerKt {
    private val tag = "AgentCollisionController"

    /**
     * Protected in an open class, so only subclasses and the class itself can call it.
     */
    protected fun getAgentCollisionParams(
        ticketId: String
    ): Single<com.dorvalin.ralrolor.backend.SocketAuth> {
        return Single.create { emitter ->
            Fdclient.getCollisionSocketAuth(ticketId,
                ByteResponder {
                    try {
                        if (it != null) {
                            SocketAuth.ADAPTER.decode(it).toModel().let {
                                emitter.onSuccess(it)
                            }
                        }
                    } catch (e: IOException) {
                        Timber.tag(tag).e(e)
                        emitter.onError(e)
                    }
                },
                SingleErrorResponder(emitter)
            )
        }

    }

    /**
     * Copies the decoded protobuf fields, in constructor order, into the same-named SocketAuth
     * model from the backend package.
     */
    private fun SocketAuth.toModel() =
        com.dorvalin.ralrolor.backend.SocketAuth(
            collision_url,
            collision_hash,
            collision_channel,
            contact_name,
            contact_id,
            contact_avatar_url,
        )

}
