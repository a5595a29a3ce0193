/*
 * Immutable pairing of an agent's display name with an avatar URL, exposed as public final fields.
 */
package com.dorvalin.ralrolor.backend.agent_collision.models;

public class CollisionAgent {

    public final String name;
    public final String avatarUrl;

    public CollisionAgent(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }
}
