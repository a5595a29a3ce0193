package com.dorvalin.ralrolor.backend.collision.controller

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import ii.a_2
import lf.n_2

private const val TAG = "RtsCollisionController"

/**
 * secretId is used only when subscribing; disconnect does not pass it.
 */
class RtsCollisionController(private val secretId: String, private val fdClient: FdClient) : CollisionController {

    override fun connect(): n_2<List<CollisionAgent>> {
        a_2.a.r(TAG).i("connect")
        return fdClient.subscribeAgentCollision(secretId)
    }

    override fun disconnect() {
        a_2.a.r(TAG).i("disconnect")
        // unSubscribe takes no id.
        fdClient.unSubscribe()
    }
}
