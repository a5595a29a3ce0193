package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.CoroutineErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponderWithException
import ii.a_2
import lf.v_2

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
        a_2.a.r("GoCall").a("($name) took ${contactTime}ms")
    }
}

private fun singleErrorResponder(
        operationName: String,
        callBack: v_2<*>
): SingleErrorResponderWithException<*> {
    return SingleErrorResponderWithException(callBack,
            Exception(operationName))
}

fun String.logRequest(vararg params: Any?) {
    a_2.a.r("GoCall").i(this)
    // asList makes the log show the arguments rather than the array's identity.
    a_2.a.r("GoCall").a("($this) REQUEST: ${params.asList()}")
}

fun String.logResponse(response: Any?) {
    a_2.a.r("GoCall").a("($this) RESPONSE: $response")
}
