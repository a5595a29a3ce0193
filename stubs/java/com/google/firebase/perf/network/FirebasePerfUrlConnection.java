// Stand-in for Firebase Performance's URL instrumentation (see perf/metrics/Trace): the connection
// is handed back as it is, unmeasured.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
