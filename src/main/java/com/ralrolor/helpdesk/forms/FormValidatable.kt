/*
 * Lets a form report whether it can be submitted right now.
 */
package com.ralrolor.helpdesk.forms

interface FormValidatable {
    fun canSubmit():Boolean
}
