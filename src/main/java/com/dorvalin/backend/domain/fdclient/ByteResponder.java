/*
 * Callback handed a raw byte response; its handler may throw IOException.
 */
package com.dorvalin.backend.domain.fdclient;

import java.io.IOException;

public interface ByteResponder {
    void bytes(byte[] byteResponse) throws IOException;
}
