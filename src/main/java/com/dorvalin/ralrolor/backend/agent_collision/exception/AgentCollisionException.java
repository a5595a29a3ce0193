package com.dorvalin.ralrolor.backend.agent_collision.exception;

/**
 * Custom exception for agent collision errors.
 */
public class AgentCollisionException extends Throwable {
    /**
     * Extends Throwable directly, so callers must catch or declare it; the message text is passed
     * on unchanged.
     */
    public AgentCollisionException(String message) {
        super(message);
    }
}
