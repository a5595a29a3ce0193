/*
 * Contract for any type that can supply a display title string.
 */
package com.ralrolor.helpdesk

interface HasTitle {
    fun getTitle(): String
}
