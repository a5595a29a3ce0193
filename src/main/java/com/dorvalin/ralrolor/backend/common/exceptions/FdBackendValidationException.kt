/*
 * Defines a throwable holding a message and validation errors. Its text is "msg : errors", and a
 * null msg prints as "null".
 */
package com.dorvalin.ralrolor.backend.common.exceptions

import com.dorvalin.ralrolor.backend.ValidationError

class FdBackendValidationException(
    val msg: String?,
    val validationErrors: List<ValidationError>
) : Throwable("$msg : $validationErrors")
