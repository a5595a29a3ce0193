/*
 * Suspending provider that yields a complete form.
 */
package com.dorvalin.form.model

interface FormSource {
    suspend fun fetchForm(): Form2
}
