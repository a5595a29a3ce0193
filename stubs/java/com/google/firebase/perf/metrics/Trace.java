// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which no registry
// serves. Performance monitoring is a service no one runs here: a trace only keeps its times.
package com.google.firebase.perf.metrics;

public class Trace {
    private long startedAt;
    private long stoppedAt;

    public void start() {
        startedAt = System.nanoTime();
    }

    public void stop() {
        stoppedAt = System.nanoTime();
    }
}
