/*
 * Immutable bundle of a connection's URL, id, and the auth and replyEmit JSON objects, set once in
 * the constructor and read through public final fields.
 */
package com.dorvalin.ralrolor.backend.agent_collision.models;

import org.json.JSONObject;

public class AgentCollisionConnectionParams {
    public final String url;
    public final String id;
    public final JSONObject auth;
    public final JSONObject replyEmit;

    public AgentCollisionConnectionParams(String url, String id, JSONObject auth, JSONObject replyEmit) {
        this.url = url;
        this.id = id;
        this.auth = auth;
        this.replyEmit = replyEmit;
    }
}
