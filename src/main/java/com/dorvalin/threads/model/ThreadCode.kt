package com.dorvalin.threads.model

/**
 * Enum to indicate the status of the operation perormed on the threads
 */
enum class ThreadCode {
    DEFAULT_CODE,
    SUCCESS,
    ERROR,
    CANCELLED
}
