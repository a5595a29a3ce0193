/*
 * Builds a live list of other agents working on the same ticket over a socket. connect first
 * fetches socket auth for the ticket. Without a collision URL and hash it emits one empty list.
 * Otherwise it builds the handshake payloads, opens the socket and maps each client-list update to
 * CollisionAgent values. The socket callbacks drive a fixed handshake: agent_collision triggers
 * the connect emit, and connection_complete triggers the reply emit. Later events replace, add or
 * remove clients. disconnect needs the tag and reply payload that connect stored, so it has no
 * socket effect before a connect subscription has created the socket.
 */
package com.dorvalin.ralrolor.backend.agent_collision.controller;

import android.text.TextUtils;
import android.util.Log;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.agent_collision.AgentCollisionUtils;
import com.dorvalin.ralrolor.backend.agent_collision.exception.AgentCollisionException;
import com.dorvalin.ralrolor.backend.agent_collision.models.AgentCollisionConnectionParams;
import com.dorvalin.ralrolor.backend.agent_collision.models.CollisionAgent;
import com.dorvalin.ralrolor.backend.agent_collision.models.CollisionClient;
import com.dorvalin.ralrolor.backend.collision.models.Tag;
import com.dorvalin.ralrolor.backend.collision.socket.SocketHelper;
import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketIoCallbacks;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.agentcollision.model.SocketAuth;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class AgentCollisionController implements CollisionController {
    private static final String TAG = AgentCollisionController.class.getSimpleName();

    /**
     * These event names are handed to createASocket. Only some of them have a branch in the
     * callback switch; the rest fall to the default case.
     */
    private List<String> eventsToBeListened = Arrays.asList(
            "connect",
            "agent_collision",
            "connection_complete",
            "view_event",
            "ticket_reply_event",
            "ticket_reply_event_stop",
            "previous_clients",
            "disconnect"
    );

    final SocketManager socketManager;
    private Tag socketTag;
    private final SettingsController settingsController;
    /**
     * Set in connect's zip and reused by disconnect for the stop event.
     */
    private JSONObject replyEmitObject;
    private String ticketId;


    public AgentCollisionController(SocketManager socketManager, SettingsController settingsController, String ticketId) {
        this.settingsController = settingsController;
        this.socketManager = socketManager;
        this.ticketId = ticketId;

    }

    @Override
    public Observable<List<CollisionAgent>> connect() {
        // Nothing happens until subscription. Auth is fetched first, and its result decides
        // between the socket path and an immediate empty list.
        return getAgentCollisionParams(ticketId).flatMapObservable(auth -> {
            if (hasPermission(auth)) {
                // Zip waits for all four sources to emit once, then combines the URL, the current
                // user's id, the auth payload and the reply payload into connection parameters.
                return Observable.zip(
                        Single.just(auth.collision_url).toObservable(),
                        settingsController.getCurrentUserInfo().map(agent -> agent.id).toObservable(),
                        clientAuthentication(auth).toObservable(),
                        replyEmit(auth).toObservable(),
                        (url, loggedInUserId, clientAuthEmitData, replyEmitData) -> {
                            // Kept as a field so disconnect can send the same payload with
                            // agent_collision_reply_stop.
                            replyEmitObject = replyEmitData;
                            return new AgentCollisionConnectionParams(url, loggedInUserId, clientAuthEmitData, replyEmitData);
                        }).flatMap(agentCollisionParams -> connectAgentCollision(
                        agentCollisionParams.url, agentCollisionParams.id, agentCollisionParams.auth,
                        agentCollisionParams.replyEmit).flatMapSingle(this::getAgents));
            } else {
                return Observable.just(Collections.emptyList());
            }
        });
    }

    @Override
    public void disconnect() {
        if (socketTag != null) {
            // Announces that this agent stopped replying before closing the socket, using the
            // reply payload captured during connect.
            socketManager.emitEvent(socketTag.getTag(), "agent_collision_reply_stop", replyEmitObject);

            socketManager.closeASocket(socketTag.getTag());
        }

        // Cleared unconditionally, so repeated disconnect calls do nothing after the first.
        socketTag = null;
    }

    private boolean hasPermission(SocketAuth auth) {
        if (auth == null) {
            return false;
        }

        // Both the collision URL and hash must be non-empty. A missing hash would leave the
        // connect emit with no data to authenticate.
        return !TextUtils.isEmpty(auth.collision_url) && !TextUtils.isEmpty(auth.collision_hash);
    }

    /**
     * Converts one snapshot of clients into agents carrying only name and avatar. It runs once per
     * list update through flatMapSingle.
     */
    private Single<List<CollisionAgent>> getAgents(List<CollisionClient> clientList) {
        return Observable.fromIterable(clientList).map(client ->
                new CollisionAgent(client.userName, client.avatarUrl)

        ).toList();
    }

    private Single<SocketAuth> getAgentCollisionParams(String TicketId) {
        // Wraps the callback-based auth fetch in a Single. Null bytes fail with
        // FdBackendException, a decode failure fails with the IOException, and other errors go
        // through SingleErrorResponder.
        return Single.create(emitter ->
                Fdclient.getCollisionSocketAuth(TicketId,
                        byteArray -> {
                            if (byteArray != null) {
                                try {
                                    emitter.onSuccess(SocketAuth.ADAPTER.decode(byteArray));
                                } catch (IOException e) {
                                    Log.wtf(TAG, e);
                                    emitter.onError(e);
                                }
                            } else {
                                emitter.onError(new FdBackendException());
                            }
                        },
                        new SingleErrorResponder<>(emitter)));
    }

    private Single<JSONObject> clientAuthentication(SocketAuth auth) {
        // Payload for agent_collision_connect: the hash as data, the channel and the contact name.
        return Single.fromCallable(() -> {
            JSONObject json = new JSONObject();
            json.put("data", auth.collision_hash);
            json.put("agent_collision_view", auth.collision_channel);
            //TODO: check if the user_name is required
            json.put("user_name", auth.contact_name);
            return json;
        });
    }

    private Single<JSONObject> replyEmit(SocketAuth auth) {
        return Single.fromCallable(() -> {
            JSONObject json = new JSONObject();
            //TODO: check if the user_name is required, do we need to send the name to websocket so early?
            json.put("user_name", auth.contact_name);
            // blockingGet waits for the current user on whatever thread subscribes to this Single.
            json.put("user_id", settingsController.getCurrentUserInfo().blockingGet().id);
            return json;
        });
    }

    private Observable<List<CollisionClient>> connectAgentCollision(String url, String userId, JSONObject clientData, JSONObject replyData) {
        // Each subscription creates its own client list. That same list instance is passed to
        // every onNext, and later events keep modifying it.
        return Observable.create(emitter -> {
            final List<CollisionClient> collisionClients = new ArrayList<>();
            // Callbacks are registered on the socket manager before the socket is created, so they
            // are in place when its events start arriving.
            socketManager.setCallBacks(new SocketIoCallbacks() {
                @Override
                public void onSocketCreated(String tag) {

                }

                @Override
                public void onConnecting(String tag) {

                }

                @Override
                public void onDisconnecting(String tag) {

                }

                @Override
                public void on(String tag, String event, Object... args) {
                    switch (event) {

                        case "agent_collision":
                            Timber.i("Socket connected");
                            // The server's agent_collision event starts the handshake, answered
                            // with the auth payload.
                            socketManager.emitEvent(tag, "agent_collision_connect", clientData);
                            break;
                        case "connection_complete":
                            Timber.i("EVENT_CONNNECTION_COMPLETE");
                            // After the server confirms the connection, this agent announces
                            // itself as replying.
                            socketManager.emitEvent(tag, "agent_collision_reply", replyData);
                            break;
                        case "view_event":
                            break;
                        case "ticket_reply_event":
                            Timber.i("EVENT_TICKET_REPLY");
                            CollisionClient newClient = AgentCollisionUtils.makeCollisionClientFromArgs(args[0].toString());
                            // Adds and emits only when an equal client is not already present, so
                            // repeated reply events do not produce duplicates or extra emissions.
                            if (!collisionClients.contains(newClient)) {
                                collisionClients.add(newClient);
                                emitter.onNext(collisionClients);
                            }
                            // parse the object and add client to existing list
                            break;
                        case "ticket_reply_event_stop":
                            Timber.i("EVENT_TICKET_REPLY_STOP");
                            CollisionClient clientToBeRemoved = AgentCollisionUtils.makeCollisionClientFromArgs(args[0].toString());
                            // Emits only if the client was present, so a stop for an unknown
                            // client changes nothing.
                            if (collisionClients.contains(clientToBeRemoved)) {
                                collisionClients.remove(clientToBeRemoved);
                                emitter.onNext(collisionClients);
                            }

                            // remove the client from this list when this event is triggered
                            break;
                        case "previous_clients":
                            Timber.i("EVENT_PREVIOUS_CLIENTS");
                            // Replaces the whole list with the server's snapshot, filtered to
                            // remove this user and duplicate user ids.
                            collisionClients.clear();
                            collisionClients.addAll(AgentCollisionUtils.makeCollisionClientsFromArgs(args[0].toString(), userId));
                            emitter.onNext(collisionClients);
                            break;
                        case "disconnect":
                            Timber.i("Socket disconnected");
                            // Completing ends the stream, so connect's observers receive no
                            // further lists from this socket.
                            emitter.onComplete();
                        default:
                            break;
                    }

                }

                @Override
                public void onError(String tag, SocketHelper socketHelper) {
                    // A socket error terminates the stream with the helper's message.
                    emitter.onError(new AgentCollisionException(socketHelper.getMessage()));
                }

                @Override
                public void onMessage(String tag, String text) {

                }

                @Override
                public void progressChanged(String tag, int progress) {

                }

                @Override
                public void onSocketDestroyed(String tag) {

                }
            });
            // The returned tag is stored for disconnect, which can only emit and close once this
            // has run.
            socketTag = socketManager.createASocket(url, eventsToBeListened);

        });
    }
}
