/*
 * Callback that receives a form validatable object, which may be null.
 */
package com.ralrolor.helpdesk.forms

interface FormValidationListener {
    fun onFormValidated(validatable: FormValidatable?)
}
