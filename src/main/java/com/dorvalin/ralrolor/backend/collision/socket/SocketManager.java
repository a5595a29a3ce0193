/*
 * Opens socket.io client sockets and stores each in a map under the tag string made from its url.
 * All of them report to the one SocketIoCallbacks held here. emitEvent and closeASocket find
 * sockets by that string, and a string with no socket does nothing. Listeners read callbacks when
 * an event fires, but the created and connecting notices only go out if callbacks is already set,
 * so setCallBacks belongs before createASocket.
 */
package com.dorvalin.ralrolor.backend.collision.socket;

import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketIoCallbacks;
import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketOptions;
import com.dorvalin.ralrolor.backend.collision.models.Tag;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The agent-collision sockets (socket.io), kept by tag. Every socket created here passes the
 * events it listens to, its errors and its lifecycle to the callbacks set with setCallBacks.
 */
public class SocketManager {
    private final Map<String, Socket> sockets = new HashMap<>();
    private SocketIoCallbacks callbacks;

    public void setCallBacks(SocketIoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Listeners are attached before connect so no early event is missed. If IO.socket rejects the
     * url, onError is called and the tag is still returned, but no socket is stored under it.
     */
    public Tag createASocket(String url, List<String> events) {
        Tag tag = new Tag().createTAG(url);
        String name = tag.getTag();
        try {
            Socket socket = IO.socket(url, new SocketOptions());
            for (String event : events) {
                socket.on(event, args -> {
                    if (callbacks != null) callbacks.on(name, event, args);
                });
            }
            // The first argument, if any, becomes the message; with no arguments the message is
            // null.
            socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
                if (callbacks != null) callbacks.onError(name, new SocketHelper(args.length > 0 ? String.valueOf(args[0]) : null));
            });
            sockets.put(name, socket);
            if (callbacks != null) {
                callbacks.onSocketCreated(name);
                callbacks.onConnecting(name);
            }
            socket.connect();
        } catch (URISyntaxException e) {
            if (callbacks != null) callbacks.onError(name, new SocketHelper(e.getMessage()));
        }
        return tag;
    }

    public void emitEvent(String tag, String event, JSONObject data) {
        Socket socket = sockets.get(tag);
        if (socket != null) {
            socket.emit(event, data);
        }
    }

    /**
     * off() removes all listeners before disconnect, so nothing from this socket reaches the
     * callbacks between onDisconnecting and onSocketDestroyed.
     */
    public void closeASocket(String tag) {
        Socket socket = sockets.remove(tag);
        if (socket != null) {
            if (callbacks != null) callbacks.onDisconnecting(tag);
            socket.off();
            socket.disconnect();
            if (callbacks != null) callbacks.onSocketDestroyed(tag);
        }
    }
}
