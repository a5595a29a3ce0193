/*
 * Kinds of thread; ThreadItem parcels the name, and valueOf rejects unknown names.
 */
package com.dorvalin.threads.model

enum class ThreadType {
    DEFAULT,
    PRIVATE_THREAD,
    FORWARDED,
    DISCUSSION
}
