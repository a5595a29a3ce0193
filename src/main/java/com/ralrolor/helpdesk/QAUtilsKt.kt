/*
 * Preference file name and key used by QAUtils for sync timing.
 */
package com.ralrolor.helpdesk

const val QA_PREF_REPO = "internal_build_data"
const val QA_KEY_SYNC_TRIGGER_TIME = "sync_trigger_time"
