/*
 * Callback that receives an agent list response as raw bytes.
 */
package com.dorvalin.backend.domain.fdclient;

public interface AgentCollisionResponder {
    void agentList(byte[] byteResponse);
}
