/*
 * Container for a form's field list, which can be reassigned in place.
 */
package com.dorvalin.form.model

data class Form2(
    var formFields: List<FormField2>
)
