package com.dorvalin.ralrolor.backend

/**
 * A named backend call: invoked with its log tag (see log), it runs the Fdclient request and
 * returns the decoded result. The *Action classes of this package implement it.
 */
internal interface Action<R> : (String) -> R
