/*
 * Implements CollisionController by delegating to FdClient. connect subscribes to agent collision
 * updates for the stored secretId, and disconnect unsubscribes. Each call is logged under TAG.
 */
package com.dorvalin.ralrolor.backend.collision.controller

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import timber.log.Timber
import io.reactivex.Observable

private const val TAG = "RtsCollisionController"

class RtsCollisionController(private val secretId: String, private val fdClient: FdClient) : CollisionController {

    override fun connect(): Observable<List<CollisionAgent>> {
        Timber.tag(TAG).i("connect")
        return fdClient.subscribeAgentCollision(secretId)
    }

    override fun disconnect() {
        Timber.tag(TAG).i("disconnect")
        // unSubscribe takes no argument, so this call does not pass secretId.
        fdClient.unSubscribe()
    }
}
