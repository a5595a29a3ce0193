/*
 * Socket tag whose string is the given id followed by the creation time in milliseconds. createTAG
 * is an instance method, so a new tag comes from an existing Tag, such as one made by the no-arg
 * constructor.
 */
package com.dorvalin.ralrolor.backend.collision.models;

public class Tag {
    private long systemTime;
    private String identifier;
    private String tag;

    public Tag createTAG(String id) {
        return new Tag(System.currentTimeMillis(), id);
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public String getTag() {
        return tag;
    }

    private Tag(long systemTime, String id) {
        this.systemTime = systemTime;
        this.identifier = id;
        // For example id "s" at time 1000 gives the tag "s1000".
        this.tag = id + systemTime;
    }

    public Tag() {
    }
}
