/*
 * Holder with final fields that carries the zipped URL, agent id and both JSON emit payloads into
 * the socket connection step.
 */
package com.dorvalin.ralrolor.backend.collision.models;

import org.json.JSONObject;

public class AgentCollisionConnectionParams {
    public final JSONObject auth;
    public final JSONObject replyEmit;
    public final String url;
    public final String id;

    public AgentCollisionConnectionParams(String url, String id, JSONObject auth, JSONObject replyEmit) {
        this.url = url;
        this.id = id;
        this.auth = auth;
        this.replyEmit = replyEmit;
    }
}
