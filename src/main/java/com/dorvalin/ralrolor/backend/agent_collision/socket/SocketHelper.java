package com.dorvalin.ralrolor.backend.agent_collision.socket;

/**
 * What a socket error hands to {@link SocketIoCallbacks#onError}: the message of the failure.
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
