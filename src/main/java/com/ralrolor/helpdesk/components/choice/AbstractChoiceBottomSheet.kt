/*
 * Holds a single shared integer constant, set to ten, for this package.
 */
package com.ralrolor.helpdesk.components.choice

const val MIN_ELEMENTS_FOR_SEARCH = 10
