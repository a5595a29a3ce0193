package com.dorvalin.ralrolor.backend.collision.controller

import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import lf.n_2

/**
 * RtsCollisionController maps connect and disconnect to subscribe and unsubscribe on FdClient.
 */
interface CollisionController {
    fun connect(): n_2<List<CollisionAgent>>
    fun disconnect()
}
