package com.dorvalin.ralrolor.backend

/**
 * What a Go client call failed with, as key/value pairs (GoFdClientImpl.TOKEN, GoFdClientImpl.REASON);
 * a byte array value is the backend's raw error body.
 */
class GOFdClientRxException(vararg val pairs: Pair<String, Any?>) :
    Exception(pairs.joinToString { (key, value) -> "$key=${if (value is ByteArray) String(value) else value}" })
