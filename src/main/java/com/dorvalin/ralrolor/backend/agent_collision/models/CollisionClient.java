/*
 * Immutable record of one user's connection details: names, socket id, avatar, user and account
 * ids, channel and a reply flag.
 */
package com.dorvalin.ralrolor.backend.agent_collision.models;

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

    /**
     * Identity rests on userId alone, and hashing its decimal string keeps hashCode consistent
     * with equals. Two instances with userId 42 but different socketId therefore count as one
     * entry in a HashSet.
     */
    @Override
    public int hashCode() {
        return String.valueOf(userId).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CollisionClient) && ((CollisionClient) obj).userId == userId;
    }
}
