/*
 * Display data for one colliding agent: name and avatar URL taken from a CollisionClient.
 */
package com.dorvalin.ralrolor.backend.collision.models;

public class CollisionAgent {
    public final String avatarUrl;
    public final String name;

    public CollisionAgent(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }
}
