/*
 * Private names for the offline periodic sync work and its tag.
 */
package com.ralrolor.helpdesk

private const val WORK_NAME = "OFFLINE_PERIODIC_WORK"

private const val OFFLINE_TRIGGER_WORK_REQUEST_TAG = "com.ralrolor.helpdesk.offlineSync"
