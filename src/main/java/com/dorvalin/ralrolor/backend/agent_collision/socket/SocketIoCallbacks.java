/*
 * Listener contract for a socket's lifecycle, progress, messages and raw events; each method takes
 * a tag first, so one implementation can tell its callers apart.
 */
package com.dorvalin.ralrolor.backend.agent_collision.socket;

import com.dorvalin.ralrolor.backend.collision.socket.SocketHelper;

public interface SocketIoCallbacks {

    void progressChanged(String tag, int progress);

    void on(String tag, String eventType, Object... args);

    void onConnecting(String tag);

    void onMessage(String tag, String msg);

    void onSocketCreated(String tag);

    void onError(String tag, SocketHelper socketHelper);

    void onSocketDestroyed(String tag);

    void onDisconnecting(String tag);

}
