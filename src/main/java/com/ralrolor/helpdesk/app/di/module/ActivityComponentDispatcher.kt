/*
 * Supplies an activity's component of type T, or null when there is none.
 */
package com.ralrolor.helpdesk.app.di.module

interface ActivityComponentDispatcher<T> {
    fun component():T?
}
