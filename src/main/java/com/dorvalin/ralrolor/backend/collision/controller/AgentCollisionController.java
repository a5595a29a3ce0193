/*
 * Opens a collision socket for one ticket and streams the list of other agents replying to it.
 * connect() fetches the ticket's socket auth; when both the collision URL and hash are present it
 * combines URL, agent id and two JSON payloads, opens the socket and maps each client list to
 * names and avatars, otherwise it emits one empty list. Socket events drive a handshake:
 * agent_collision triggers agent_collision_connect, connection_complete triggers
 * agent_collision_reply, and reply events add or remove clients from a shared list. disconnect()
 * sends agent_collision_reply_stop with the stored reply payload and closes the socket, relying on
 * socketTag and replyEmitObject set during connect().
 */
package com.dorvalin.ralrolor.backend.collision.controller;

import android.text.TextUtils;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.SocketAuth;
import com.dorvalin.ralrolor.backend.collision.AgentCollisionUtils;
import com.dorvalin.ralrolor.backend.collision.exception.AgentCollisionThrowable;
import com.dorvalin.ralrolor.backend.collision.models.AgentCollisionConnectionParams;
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent;
import com.dorvalin.ralrolor.backend.collision.models.CollisionClient;
import com.dorvalin.ralrolor.backend.collision.models.Tag;
import com.dorvalin.ralrolor.backend.collision.socket.SocketHelper;
import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketIoCallbacks;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONObject;

public class AgentCollisionController extends AgentCollisionControllerKt implements CollisionController {
    private final SocketManager socketManager;
    private final String ticketId;
    private final FdClient fdClient;
    /**
     * Set when the socket is created and cleared by disconnect(); while it is null, disconnect()
     * sends nothing.
     */
    private Tag socketTag;
    /**
     * Reply payload kept from connect() so disconnect() can send the same user data with the stop
     * event.
     */
    private JSONObject replyEmitObject;

    /**
     * Event names passed to createASocket; connect and view_event have no case in the callback
     * switch, so they are received but change nothing.
     */
    private final List<String> eventsToBeListened = Arrays.asList("connect", "agent_collision", "connection_complete", "view_event", "ticket_reply_event", "ticket_reply_event_stop", "previous_clients", "disconnect");

    public AgentCollisionController(SocketManager socketManager, SettingsController settingsController, String ticketId, FdClient fdClient) {
        this.socketManager = socketManager;
        this.ticketId = ticketId;
        this.fdClient = fdClient;
    }

    @Override
    public Observable<List<CollisionAgent>> connect() {
        // The auth returned for this ticket decides whether any socket is opened.
        return getAgentCollisionParams(ticketId).flatMapObservable(auth -> {
            if (hasPermission(auth)) {
                String collisionUrl = auth.getCollisionUrl();
                Objects.requireNonNull(collisionUrl);
                // Gather url, agent id and both emit payloads before opening the socket
                return Observable.zip(Single.just(collisionUrl).toObservable(),
                        fdClient.getCurrentAgentData().map(Agent::getId).toObservable(),
                        clientAuthentication(auth).toObservable(),
                        replyEmit(auth).toObservable(),
                        (url, id, clientAuth, replyEmit) -> {
                            // Stored as a side effect before the socket exists, so disconnect()
                            // has a payload once a socket tag is set.
                            replyEmitObject = replyEmit;
                            return new AgentCollisionConnectionParams(url, id, clientAuth, replyEmit);
                        })
                        .flatMap(connectionParams -> connectAgentCollision(connectionParams.url, connectionParams.id, connectionParams.auth, connectionParams.replyEmit)
                                .flatMapSingle(this::getAgents));
            }
            // Without permission the stream emits one empty list and completes, no socket is
            // created, and disconnect() stays a no-op.
            return Observable.just(Collections.emptyList());
        });
    }

    private boolean hasPermission(SocketAuth auth) {
        if (auth == null) return false;

        // Both URL and hash must be non-empty; TextUtils.isEmpty treats null as empty.
        return !(TextUtils.isEmpty(auth.getCollisionUrl()) || TextUtils.isEmpty(auth.getCollisionHash()));
    }

