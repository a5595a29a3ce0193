/*
 * Stand-in for gomobile's runtime class go.Seq (shipped in the Go client's AAR, which is not here).
 * Only the members that the generated binding Fdclient.java calls. Under the host the Go library is
 * never loaded: Fdclient's natives are served by a Robolectric shadow (stubs/host/backend).
 */
package go;

public class Seq {

    /** A Java object that stands for an object living in Go. */
    public interface Proxy {
        int incRefnum();
    }

    private Seq() {
    }

    /** Loads the Go library; nothing to load here. */
    public static void touch() {
    }

    /** Ties a Go reference to its Java proxy; no Go side here. */
    public static void trackGoRef(int refnum, Proxy proxy) {
    }

    /** Counts a reference handed back to Go; no Go side here. */
    public static void incGoRef(int refnum, Proxy proxy) {
    }
}
