/*
 * Priorities carry Int codes from 0 (UNKNOWN) to 4 (Urgent).
 */
package com.dorvalin.ralrolor.backend

enum class Priority(val value: Int) {
    UNKNOWN(0),
    Low(1),
    Medium(2),
    High(3),
    Urgent(4);

    companion object {
        fun fromValue(value: Int): Priority {
            // A code with no match, such as 5, throws NoSuchElementException.
            return Priority.values().first { it.value == value }
        }
    }
}
