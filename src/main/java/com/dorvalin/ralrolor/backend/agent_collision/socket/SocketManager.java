package com.dorvalin.ralrolor.backend.agent_collision.socket;

import com.dorvalin.ralrolor.backend.collision.models.Tag;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Opens socket.io sockets, each addressed by the tag string that {@link #createASocket} returns,
 * and reports their events to the callbacks set last.
 */
public class SocketManager {
    private final Map<String, Socket> sockets = new HashMap<>();
    private SocketIoCallbacks callBacks;

    public void setCallBacks(SocketIoCallbacks callBacks) {
        this.callBacks = callBacks;
    }

    /**
     * Connects to url and forwards each of the listed events, with its arguments, to
     * {@link SocketIoCallbacks#on}; a connection error goes to {@link SocketIoCallbacks#onError}.
     */
    public Tag createASocket(String url, List<String> events) {
        Tag tag = new Tag().createTAG(url);
        String key = tag.getTag();
        SocketIoCallbacks callBacks = this.callBacks;
        Socket socket;
        try {
            socket = IO.socket(url, new SocketOptions());
        } catch (URISyntaxException e) {
            if (callBacks != null) callBacks.onError(key, new SocketHelper(e.getMessage()));
            return tag;
        }
        sockets.put(key, socket);
        if (callBacks != null) {
            for (String event : events) {
                socket.on(event, args -> callBacks.on(key, event, args));
            }
            socket.on(Socket.EVENT_CONNECT_ERROR, args -> callBacks.onError(key,
                    new SocketHelper(args.length > 0 ? String.valueOf(args[0]) : Socket.EVENT_CONNECT_ERROR)));
            callBacks.onSocketCreated(key);
            callBacks.onConnecting(key);
        }
        socket.connect();
        return tag;
    }

    public void emitEvent(String tag, String event, JSONObject data) {
        Socket socket = sockets.get(tag);
        if (socket != null) socket.emit(event, data);
    }

    public void closeASocket(String tag) {
        Socket socket = sockets.remove(tag);
        if (socket == null) return;
        if (callBacks != null) callBacks.onDisconnecting(tag);
        socket.disconnect();
        socket.off();
        if (callBacks != null) callBacks.onSocketDestroyed(tag);
    }
}
