/*
 * Contract for a collision feed: connect returns an Observable of agent lists, paired with
 * disconnect.
 */
package com.dorvalin.ralrolor.backend.collision.controller

import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent
import io.reactivex.Observable

interface CollisionController {
    fun connect(): Observable<List<CollisionAgent>>
    fun disconnect()
}
