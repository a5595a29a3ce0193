/*
 * Immutable pair of two strings fixed at construction; neither is checked, so either getter may
 * return null.
 */
package app.model;

public class StringPair {

    private final String first;

    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

}
