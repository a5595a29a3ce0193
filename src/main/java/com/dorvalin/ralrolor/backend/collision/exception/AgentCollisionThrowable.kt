/*
 * A Throwable subclass that carries only an optional message and no cause.
 */
package com.dorvalin.ralrolor.backend.collision.exception

class AgentCollisionThrowable(message: String?) : Throwable(message)