    private Observable<List<CollisionClient>> connectAgentCollision(String url, String id, JSONObject clientAuth, JSONObject replyEmit) {
        // The stream completes only on the disconnect event and fails only through onError; the
        // socket is created last so the callbacks are registered before it starts.
        return Observable.create(emitter -> {
            // Shared mutable list emitted by reference on every change; getAgents builds a fresh
            // CollisionAgent list from it each time.
            List<CollisionClient> collisionClients = new ArrayList<>();
            socketManager.setCallBacks(new SocketIoCallbacks() {
                @Override
                public void onConnecting(String socketTag) {

                }

                @Override
                public void on(String socketTag, String eventTag, Object... args) {
                    switch (eventTag) {
                        case "disconnect":
                            Logger.log("Socket disconnected");
                            emitter.onComplete();
                            break;
                        case "agent_collision":
                            Logger.log("Socket connected");
                            socketManager.emitEvent(socketTag, "agent_collision_connect", clientAuth);
                            break;
                        case "connection_complete":
                            Logger.log("EVENT_CONNNECTION_COMPLETE");
                            socketManager.emitEvent(socketTag, "agent_collision_reply", replyEmit);
                            break;
                        case "previous_clients":
                            Logger.log("EVENT_PREVIOUS_CLIENTS");
                            // previous_clients replaces the whole list with the filtered snapshot
                            // rather than merging.
                            collisionClients.clear();
                            // id is compared against each userId so the current agent is left out.
                            collisionClients.addAll(AgentCollisionUtils.makeCollisionClientsFromArgs(args[0].toString(), id));
                            emitter.onNext(collisionClients);
                            break;
                        case "ticket_reply_event":
                            Logger.log("EVENT_TICKET_REPLY");
                            CollisionClient data = AgentCollisionUtils.makeCollisionClientFromArgs(args[0].toString());
                            // contains relies on CollisionClient.equals, which matches userId
                            // only, so a repeated reply event from the same user emits nothing.
                            if (!collisionClients.contains(data)) {
                                collisionClients.add(data);
                                emitter.onNext(collisionClients);
                            }
                            break;
                        case "ticket_reply_event_stop":
                            Logger.log("EVENT_TICKET_REPLY_STOP");
                            data = AgentCollisionUtils.makeCollisionClientFromArgs(args[0].toString());
                            // Removal also matches by userId, so any stop payload carrying that
                            // user_id removes the entry.
                            if (collisionClients.contains(data)) {
                                collisionClients.remove(data);
                                emitter.onNext(collisionClients);
                            }
                    }
                }

                @Override
                public void onError(String socketTag, SocketHelper socketHelper) {
                    // Any socket error ends the stream with the helper's message.
                    emitter.onError(new AgentCollisionThrowable(socketHelper.getMessage()));
                }

                @Override
                public void onMessage(String socketTag, String message) {

                }

                @Override
                public void onDisconnecting(String socketTag) {

                }

                @Override
                public void progressChanged(String socketTag, int progress) {

                }

                @Override
                public void onSocketCreated(String socketTag) {

                }

                @Override
                public void onSocketDestroyed(String socketTag) {

                }
            });
            // The returned Tag's string is what disconnect() later passes to emitEvent and
            // closeASocket.
            socketTag = socketManager.createASocket(url, eventsToBeListened);
        });
    }


    private Single<JSONObject> clientAuthentication(SocketAuth socketAuth) {
        return Single.fromCallable(() -> {
            JSONObject authData = new JSONObject();
            // Payload sent with agent_collision_connect after the agent_collision event.
            authData.put("data", socketAuth.getCollisionHash());
            authData.put("agent_collision_view", socketAuth.getCollisionChannel());
            authData.put("user_name", socketAuth.getContactName());
            return authData;
        });
    }

    private Single<JSONObject> replyEmit(SocketAuth socketAuth) {
        return Single.fromCallable(() -> {
            JSONObject replyEmit = new JSONObject();
            replyEmit.put("user_name", socketAuth.getContactName());
            // blockingGet waits on the subscribing thread for the agent data, fetched again
            // separately from the id in the zip.
            replyEmit.put("user_id", fdClient.getCurrentAgentData().blockingGet().getId());
            return replyEmit;
        });
    }

    @Override
    public void disconnect() {
        // The stop event is emitted while the socket is still open, before closeASocket.
        if (socketTag != null) {
            socketManager.emitEvent(socketTag.getTag(), "agent_collision_reply_stop", replyEmitObject);
            socketManager.closeASocket(socketTag.getTag());
        }
        socketTag = null;
    }

    private Single<List<CollisionAgent>> getAgents(List<CollisionClient> clients) {
        // Only name and avatar are kept, in the same order as the client list.
        return Observable.fromIterable(clients).map(client -> new CollisionAgent(client.userName, client.avatarUrl)).toList();
    }
}
