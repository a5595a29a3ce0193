package com.dorvalin.ralrolor.backend.agent_collision.controller

import com.dorvalin.ralrolor.backend.agent_collision.models.CollisionAgent
import io.reactivex.Observable

/**
 * Interface responsible to subscribe and unsubscribe agent collision.
 *
 * connect function returns Observable<List<CollisionAgent>>.
 * disconnect function unsubscribes from the agent collision.
 *
 */
interface CollisionController {

    /**
     * Connects to the collision domain.
     * Returns Observable<List> of agents who are visiting the current ticket.
     *
     * @return Observable<List<CollisionAgent>>
     */
    fun connect(): Observable<List<CollisionAgent>>

    /**
     * disconnect the connected collision channel, so that you don't receive any further updates.
     */
    fun disconnect()
}
