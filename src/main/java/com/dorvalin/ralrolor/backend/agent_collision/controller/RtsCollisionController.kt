/*
 * Turns Fdclient's agent collision callbacks into an RxJava stream. connect registers a responder
 * with the secret, decodes each agent list payload and emits it as a list of CollisionAgent built
 * from each agent's name and avatar. disconnect unsubscribes from the channel on the IO scheduler.
 * The responder only emits and never completes or errors the Observable, so the stream stays open
 * until its subscriber disposes it.
 */
package com.dorvalin.ralrolor.backend.agent_collision.controller

import com.dorvalin.backend.domain.fdclient.AgentCollisionResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.agent_collision.models.CollisionAgent
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

private const val TAG = "RtsCollisionController"

/**
 * Rts client implementation for agent collision subscriber.
 *
 * @property secretId secret used to subscribe to the agent collision channel
 */
class RtsCollisionController(private val secretId: String) :
    CollisionController {

    override fun connect(): Observable<List<CollisionAgent>> {
        Timber.tag(TAG).i("connect")
        return Observable.create {
            Fdclient.subscribeAgentCollision(secretId, object : AgentCollisionResponder {
                override fun agentList(bytes: ByteArray?) {
                    try {
                        // A payload that fails to decode is logged and dropped, and the stream
                        // keeps waiting for the next agent list.
                        val resp: AgentListResponse = AgentListResponse.ADAPTER.decode(bytes)
                        it.onNext(resp.agents.map { agent -> CollisionAgent(agent.name, agent.avatar) })
                    } catch (e: IOException) {
                        Timber.tag(TAG).e(e)
                    }
                }
            })
        }
    }

    override fun disconnect() {
        Timber.tag(TAG).i("disconnect")
        Completable.create { Fdclient.unSubscribeAgentCollision() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
