package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import timber.log.Timber

// The Go call logging helpers, moved out of GoFdClientImpl.kt: the flat call classes
// (*Action, *Block, *Request) use them on their own.

fun String.coroutineErrorResponder() : CoroutineErrorResponder{
    return CoroutineErrorResponder(Exception(this))
}

/**
 * The elapsed time is logged even when block throws, and the exception still reaches the caller.
 */
fun <R> log(name: String, block: (String) -> R): R {
    val start = System.currentTimeMillis()
    try {
        return block(name)
    } finally {
        val contactTime = System.currentTimeMillis() - start
        Timber.tag("GoCall").d("($name) took ${contactTime}ms")
    }
}

fun String.logRequest(vararg params: Any?) {
    Timber.tag("GoCall").i(this)
    // asList makes the log show the arguments rather than the array's identity.
    Timber.tag("GoCall").d("($this) REQUEST: ${params.asList()}")
}

fun String.logResponse(response: Any? = null) {
    Timber.tag("GoCall").d("($this) RESPONSE: $response")
}
