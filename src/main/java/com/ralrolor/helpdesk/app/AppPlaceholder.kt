/*
 * Declares an empty class with no members or behaviour.
 */
package com.ralrolor.helpdesk.app

class AppPlaceholder
