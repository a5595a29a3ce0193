/*
 * Contract for turning a string into an encrypted string and back.
 */
package com.dorvalin.ralrolor.backend.login.encryption;

public interface Encryption {
    String encryptString(String value);

    String decryptString(String encrypted);
}
