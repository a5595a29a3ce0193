package com.dorvalin.ralrolor.backend.collision.socket;

/**
 * What a failed agent-collision socket reports to its callbacks: the error's message.
 */
public class SocketHelper {
    private final String message;

    public SocketHelper(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
