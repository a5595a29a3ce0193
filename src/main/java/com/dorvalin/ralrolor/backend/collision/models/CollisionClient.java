/*
 * One user entry from a collision socket payload, filled by Gson from snake_case keys. Equality
 * depends only on userId, so list lookups treat two payloads for the same user as one client even
 * if other fields differ.
 */
package com.dorvalin.ralrolor.backend.collision.models;

public class CollisionClient {
    public final String userName;
    public final String socketId;
    public final String qName;
    public final String avatarUrl;
    public final long userId;

    public final long accountId;
    public final String ticketChannel;
    public final boolean reply;

    public CollisionClient(String userName, String socketId, String qName, String avatarUrl, long userId, long accountId, String ticketChannel, boolean reply) {
        this.userName = userName;
        this.socketId = socketId;
        this.qName = qName;
        this.avatarUrl = avatarUrl;
        this.userId = userId;
        this.accountId = accountId;
        this.ticketChannel = ticketChannel;
        this.reply = reply;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CollisionClient && ((CollisionClient) obj).userId == this.userId;
    }

    @Override
    public int hashCode() {
        // Hashing the decimal string of userId gives equal ids equal hashes, matching equals.
        return String.valueOf(userId).hashCode();
    }
}
