/*
 * A single type that combines the RefreshListener and HasTitle contracts.
 */
package com.ralrolor.helpdesk

interface HelpdeskCallbacks : RefreshListener, HasTitle
