/*
 * Callback whose single error method receives a response as raw bytes.
 */
package com.dorvalin.backend.domain.fdclient;

public interface ErrorResponder {
    void error(byte[] byteResponse);
}
