/*
 * Declares an empty marker interface that form-building use cases implement.
 */
package com.dorvalin.ralrolor.backend.forms

interface FormsUseCase
