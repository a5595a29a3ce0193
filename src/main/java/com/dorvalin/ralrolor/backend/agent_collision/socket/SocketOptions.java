/*
 * Socket.IO client options preset for a new connection that reconnects up to 10 times, 1500
 * milliseconds apart; the setters write the inherited public fields directly.
 */
package com.dorvalin.ralrolor.backend.agent_collision.socket;

import io.socket.client.IO;

public class SocketOptions extends IO.Options {
    public SocketOptions() {
        // forceNew gives each socket built with these options its own manager instead of a shared
        // cached one.
        this.setForceNew(true);
        this.setReconnection(true);
        this.setReconnectionAttempts(10);
        this.setReconnectionDelay(1500);
    }

    public void setForceNew(boolean forceNew) {
        this.forceNew = forceNew;
    }

    public void setReconnection(boolean reconnection) {
        this.reconnection = reconnection;
    }

    public void setReconnectionAttempts(int reconnectionAttempts) {
        this.reconnectionAttempts = reconnectionAttempts;
    }

    public void setReconnectionDelay(long reconnectionDelay) {
        this.reconnectionDelay = reconnectionDelay;
    }
}
